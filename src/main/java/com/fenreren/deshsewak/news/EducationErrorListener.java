/*
 * Registered as the failure callback of each education feed request; its handler leaves the
 * article list, the view and the spinner unchanged.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EducationErrorListener implements Response.ErrorListener {
    final EducationNewsFragment fragment;

    EducationErrorListener(EducationNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
