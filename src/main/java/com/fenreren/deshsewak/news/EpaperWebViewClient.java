/*
 * WebViewClient that EpaperFragment installs; it adds only a stored reference to that fragment.
 */
package com.fenreren.deshsewak.news;

import android.webkit.WebViewClient;

class EpaperWebViewClient extends WebViewClient {
    final EpaperFragment fragment;

    EpaperWebViewClient(EpaperFragment fragment) {
        this.fragment = fragment;
    }
}
