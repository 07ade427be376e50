/*
 * On a swipe, empties the shared Punjab articles list and redraws it blank, starts a new fetch,
 * shows the spinner and posts a PunjabRefreshStopper to run 3000 ms later.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class PunjabRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final PunjabNewsFragment fragment;

    PunjabRefreshListener(PunjabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.articles.clear();
        fragment.showArticles(fragment.articles);
        fragment.fetchFeed();
        fragment.swipeRefresh.setRefreshing(true);
        (new Handler()).postDelayed(new PunjabRefreshStopper(this),3000);
    }
}
