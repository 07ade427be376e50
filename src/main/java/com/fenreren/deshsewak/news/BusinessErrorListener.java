package com.fenreren.deshsewak.news;

import b.a.a.x;

/**
 * Error callback for BusinessNewsFragment's feed request; keeps the fragment as owner.
 */
class BusinessErrorListener
        implements b.a.a.s.a_2
{

    final BusinessNewsFragment owner;

    BusinessErrorListener(BusinessNewsFragment businessnewsfragment)
    {
        super();
        owner = businessnewsfragment;
    }

    @Override
    public void a(x volleyerror)
    {
    }
}
