/*
 * Volley error callback for the national feed request. It ignores every failure, so the list keeps
 * whatever items it already shows.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NationalErrorListener
        implements Response.ErrorListener
{

    final NationalNewsFragment owner;

    NationalErrorListener(NationalNewsFragment nationalnewsfragment)
    {
        super();
        owner = nationalnewsfragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
    }
}
