/*
 * Volley error callback for the latest feed request. It ignores every failure, so the list keeps
 * whatever items it already shows.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LatestErrorListener
        implements Response.ErrorListener
{

    final LatestNewsFragment owner;

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
    }

    LatestErrorListener(LatestNewsFragment latestnewsfragment)
    {
        super();
        owner = latestnewsfragment;
    }
}
