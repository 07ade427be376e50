/*
 * Turns the JSON array returned for a Punjab feed request into NewsItem objects, appends them to
 * the fragment's shared articles list, and then has the fragment redraw its list from that list.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.fenreren.deshsewak.activity.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PunjabArticlesListener implements Response.Listener<JSONArray> {
    final PunjabNewsFragment fragment;

    PunjabArticlesListener(PunjabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray articles) {
        // Each element is parsed inside its own try, so a malformed entry is skipped and the rest
        // still load. For example, three elements where the second has no "image" key add two
        // items.
        for(int i=0;i<articles.length();i++){
            try {
                JSONObject jobj = articles.getJSONObject(i);
                NewsItem article = new NewsItem();
                article.setTitle(jobj.getString("articlehead"));
                article.setUrl(jobj.getString("link"));
                article.setImageUrl(jobj.getString("image"));
                article.setDescription(jobj.getString("cgrycode"));
                // Reached only after all four getString calls succeed, so a half-filled item never
                // enters the list.
                fragment.articles.add(article);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        fragment.showArticles(fragment.articles);
    }
}
