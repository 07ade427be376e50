/*
 * Runnable that HaryanaRefreshListener posts; it turns off the fragment's refresh spinner,
 * whatever the load's state.
 */
package com.fenreren.deshsewak.news;

class HaryanaRefreshDoneTask implements Runnable {
    final HaryanaRefreshListener listener;

    HaryanaRefreshDoneTask(HaryanaRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
