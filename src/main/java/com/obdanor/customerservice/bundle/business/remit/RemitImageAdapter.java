/*
 * Grid adapter that shows the chosen image paths and adds one trailing add cell while fewer than
 * maxCount images are present. Clicks on a cell's image or close icon go to one listener with the
 * bound position, and the listener tells them apart by view id. The path list is mutated in place
 * by addImages and removeImage, and getImagePaths returns that same list to callers.
 */
package com.obdanor.customerservice.bundle.business.remit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdanor.customerservice.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RemitImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Bind only wires clicks when this is set, so it must be assigned before cells are bound.
     */
    private OnItemClickListener listener;

    private List<String> imagePaths;
    private int placeholderRes = R.mipmap.add_img;
    /**
     * When true, an extra cell showing placeholderRes appears while the count is below maxCount.
     */
    private boolean showAddItem = true;
    private int maxCount = 3;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public RemitImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.placeholderRes = R.mipmap.add_img;
        // The caller's list is kept by reference, so changes made through this adapter show in it.
        this.imagePaths = imagePaths == null ? new ArrayList<>() : imagePaths;
        this.inflater = LayoutInflater.from(context);
    }


    public List<String> getImagePaths() {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        return imagePaths;
    }

    public void removeImage(int position) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // Positions at or past the end are ignored.
        if (imagePaths.size() > position) {
            imagePaths.remove(position);
            notifyDataSetChanged();
        }
    }


    public void addImages(List<String> images) {
        if (images == null) {
            images = new ArrayList<>();
        }
        // There is no cap here; the caller limits how many images arrive through the picker's
        // selectCount.
        imagePaths.addAll(images);
        notifyDataSetChanged();
    }


    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_good_banner_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindItemViewHolder(ImageViewHolder holder, int position) {

        // Positions within both maxCount and the list show a real image with its close icon. Any
        // other position becomes the add cell, with the placeholder image and both overlays
        // hidden.
        if (position < maxCount && position < imagePaths.size()) {
            // Paths are trimmed before Glide loads them.
            String imagePath = imagePaths.get(position).toString().trim();
            Glide.with(context)
                    .load(imagePath)
                    .into(holder.imageView);
            holder.closeView.setVisibility(View.VISIBLE);
            holder.tagView.setVisibility(View.GONE);
        } else {
            if (showAddItem) {
                holder.imageView.setImageResource(placeholderRes);
            }
            holder.tagView.setVisibility(View.GONE);
            holder.closeView.setVisibility(View.GONE);
        }

        if (listener != null) {
            // The listeners are reset on every bind and capture the position at bind time, which
            // stays correct because every change calls notifyDataSetChanged.
            holder.closeView.setOnClickListener(view -> onCloseItemClick(position, view));
            holder.imageView.setOnClickListener(itemView -> onImageItemClickInternal(position, itemView));
        }
    }

    private void onCloseItemClick(int position, View view) {
        listener.onItemClick(view, position);
    }

    private void onImageItemClickInternal(int position, View itemView) {
        listener.onItemClick(itemView, position);
    }

    @Override
    public int getItemCount() {
        if (showAddItem) {
            // With two images there are three cells, two images plus the add cell; with three
            // images there are exactly three.
            return imagePaths.size() < maxCount ? imagePaths.size() + 1 : imagePaths.size();
        } else {
            return imagePaths.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ImageViewHolder) viewHolder, position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;

        TextView tagView;

        RoundedImageView closeView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.niv_community_release_image_bg);
            tagView = itemView.findViewById(R.id.tv_community_release_tag);
            closeView = itemView.findViewById(R.id.niv_community_release_image_close);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Redraws the whole list when it receives a message whose what is 1.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                RemitImageAdapter.this.notifyDataSetChanged();
            }

        }
    };
}
