/*
 * Volley error callback for the article feed request. It ignores every failure, so the list keeps
 * whatever items it already shows.
 */
package com.fenreren.deshsewak.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ArticleErrorListener
        implements Response.ErrorListener
{

    final ArticleNewsFragment owner;

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
    }

    ArticleErrorListener(ArticleNewsFragment articlenewsfragment)
    {
        super();
        owner = articlenewsfragment;
    }
}
