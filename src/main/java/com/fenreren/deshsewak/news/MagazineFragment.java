/*
 * Shows a magazine web page in a WebView with JavaScript enabled. It passes the fragment's pause,
 * resume and destroy lifecycle on to that WebView. onCreateView creates the WebView, so onPause,
 * onResume and onDestroy depend on it having run first. Optional "param1" and "param2" arguments
 * are read in onCreate.
 */
package com.fenreren.deshsewak.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenreren.deshsewak.R;

public class MagazineFragment extends Fragment {
    private String paramOne;
    private String paramTwo;
    private OnFragmentInteractionListener listener;
    WebView webView;

    public MagazineFragment() {

    }

    @Override
    public void onDestroy()
    {
        // After this the field is null, and onPause and onResume call webView without a check, so
        // neither may run later.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pausing the WebView halts its page work while the fragment is not in the foreground.
        // onResume below undoes it.
        webView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        webView.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.magazine_news, container, false);
        webView = view.findViewById(R.id.webviewepaper);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://www.newsportal.example/app-magazine/");
        // Once a WebViewClient is set, links opened from the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new MagazineWebViewClient(this));
        webView.setWebViewClient(new MagazineWebViewClient(this));

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them, both params stay null.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
