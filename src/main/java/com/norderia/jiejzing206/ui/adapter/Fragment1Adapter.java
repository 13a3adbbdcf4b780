/*
 * Adapter for bundled map rows, handing taps to the listener passed in, which must not be null;
 * images load through the stored context rather than the row's.
 */
package com.norderia.jiejzing206.ui.adapter;

import android.content.Context;

import app.util.ImageLoader;

import com.norderia.jiejzing206.entity.MapGroup;

/** Bundled maps: picture and name; a tap hands the map on. */
public class Fragment1Adapter extends BaseListAdapter<MapGroup.MapSubGroup.MapListBean> {
    private final Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MapGroup.MapSubGroup.MapListBean bean);
    }

    public Fragment1Adapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(CardHolder holder, MapGroup.MapSubGroup.MapListBean item) {
        ImageLoader.loadImage(context, item.getImage(), holder.image);
        // vip is never touched here, so it keeps whatever visibility item_card gives it.
        holder.name.setText(item.getName());
    }

    @Override
    protected void onItemClick(MapGroup.MapSubGroup.MapListBean item) {
        listener.onItemClick(item);
    }
}
