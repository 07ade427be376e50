/*
 * Delayed task that turns off the pull-to-refresh spinner, reaching the fragment through the
 * refresh listener that posted it.
 */
package com.fenreren.deshsewak.news;

class PhotoStopRefreshTask implements Runnable{
    final PhotoRefreshListener listener;

    PhotoStopRefreshTask(PhotoRefreshListener photorefreshlistener)
    {
        super();
        listener = photorefreshlistener;
    }

    @Override
    public void run()
    {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
