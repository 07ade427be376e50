package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenreren.deshsewak.R;

public class EpaperFragment extends Fragment {
    private EpaperListener listener;
    private String param1;
    private String param2;
    WebView webView;

    public interface EpaperListener {
    }

    /**
     * Destroys the WebView before the superclass call; webView is null afterwards, so onPause and
     * onResume must not run later.
     */
    @Override
    public void onDestroy() {
        this.webView.destroy();
        this.webView = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Forwards to WebView.onPause after the superclass call; onResume undoes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.epaper_news, container, false);
        this.webView = view.findViewById(R.id.webviewepaper);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        // Loading starts here, before either client below is attached.
        this.webView.loadUrl("https://www.deshsewak.org/app-epaper/");
        // The second client replaces the first one.
        this.webView.setWebViewClient(new EpaperWebViewClient(this));
        this.webView.setWebViewClient(new EpaperWebViewClient(this));
        return view;
    }

    /**
     * param1 and param2 stay null when getArguments() returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.param1 = getArguments().getString("param1");
            this.param2 = getArguments().getString("param2");
        }
    }
}
