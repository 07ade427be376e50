/*
 * Delayed task that turns off the pull-to-refresh spinner, reaching the fragment through the
 * refresh listener that posted it.
 */
package com.fenreren.deshsewak.news;

class LatestStopRefreshTask implements Runnable{
    final LatestRefreshListener listener;

    LatestStopRefreshTask(LatestRefreshListener latestrefreshlistener)
    {
        super();
        listener = latestrefreshlistener;
    }

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
