/*
 * A Runnable that only stops the pull-to-refresh spinner of its PoliticsRefreshListener's
 * fragment, and it reads that fragment when run, not when built.
 */
package com.fenreren.deshsewak.news;

/**
 * Clears the refresh indicator of the PoliticsRefreshListener's fragment when run.
 */
class PoliticsStopRefreshTask
        implements Runnable
{

    final PoliticsRefreshListener listener;

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }

    PoliticsStopRefreshTask(PoliticsRefreshListener politicsrefreshlistener)
    {
        super();
        listener = politicsrefreshlistener;
    }
}
