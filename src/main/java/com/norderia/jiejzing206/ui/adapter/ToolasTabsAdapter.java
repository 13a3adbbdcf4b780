/*
 * Adapter for tool search rows; taps go to the listener given at construction, which must not be
 * null.
 */
package com.norderia.jiejzing206.ui.adapter;

import com.norderia.jiejzing206.entity.ToolSearchEntity;

/** Tool search results: icon and name; a tap hands the tool on. */
public class ToolasTabsAdapter extends BaseListAdapter<ToolSearchEntity> {
    private final OnToolClickListener listener;

    public interface OnToolClickListener {
        void onToolClick(ToolSearchEntity entity);
    }

    public ToolasTabsAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(CardHolder holder, ToolSearchEntity item) {
        // icon is a drawable resource id, set directly with no image loading.
        holder.image.setImageResource(item.icon);
        holder.name.setText(item.name);
    }

    @Override
    protected void onItemClick(ToolSearchEntity item) {
        listener.onToolClick(item);
    }
}
