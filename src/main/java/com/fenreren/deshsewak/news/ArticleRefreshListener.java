/*
 * Handles the pull-down gesture for the article list. It empties the shared list and shows it
 * empty, starts a new load, and keeps the spinner on for three seconds.
 */
package com.fenreren.deshsewak.news;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ArticleRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener
{

    final ArticleNewsFragment fragment;

    @Override
    public void onRefresh()
    {
        fragment.newsList.clear();
        fragment.showNews(fragment.newsList);
        fragment.loadFeed();
        fragment.swipeRefresh.setRefreshing(true);
        // hide the refresh indicator after a fixed delay
        (new Handler()).postDelayed(new ArticleStopRefreshTask(this), 3000L);
    }

    ArticleRefreshListener(ArticleNewsFragment articlenewsfragment)
    {
        super();
        fragment = articlenewsfragment;
    }
}
