package com.fenreren.deshsewak.news;

import b.a.a.x;

/**
 * Error callback for ArticleNewsFragment's feed request; keeps the fragment as owner.
 */
class ArticleErrorListener
        implements b.a.a.s.a_2
{

    final ArticleNewsFragment owner;

    @Override
    public void a(x volleyerror)
    {
    }

    ArticleErrorListener(ArticleNewsFragment articlenewsfragment)
    {
        super();
        owner = articlenewsfragment;
    }
}
