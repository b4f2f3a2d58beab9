/*
 * Feeds a banner carousel whose pages each show one image from an Integer list. The banner library
 * calls onCreateHolder and onBindView, which forward to createHolder and bindImage. The page
 * position picks one of three placeholders, shown while Glide loads that page's image.
 */
package com.obdanor.customerservice.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdanor.customerservice.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Integer, BannerImageHolder> {

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int pageSize) {
        bindImage(holder, data, position, pageSize);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public BannerImageAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    public BannerImageHolder createHolder(ViewGroup parent,  int viewType) {
        // The cast requires banner_image to have a RelativeLayout root; any other root type throws
        // ClassCastException here.
        RelativeLayout view = (RelativeLayout) BannerUtils.getView(parent, R.layout.banner_image);

        return new BannerImageHolder(view);
    }

    public void bindImage(BannerImageHolder holder, Integer data, int position, int size) {

        int resId;
        // Position 0 gives icon_page_1, 1 gives icon_page_2, and 2 or any higher position gives
        // icon_page_3.
        if (position == 0) {
            resId = R.mipmap.icon_page_1;
        } else if (position == 1) {
            resId = R.mipmap.icon_page_2;
        } else {
            resId = R.mipmap.icon_page_3;
        }

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(resId);
        // The request bypasses Glide's memory cache and decodes the image as ARGB_8888.
        Glide.with(holder.itemView)
                .load(data)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(holder.image);

    }
}
