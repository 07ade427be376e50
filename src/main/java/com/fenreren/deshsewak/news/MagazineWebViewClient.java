/*
 * WebViewClient with default behaviour that only holds a reference to the fragment that created
 * it.
 */
package com.fenreren.deshsewak.news;

import android.webkit.WebViewClient;

class MagazineWebViewClient extends WebViewClient{
    final MagazineFragment owner;

    MagazineWebViewClient(MagazineFragment magazinefragment)
    {
        super();
        owner = magazinefragment;
    }
}
