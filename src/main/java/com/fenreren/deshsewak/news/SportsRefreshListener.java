/*
 * On a swipe, empties the shared sports articles list and redraws it blank, starts a new fetch,
 * shows the spinner and posts a SportsRefreshStopper to run 3000 ms later.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class SportsRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final SportsNewsFragment fragment;

    SportsRefreshListener(SportsNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.articles.clear();
        fragment.showArticles(fragment.articles);
        fragment.fetchFeed();
        fragment.swipeRefresh.setRefreshing(true);
        (new Handler()).postDelayed(new SportsRefreshStopper(this),3000);
    }
}
