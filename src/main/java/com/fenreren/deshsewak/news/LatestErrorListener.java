package com.fenreren.deshsewak.news;

import b.a.a.x;

/**
 * Error callback for LatestNewsFragment's feed request; keeps the fragment as owner.
 */
class LatestErrorListener
        implements b.a.a.s.a_2
{

    final LatestNewsFragment owner;

    @Override
    public void a(x volleyerror)
    {
    }

    LatestErrorListener(LatestNewsFragment latestnewsfragment)
    {
        super();
        owner = latestnewsfragment;
    }
}
