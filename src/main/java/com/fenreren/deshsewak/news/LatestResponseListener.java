/*
 * Turns the latest feed's JSON array into NewsItem objects, appends them to the fragment's
 * newsList, and redraws the list once at the end. The "cgrycode" value goes into the description.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.fenreren.deshsewak.activity.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LatestResponseListener implements Response.Listener<JSONArray>
{
    final LatestNewsFragment owner;

    LatestResponseListener(LatestNewsFragment latestnewsfragment)
    {
        super();
        owner = latestnewsfragment;
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        for(int i=0; i < jsonarray.length(); i++) {
            // A malformed element is skipped by the catch and the loop goes on. For example, with
            // two objects where the first lacks "articlehead", only the second is added.
            try {
                JSONObject jsonObject = jsonarray.getJSONObject(i);
                NewsItem newsItem = new NewsItem();
                newsItem.setTitle(jsonObject.getString("articlehead"));
                newsItem.setUrl(jsonObject.getString("link"));
                newsItem.setImageUrl(jsonObject.getString("image"));
                newsItem.setDescription((jsonObject.getString("cgrycode")));

                owner.newsList.add(newsItem);
            } catch (JSONException j) {
                j.printStackTrace();
            }
        }
        owner.showNews(owner.newsList);
    }
}
