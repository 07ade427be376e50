/*
 * Volley error callback for the entertainment feed request made in loadFeed; its handler is empty,
 * so a failure changes nothing.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EntertainmentErrorListener implements Response.ErrorListener {
    final EntertainmentFragment fragment;

    EntertainmentErrorListener(EntertainmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
