/*
 * Delayed task that turns off the pull-to-refresh spinner, reaching the fragment through the
 * refresh listener that posted it.
 */
package com.fenreren.deshsewak.news;

class ArticleStopRefreshTask
        implements Runnable
{

    final ArticleRefreshListener listener;

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }

    ArticleStopRefreshTask(ArticleRefreshListener articlerefreshlistener)
    {
        super();
        listener = articlerefreshlistener;
    }
}
