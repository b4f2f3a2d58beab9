/*
 * Caches the image, title and tip views of one banner page, finding each by id once when the
 * holder is made so every later bind reuses them.
 */
package com.obdanor.customerservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title, tip;

    public BannerImageHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.tv_banner_title);
        tip = view.findViewById(R.id.tv_banner_tip);
    }
}
