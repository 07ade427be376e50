/*
 * Registered as the failure callback of each Chandigarh feed request; its handler leaves the
 * article list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChandigarhErrorListener implements Response.ErrorListener {
    final ChandigarhNewsFragment fragment;

    ChandigarhErrorListener(ChandigarhNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
