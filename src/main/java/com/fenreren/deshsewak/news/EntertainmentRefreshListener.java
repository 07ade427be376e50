/*
 * Handles a swipe-to-refresh on the entertainment fragment using its newsItems, showNews and
 * loadFeed.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class EntertainmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EntertainmentFragment fragment;

    EntertainmentRefreshListener(EntertainmentFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads the feed and hides the spinner again after three seconds.
    @Override
    public void onRefresh() {
        // Clearing first makes the reload append to an empty list instead of doubling every entry.
        this.fragment.newsItems.clear();
        this.fragment.showNews(this.fragment.newsItems);
        this.fragment.loadFeed();
        this.fragment.swipeRefresh.setRefreshing(true);
        // Posts to the calling thread's looper, so it runs whether or not the feed has arrived.
        new Handler().postDelayed(new EntertainmentRefreshStopper(this), 3000);
    }
}
