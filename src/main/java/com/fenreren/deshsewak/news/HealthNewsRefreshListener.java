/*
 * Handles a swipe-to-refresh on the health news fragment using its newsList, showNews and
 * loadFeed.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class HealthNewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HealthNewsFragment fragment;

    HealthNewsRefreshListener(HealthNewsFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads the feed and hides the spinner again after three seconds.
    @Override
    public void onRefresh() {
        // Clearing first makes the reload append to an empty newsList rather than doubling its
        // entries.
        this.fragment.newsList.clear();
        this.fragment.showNews(this.fragment.newsList);
        this.fragment.loadFeed();
        this.fragment.swipeRefresh.setRefreshing(true);
        // Posts to the calling thread's looper, so it runs whether or not the feed has come back.
        new Handler().postDelayed(new HealthNewsRefreshDoneTask(this), 3000);
    }
}
