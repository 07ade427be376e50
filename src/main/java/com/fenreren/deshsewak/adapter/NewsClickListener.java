/*
 * Opens WebViewNews with the tapped news card's URL in the "webview" extra.
 */
package com.fenreren.deshsewak.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.deshsewak.Webview.WebViewNews;

class NewsClickListener implements View.OnClickListener {
    final NewsAdapter adapter;
    final NewsAdapter.NewsViewHolder holder;

     NewsClickListener(NewsAdapter adapter, NewsAdapter.NewsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebViewNews.class);
        // The position comes from the holder at click time, so it refers to the item bound now,
        // not the one bound when the holder was created.
        intent.putExtra("webview", adapter.items.get(holder.getAdapterPosition()).getUrl());
        adapter.context.startActivity(intent);
    }
}
