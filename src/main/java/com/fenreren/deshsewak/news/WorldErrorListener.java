package com.fenreren.deshsewak.news;

import b.a.a.s.a_2;
import b.a.a.x;

class WorldErrorListener implements a_2 {
    final WorldFragment fragment;

    WorldErrorListener(WorldFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing with the error; the list and view keep their state.
     */
    @Override
    public void a(x error) {
    }
}
