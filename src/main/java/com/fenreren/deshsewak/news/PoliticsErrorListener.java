/*
 * Registered as the failure callback of each politics feed request; its handler leaves the article
 * list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PoliticsErrorListener implements Response.ErrorListener {
    final PoliticsNewsFragment fragment;

    PoliticsErrorListener(PoliticsNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
