/*
 * Volley error callback for the business feed request. It drops every failure, so the list keeps
 * whatever items it already shows.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BusinessErrorListener
        implements Response.ErrorListener
{

    final BusinessNewsFragment owner;

    BusinessErrorListener(BusinessNewsFragment businessnewsfragment)
    {
        super();
        owner = businessnewsfragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
    }
}
