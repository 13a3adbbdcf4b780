/*
 * Adapter for scenic spot rows; taps go to the listener given at construction, which must not be
 * null since onItemClick calls it directly.
 */
package com.norderia.jiejzing206.ui.adapter;

import android.view.View;

import app.util.ImageLoader;

import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;

/** Scenic spots: cover, name and VIP mark; a tap hands the spot on. */
public class DataListAdapter extends BaseListAdapter<ScenicSpotVO> {
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO spot);
    }

    public DataListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(CardHolder holder, ScenicSpotVO item) {
        ImageLoader.loadImage(holder.itemView.getContext(), item.getCover(), holder.image);
        holder.name.setText(item.getName());
        // Both visibilities are set because rows are recycled, and a VIP mark from an earlier item
        // would otherwise stay.
        holder.vip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemClick(ScenicSpotVO item) {
        listener.onItemClick(item);
    }
}
