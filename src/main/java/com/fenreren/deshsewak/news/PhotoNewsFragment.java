/*
 * Shows the photo feed as a two-column pull-to-refresh grid using GalleryAdapter. onCreateView
 * wires PhotoRefreshListener, creates newsList and calls loadFeed. loadFeed queues one JSON array
 * request with PhotoResponseListener and PhotoErrorListener as its callbacks. The response
 * listener appends parsed items to newsList and calls showNews. The package-private newsList and
 * swipeRefresh fields are the state those helper classes share with this fragment.
 */
package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.NewsItem;
import com.fenreren.deshsewak.adapter.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

public class PhotoNewsFragment extends Fragment {
    private final String feedUrl = "https://www.newsportal.example/rssfeed/app-photo.json";
    private JsonArrayRequest request;
    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    List<NewsItem> newsList;
    SwipeRefreshLayout swipeRefresh;
    public PhotoNewsFragment() {

    }


    /**
     * Binds a new GalleryAdapter on each call, so every response or refresh redraws the whole
     * grid.
     */
    void showNews(List<NewsItem> photonewsList) {

        GalleryAdapter adapter = new GalleryAdapter(getActivity(), photonewsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // This grid manager replaces the linear one set just above, so photos appear two per row.
        // For example, five items fill three rows, the last holding one.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());

    }

    /**
     * Cancelling the request still in flight keeps at most one load pending, so an older response
     * cannot append a second copy of the feed.
     */
    final void loadFeed() {
        if (request != null) {
            request.cancel();
        }
        request = new JsonArrayRequest(feedUrl, new PhotoResponseListener(this), new PhotoErrorListener(this));

        if (requestQueue == null) {
            // Created on first use from the host activity, which must be attached. Later loads
            // reuse the same queue.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_news, container, false);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        swipeRefresh.setColorSchemeResources(R.color.colorblack, R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new PhotoRefreshListener(this));
        recyclerView = view.findViewById(R.id.photorecycle);
        // Must exist before loadFeed, since the response listener appends to it.
        newsList =new ArrayList<>();
        loadFeed();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    public interface OnFragmentInteractionListener {
    }

}
