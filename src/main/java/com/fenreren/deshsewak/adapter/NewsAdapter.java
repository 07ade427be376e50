/*
 * Shows a list of NewsItem entries as news cards in a RecyclerView, each with the title, the
 * description in the category line, and a Glide thumbnail. It keeps the caller's list by reference
 * and shares one set of Glide options across binds. NewsClickListener, attached once per holder,
 * reads the adapter's package-private context and items fields to open the tapped article in
 * WebViewNews. It differs from GalleryAdapter only in its layout and in showing the description.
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

     Context context;
     List<NewsItem> items;
     /**
      * Centre-crop, with the loading shape as both placeholder and error image; each assignment
      * keeps the options returned by the call.
      */
     RequestOptions requestOptions;

    public NewsAdapter(Context context, List<NewsItem> items) {

        this.context = context;
        this.items = items;

        //Glide options for the thumbnails
        requestOptions = new RequestOptions();
        requestOptions = requestOptions.centerCrop();
        requestOptions = requestOptions.placeholder(R.drawable.loading_shape);
        requestOptions = requestOptions.error(R.drawable.loading_shape);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsAdapter.NewsViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // The description text fills the category view.
        holder.category.setText(items.get(position).getDescription());

        RequestBuilder<Drawable> thumb;

        thumb = Glide.with(context).load(items.get(position).getImageUrl());
        // Each bind asks for a 600 by 500 pixel image.
        thumb.apply(requestOptions.override(600, 500));
        thumb.into(holder.image);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardviewnews, parent, false);

        final NewsViewHolder holder = new NewsViewHolder(view);

        // Attached once here; the listener finds the position at click time, so it stays correct
        // after the holder is recycled.
        holder.card.setOnClickListener(new NewsClickListener(this, holder));
        return holder;

    }

     /**
      * Holds the four views of cardviewnews, looked up once per holder.
      */
     public static class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView title, category;
        ImageView image;
        CardView card;

        public NewsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_texts);
            category = itemView.findViewById(R.id.titlecategorie);
            image = itemView.findViewById(R.id.picture_pic);
            card = itemView.findViewById(R.id.cardviewnews);
        }

    }
}
