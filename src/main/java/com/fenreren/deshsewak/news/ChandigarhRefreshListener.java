/*
 * On a swipe, empties the shared Chandigarh articles list and redraws it blank, starts a new
 * fetch, shows the spinner and posts a ChandigarhStopRefreshTask to run 3000 ms later.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ChandigarhRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final ChandigarhNewsFragment fragment;

    ChandigarhRefreshListener(ChandigarhNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.articles.clear();
        fragment.showArticles(fragment.articles);
        fragment.fetchFeed();
        fragment.swipeRefresh.setRefreshing(true);
        (new Handler()).postDelayed(new ChandigarhStopRefreshTask(this),3000);
    }
}
