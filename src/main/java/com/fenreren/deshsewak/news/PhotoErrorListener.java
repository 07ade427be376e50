package com.fenreren.deshsewak.news;

import b.a.a.x;

/**
 * Error callback for PhotoNewsFragment's feed request; keeps the fragment as owner.
 */
class PhotoErrorListener
        implements b.a.a.s.a_2
{

    final PhotoNewsFragment owner;

    PhotoErrorListener(PhotoNewsFragment photonewsfragment)
    {
        super();
        owner = photonewsfragment;
    }

    @Override
    public void a(x volleyerror)
    {
    }
}
