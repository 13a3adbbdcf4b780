/*
 * Base RecyclerView adapter: it keeps its own list in data, inflates item_card for every row, and
 * on bind calls the subclass's bind, then sets the row's tap to call onItemClick with that row's
 * item.
 */
package com.norderia.jiejzing206.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chengruiling.jiejingmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's lists: one item_card row per item (picture, name, VIP mark); subclasses fill the row
 * and say what a tap does.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.CardHolder> {
    protected final List<T> data = new ArrayList<>();

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter; the
     * list must not be null, and every row is redrawn.
     */
    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // Only the appended range is announced: 10 items plus 5 notifies positions 10 to 14.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    protected abstract void bind(CardHolder holder, T item);

    protected abstract void onItemClick(T item);

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        T item = data.get(position);
        bind(holder, item);
        // The listener is set again on each bind, so a recycled row always taps its current item.
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView vip;

        CardHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            name = itemView.findViewById(R.id.itemName);
            vip = itemView.findViewById(R.id.itemVip);
        }
    }
}
