/*
 * Behaves as WebViewPage, except that it reads the address from the extra "webview".
 */
package com.fenreren.deshsewak.Webview;

/**
 * Shows a news card's link, passed under the extra "webview", as WebViewPage shows its pages.
 */
public class WebViewNews extends WebViewPage {

    @Override
    String addressKey() {
        return "webview";
    }
}
