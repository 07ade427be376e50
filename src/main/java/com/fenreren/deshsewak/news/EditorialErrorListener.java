/*
 * Registered as the failure callback of each editorial feed request; its handler leaves the
 * article list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EditorialErrorListener implements Response.ErrorListener {
    final EditorialNewsFragment fragment;

    EditorialErrorListener(EditorialNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
