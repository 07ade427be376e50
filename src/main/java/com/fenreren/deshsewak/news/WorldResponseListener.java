/*
 * Converts the world feed's JSON array into NewsItem objects on fragment.newsItems, then redraws
 * the list with showNews.
 */
package com.fenreren.deshsewak.news;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.fenreren.deshsewak.activity.NewsItem;

class WorldResponseListener implements Response.Listener<JSONArray> {
    final WorldFragment fragment;

    WorldResponseListener(WorldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                // Each element is parsed separately: a missing articlehead, link, image or
                // cgrycode makes getString throw and skips only that item. For three elements
                // where the third has no link, two items are added.
                JSONObject jsonObject = response.getJSONObject(i);
                NewsItem newsItem = new NewsItem();
                newsItem.setTitle(jsonObject.getString("articlehead"));
                newsItem.setUrl(jsonObject.getString("link"));
                newsItem.setImageUrl(jsonObject.getString("image"));
                newsItem.setDescription(jsonObject.getString("cgrycode"));
                this.fragment.newsItems.add(newsItem);
            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
        // Runs even when every element failed, so the list shows whatever newsItems holds.
        this.fragment.showNews(this.fragment.newsItems);
    }
}
