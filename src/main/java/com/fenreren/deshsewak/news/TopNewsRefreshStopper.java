/*
 * A Runnable that stops the spinner of the fragment it reaches through its TopNewsRefreshListener,
 * reading it when run.
 */
package com.fenreren.deshsewak.news;

class TopNewsRefreshStopper implements Runnable {
    final TopNewsRefreshListener listener;

    TopNewsRefreshStopper(TopNewsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Ends the spinner on a timer, whether or not data arrived.
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
