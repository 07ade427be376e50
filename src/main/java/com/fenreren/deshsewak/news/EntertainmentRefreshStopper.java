/*
 * A Runnable that stops the pull-to-refresh spinner of the fragment it reaches through its
 * EntertainmentRefreshListener, reading that fragment only when run.
 */
package com.fenreren.deshsewak.news;

class EntertainmentRefreshStopper implements Runnable {
    final EntertainmentRefreshListener listener;

    EntertainmentRefreshStopper(EntertainmentRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Ends the spinner on a timer, whether or not data arrived.
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
