/*
 * Delayed task that turns off the pull-to-refresh spinner, reaching the fragment through the
 * refresh listener that posted it.
 */
package com.fenreren.deshsewak.news;

class NationalStopRefreshTask implements Runnable{
    final NationalRefreshListener listener;

    NationalStopRefreshTask(NationalRefreshListener nationalrefreshlistener)
    {
        super();
        listener = nationalrefreshlistener;
    }

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
