/*
 * Runs 3000 ms after a swipe and hides the editorial spinner, whether or not the new feed has
 * arrived.
 */
package com.fenreren.deshsewak.news;

class EditorialRefreshStopper implements Runnable {
    final EditorialRefreshListener listener;

    EditorialRefreshStopper(EditorialRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
