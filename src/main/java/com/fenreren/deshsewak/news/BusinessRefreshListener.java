/*
 * Handles the pull-down gesture for the business list. It empties the shared list and shows it
 * empty, starts a new load, and keeps the spinner on for three seconds.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class BusinessRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener
{

    final BusinessNewsFragment fragment;

    @Override
    public void onRefresh()
    {
        fragment.newsList.clear();
        fragment.showNews(fragment.newsList);
        fragment.loadFeed();
        fragment.swipeRefresh.setRefreshing(true);
        // hide the refresh indicator after a fixed delay
        (new Handler()).postDelayed(new BusinessStopRefreshTask(this), 3000L);
    }

    BusinessRefreshListener(BusinessNewsFragment businessnewsfragment)
    {
        super();
        fragment = businessnewsfragment;
    }
}
