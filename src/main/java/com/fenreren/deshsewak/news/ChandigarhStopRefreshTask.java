/*
 * A Runnable that only stops the pull-to-refresh spinner of its ChandigarhRefreshListener's
 * fragment, and it reads that fragment when run, not when built.
 */
package com.fenreren.deshsewak.news;

/**
 * Clears the refresh indicator of the ChandigarhRefreshListener's fragment when run.
 */
class ChandigarhStopRefreshTask
        implements Runnable
{

    final ChandigarhRefreshListener listener;

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }

    ChandigarhStopRefreshTask(ChandigarhRefreshListener chandigarhrefreshlistener)
    {
        super();
        listener = chandigarhrefreshlistener;
    }
}
