/*
 * Registered as the failure callback of each sports feed request; its handler leaves the article
 * list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SportsErrorListener implements Response.ErrorListener {
    final SportsNewsFragment fragment;

    SportsErrorListener(SportsNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
