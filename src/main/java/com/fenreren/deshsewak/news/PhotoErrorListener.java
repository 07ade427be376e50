/*
 * Volley error callback for the photo feed request. It ignores every failure, so the grid keeps
 * the items it already shows.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhotoErrorListener
        implements Response.ErrorListener
{

    final PhotoNewsFragment owner;

    PhotoErrorListener(PhotoNewsFragment photonewsfragment)
    {
        super();
        owner = photonewsfragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
    }
}
