/*
 * Converts the video feed's JSON array into NewsItem objects on fragment.newsItems, reading
 * videohead as the title and setting no description, then redraws via showNews.
 */
package com.fenreren.deshsewak.news;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.fenreren.deshsewak.activity.NewsItem;

class VideoResponseListener implements Response.Listener<JSONArray> {
    final VideoFragment fragment;

    VideoResponseListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                // Elements are parsed independently: if videohead, link or image is missing,
                // getString throws and just that item is skipped. With three elements where one
                // lacks image, two items are added.
                JSONObject jsonObject = response.getJSONObject(i);
                NewsItem newsItem = new NewsItem();
                newsItem.setTitle(jsonObject.getString("videohead"));
                newsItem.setUrl(jsonObject.getString("link"));
                newsItem.setImageUrl(jsonObject.getString("image"));
                this.fragment.newsItems.add(newsItem);
            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
        // Called even when every element failed, showing whatever newsItems holds.
        this.fragment.showNews(this.fragment.newsItems);
    }
}
