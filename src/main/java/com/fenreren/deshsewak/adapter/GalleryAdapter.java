/*
 * Shows a list of NewsItem entries as gallery cards in a RecyclerView, each with the item's title
 * and a thumbnail loaded by Glide. The adapter keeps the caller's list by reference, so later
 * changes to it appear only after the adapter is notified. Each card gets a GalleryClickListener
 * when its holder is created; the listener reads the adapter's package-private context and items
 * fields to open the tapped entry.
 */
package com.fenreren.deshsewak.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.NewsItem;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

     Context context;
     List<NewsItem> items;
     /**
      * One set of options is shared by every bind: centre-cropped images, with the loading shape
      * as both placeholder and error image.
      */
     RequestOptions requestOptions;

    public GalleryAdapter(Context context, List<NewsItem> items) {

        this.context = context;
        this.items = items;

        //Glide options for the thumbnails
        requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions  = requestOptions.placeholder( R.drawable.loading_shape);
        requestOptions = requestOptions.error(R.drawable.loading_shape);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size at the time of the call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.GalleryViewHolder holder, final int position) {
        // Only the title is shown; this layout does not use the description.
        holder.description.setText(items.get(position).getTitle());
        RequestBuilder<Drawable> thumb;

        thumb = Glide.with(context).load(items.get(position).getImageUrl());
        // Asks Glide for a 600 by 500 pixel image for each bind.
        thumb.apply(requestOptions.override(600, 500));
        thumb.into(holder.image);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardviewgallery, parent, false);

        final GalleryViewHolder holder = new GalleryViewHolder(view);

        // The listener is attached once per holder rather than on every bind, because it looks up
        // the position only when the card is tapped.
        holder.card.setOnClickListener(new GalleryClickListener(this, holder));
        return holder;

    }

     /**
      * Looks up the title text, thumbnail and card views from cardviewgallery once per holder, so
      * binds do not search the layout again.
      */
     public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        ImageView image;
        CardView card;
        public GalleryViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description_text);
            image = itemView.findViewById(R.id.videoimg);
            card = itemView.findViewById(R.id.cardviewgallery);
        }

    }
}
