/*
 * Registered as the failure callback of each Punjab feed request; its handler leaves the article
 * list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PunjabErrorListener implements Response.ErrorListener {
    final PunjabNewsFragment fragment;

    PunjabErrorListener(PunjabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
