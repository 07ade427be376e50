/*
 * Fetches the entertainment JSON feed with Volley and lists it in a RecyclerView. onCreateView
 * wires the views and calls loadFeed. EntertainmentResponseListener appends the parsed items to
 * newsItems and calls showNews, while EntertainmentRefreshListener clears newsItems and calls
 * loadFeed again. One request queue is created on the first load, reused for every later load, and
 * stopped in onDestroy.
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

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.NewsItem;
import com.fenreren.deshsewak.adapter.NewsAdapter;

public class EntertainmentFragment extends Fragment {
    /**
     * The last request queued; loadFeed cancels it so that an older response cannot also append to
     * newsItems.
     */
    private JsonArrayRequest feedRequest;
    private final String feedUrl;

    /**
     * Null until onCreateView runs; responses append to it and a refresh clears it, so the
     * listeners share this one list.
     */
    List<NewsItem> newsItems;
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;

    SwipeRefreshLayout swipeRefresh;

    public interface EntertainmentListener {
    }

    public EntertainmentFragment() {
        this.feedUrl = "https://www.deshsewak.org/rssfeed/app-entertainment.json";
    }

    /**
     * Builds a new adapter and layout manager on each call, so passing the emptied list blanks the
     * view and passing the filled list redraws it.
     */
    void showNews(List<NewsItem> items) {
        NewsAdapter adapter = new NewsAdapter(getActivity(), items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(adapter);
    }

    final void loadFeed() {
        if (this.feedRequest != null) {
            this.feedRequest.cancel();
        }
        this.feedRequest = new JsonArrayRequest(this.feedUrl, new EntertainmentResponseListener(this), new EntertainmentErrorListener(this));
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity());
        }
        this.requestQueue.add(this.feedRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.entertainment_news, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        this.swipeRefresh.setColorSchemeResources(R.color.colorblack, R.color.colorAccent);
        this.swipeRefresh.setOnRefreshListener(new EntertainmentRefreshListener(this));
        // Created before loadFeed because the response listener adds its items to this list.
        this.newsItems = new ArrayList();
        this.recyclerView = rootView.findViewById(R.id.entertainmentrecycle);
        loadFeed();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
    }
}
