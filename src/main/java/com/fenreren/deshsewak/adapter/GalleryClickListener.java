/*
 * Opens WebViewNews for the tapped gallery card, passing that item's URL under the "webview"
 * extra.
 */
package com.fenreren.deshsewak.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.deshsewak.Webview.WebViewNews;

class GalleryClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter.GalleryViewHolder holder;

     GalleryClickListener(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebViewNews.class);
        // getAdapterPosition is read at click time, so a recycled holder opens the item it
        // currently shows.
        intent.putExtra("webview", adapter.items.get(holder.getAdapterPosition()).getUrl());
        adapter.context.startActivity(intent);
    }
}
