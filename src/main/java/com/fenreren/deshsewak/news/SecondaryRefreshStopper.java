package com.fenreren.deshsewak.news;

class SecondaryRefreshStopper implements Runnable {
    final EntertainmentRefreshListener listener;

    SecondaryRefreshStopper(EntertainmentRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Ends the spinner on a timer, whether or not data arrived.
        listener.fragment.swipeRefresh.setRefreshing(false);
    }
}
