/*
 * Delayed task that turns off the pull-to-refresh spinner, reaching the fragment through the
 * refresh listener that posted it.
 */
package com.fenreren.deshsewak.news;

class BusinessStopRefreshTask implements Runnable{
    final BusinessRefreshListener listener;

    BusinessStopRefreshTask(BusinessRefreshListener businessrefreshlistener)
    {
        super();
        listener = businessrefreshlistener;
    }

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
