/*
 * Runnable that VideoRefreshListener posts; it turns off the fragment's refresh spinner, whatever
 * the load's state.
 */
package com.fenreren.deshsewak.news;

class VideoRefreshDoneTask implements Runnable {
    final VideoRefreshListener listener;

    VideoRefreshDoneTask(VideoRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
