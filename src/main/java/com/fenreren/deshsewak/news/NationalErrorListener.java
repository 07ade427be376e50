package com.fenreren.deshsewak.news;

import b.a.a.x;

/**
 * Error callback for NationalNewsFragment's feed request; keeps the fragment as owner.
 */
class NationalErrorListener
        implements b.a.a.s.a_2
{

    final NationalNewsFragment owner;

    NationalErrorListener(NationalNewsFragment nationalnewsfragment)
    {
        super();
        owner = nationalnewsfragment;
    }

    @Override
    public void a(x volleyerror)
    {
    }
}
