/*
 * Shows a scrolling list of politics news items loaded from a fixed JSON feed URL. onCreateView
 * wires the swipe listener, creates the shared articles list and starts the first fetch. The
 * response listener appends to articles and calls showArticles. A swipe clears articles and
 * fetches again. One request queue serves every fetch and is stopped in onDestroy.
 */
package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.NewsItem;
import com.fenreren.deshsewak.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PoliticsNewsFragment extends Fragment {
    /**
     * Package-private so the listeners in this package can fill and clear it; it stays null until
     * onCreateView runs.
     */
    List<NewsItem> articles;
    private final String feedUrl = "https://www.newsportal.example/rssfeed/app-politics.json";
    private RecyclerView recyclerView;
    private JsonArrayRequest request;
    private RequestQueue requestQueue;
    SwipeRefreshLayout swipeRefresh;

    public interface PoliticsNewsMarker {
    }

    public PoliticsNewsFragment() {
    }

    /**
     * Builds a new adapter and layout manager on every call, so the view always shows exactly what
     * the list holds at that moment, including the empty list shown during a refresh.
     */
    void showArticles(List<NewsItem> articles){

        NewsAdapter adapter = new NewsAdapter(getActivity(), articles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Creates the request queue on the first call and reuses it; Volley delivers the response on
     * the main thread.
     */
    final void fetchFeed() {

        // Cancelling the earlier request keeps its reply from being delivered, so a slow old
        // response cannot append to a list that a refresh has just cleared.
        if (request != null) {
            request.cancel();
        }
        request = new JsonArrayRequest(feedUrl,
                new PoliticsArticlesListener(this),
                new PoliticsErrorListener(this));

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.politics_news, container, false);
        swipeRefresh = layout.findViewById(R.id.swiperefresh);
        swipeRefresh.setColorSchemeResources(R.color.colorblack, R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new PoliticsRefreshListener(this));
        // Must exist before fetchFeed, because the response listener adds to it.
        articles = new ArrayList<>();

        recyclerView = layout.findViewById(R.id.politicsrecycle);

        fetchFeed();

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is still null if onCreateView never ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
