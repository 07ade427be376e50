/*
 * Runnable posted by WorldRefreshListener; it switches off the fragment's refresh spinner,
 * whatever the load's state.
 */
package com.fenreren.deshsewak.news;

class WorldRefreshDoneTask implements Runnable {
    final WorldRefreshListener listener;

    WorldRefreshDoneTask(WorldRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
