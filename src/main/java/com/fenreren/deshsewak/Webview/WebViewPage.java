/*
 * Loads one address from the starting intent into the layout's WebView, and subclasses pick the
 * extra by overriding addressKey.
 */
package com.fenreren.deshsewak.Webview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenreren.deshsewak.R;

/**
 * Shows the address passed under the extra "url" in a WebView; links open in the same WebView.
 */
public class WebViewPage extends AppCompatActivity {

    /**
     * The extra that holds the address to show.
     */
    String addressKey() {
        return "url";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_page);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would go to another app instead of loading in this
        // view.
        webView.setWebViewClient(new WebViewClient());
        // addressKey is read here during onCreate, so an override decides which extra is loaded.
        webView.loadUrl(getIntent().getStringExtra(addressKey()));
    }
}
