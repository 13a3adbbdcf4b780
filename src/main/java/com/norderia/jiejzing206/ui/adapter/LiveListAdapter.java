/*
 * Adapter for live source rows; the tap listener is optional and set after construction, and taps
 * are dropped while it is null.
 */
package com.norderia.jiejzing206.ui.adapter;

import android.content.Context;
import android.view.View;

import com.norderia.jiejzing206.net.common.vo.VideoSourceVO;

/** Live sources: name and VIP mark; a tap hands the source on. */
public class LiveListAdapter extends BaseListAdapter<VideoSourceVO> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(VideoSourceVO vo);
    }

    public LiveListAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(CardHolder holder, VideoSourceVO item) {
        // Rows carry no picture, so the image view is hidden; the VIP mark follows isVip on every
        // bind so recycled rows keep no stale mark.
        holder.image.setVisibility(View.GONE);
        holder.name.setText(item.getName());
        holder.vip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemClick(VideoSourceVO item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
