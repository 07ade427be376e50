/*
 * Runs 3000 ms after a swipe and hides the Punjab spinner, whether or not new data has arrived.
 */
package com.fenreren.deshsewak.news;

class PunjabRefreshStopper implements Runnable {
    final PunjabRefreshListener listener;

    PunjabRefreshStopper(PunjabRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
