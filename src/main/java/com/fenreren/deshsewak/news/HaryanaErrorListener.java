/*
 * Volley error callback for the Haryana feed request made in loadFeed; its empty handler leaves
 * everything unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HaryanaErrorListener implements Response.ErrorListener {
    final HaryanaFragment fragment;

    HaryanaErrorListener(HaryanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
