/*
 * Turns the photo feed's JSON array into NewsItem objects, appends them to the fragment's
 * newsList, and redraws the grid once at the end.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.fenreren.deshsewak.activity.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PhotoResponseListener
        implements Response.Listener<JSONArray>
{
    final PhotoNewsFragment owner;

    PhotoResponseListener(PhotoNewsFragment photonewsfragment)
    {
        super();
        owner = photonewsfragment;
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        for(int i=0; i < jsonarray.length(); i++) {
            // A malformed element is skipped by the catch and the loop goes on. For example, one
            // object lacking "photohead" is dropped while the others are still added.
            try {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                NewsItem newsItem = new NewsItem();
                // The title comes from "photohead", and no description is set for photo items.
                newsItem.setTitle(jsonObject.getString("photohead"));
                newsItem.setUrl(jsonObject.getString("link"));
                newsItem.setImageUrl(jsonObject.getString("image"));

                owner.newsList.add(newsItem);
            } catch (JSONException j) {
                j.printStackTrace();
            }
        }
        owner.showNews(owner.newsList);
    }
}
