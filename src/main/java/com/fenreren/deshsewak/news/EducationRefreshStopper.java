/*
 * Runs 3000 ms after a swipe and hides the education spinner, whether or not the new feed has
 * arrived.
 */
package com.fenreren.deshsewak.news;

class EducationRefreshStopper implements Runnable {
    final EducationRefreshListener listener;

    EducationRefreshStopper(EducationRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
