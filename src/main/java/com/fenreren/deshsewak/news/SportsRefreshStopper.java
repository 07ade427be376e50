/*
 * Runs 3000 ms after a swipe and hides the sports spinner, whether or not new data has arrived.
 */
package com.fenreren.deshsewak.news;

class SportsRefreshStopper implements Runnable {
    final SportsRefreshListener listener;

    SportsRefreshStopper(SportsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
