/*
 * Runnable posted by HealthNewsRefreshListener; it switches off the fragment's refresh spinner,
 * whatever the load's state.
 */
package com.fenreren.deshsewak.news;

class HealthNewsRefreshDoneTask implements Runnable {
    final HealthNewsRefreshListener listener;

    HealthNewsRefreshDoneTask(HealthNewsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
