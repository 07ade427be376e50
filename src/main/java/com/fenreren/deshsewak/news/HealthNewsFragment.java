package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.NewsItem;
import com.fenreren.deshsewak.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

import b.a.a.a.o;
import b.a.a.r;

/**
 * Health feed shown as a pull-to-refresh list. newsList only grows as responses arrive;
 * HealthRefreshListener is what clears it before a reload.
 */
public class HealthNewsFragment extends j {
    private final String feedUrl = "https://www.newsportal.example/rssfeed/app-health.json";
    private b.a.a.a.l request;
    private r requestQueue;
    private RecyclerView recyclerView;
    List<NewsItem> newsList;
    SwipeRefreshLayout swipeRefresh;
    public HealthNewsFragment() {
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the RecyclerView
     * showed before.
     */
    void showNews(List<NewsItem> shownewsList) {
        NewsAdapter adapter = new NewsAdapter(d(), shownewsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(d()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A new request and new listeners are made per call; parsed items are appended to newsList.
     */
    final void loadFeed() {
        request = new b.a.a.a.l(feedUrl, new HealthResponseListener(this), new HealthErrorListener(this));

        requestQueue = o.a(d());
        requestQueue.a(request);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.health_news, container, false);
        swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swiperefresh);
        swipeRefresh.setColorSchemeResources(R.color.colorblack, R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new HealthRefreshListener(this));
        // Must exist before the response arrives, since the response listener appends to it with
        // no null check.
        newsList =new ArrayList<>();
        recyclerView = (RecyclerView)view.findViewById(R.id.healthrecycle);
        loadFeed();
        return view;
    }

    public interface OnFragmentInteractionListener {
    }
}
