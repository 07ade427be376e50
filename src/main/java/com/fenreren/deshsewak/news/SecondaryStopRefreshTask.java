package com.fenreren.deshsewak.news;

/**
 * Clears the refresh indicator of the ChandigarhRefreshListener's fragment when run.
 */
class SecondaryStopRefreshTask
        implements Runnable
{

    final ChandigarhRefreshListener listener;

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }

    SecondaryStopRefreshTask(ChandigarhRefreshListener chandigarhrefreshlistener)
    {
        super();
        listener = chandigarhrefreshlistener;
    }
}
