/*
 * Fetches the video JSON feed with Volley and shows it as a two-column grid. onCreateView wires
 * the views and calls loadFeed. VideoResponseListener appends the parsed items to newsItems and
 * calls showNews, while VideoRefreshListener clears the list and calls loadFeed again. The request
 * queue is built on the first load, reused afterwards, and stopped in onDestroy.
 */
package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenreren.deshsewak.adapter.GalleryAdapter;

public class VideoFragment extends Fragment {
    /**
     * The last request queued; loadFeed cancels it so that a superseded response cannot also
     * append to newsItems.
     */
    private JsonArrayRequest feedRequest;
    private final String feedUrl;

    /**
     * Null until onCreateView runs; responses add to it and a refresh empties it, so both
     * listeners share this list.
     */
    List<NewsItem> newsItems;
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;

    SwipeRefreshLayout swipeRefresh;

    public interface VideoListener {
    }

    public VideoFragment() {
        this.feedUrl = "https://www.deshsewak.org/rssfeed/app-video.json";
    }

    /**
     * Builds a new GalleryAdapter on each call, so passing the emptied list blanks the grid and
     * passing the filled list redraws it.
     */
    void showNews(List<NewsItem> items) {
        GalleryAdapter adapter = new GalleryAdapter(getActivity(), items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(adapter);
        // Replaces the linear manager set above, so the items are laid out in a grid of two
        // columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    final void loadFeed() {
        if (this.feedRequest != null) {
            this.feedRequest.cancel();
        }
        this.feedRequest = new JsonArrayRequest(this.feedUrl, new VideoResponseListener(this), new VideoErrorListener(this));
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity());
        }
        this.requestQueue.add(this.feedRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_news, container, false);
        this.swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        this.swipeRefresh.setColorSchemeResources(R.color.colorblack, R.color.colorAccent);
        this.swipeRefresh.setOnRefreshListener(new VideoRefreshListener(this));
        // Created before loadFeed because the response listener appends to this list.
        this.newsItems = new ArrayList();
        this.recyclerView = rootView.findViewById(R.id.videorecycle);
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
