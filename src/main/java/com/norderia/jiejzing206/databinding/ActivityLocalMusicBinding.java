/*
 * Abstract binding holding a RecyclerView, musicList, and a text view, emptyView, both final and
 * set once from the constructor arguments.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalMusicBinding extends BaseBinding {
    public final RecyclerView musicList;
    public final TextView emptyView;

    protected ActivityLocalMusicBinding(Object bindingComponent, View root, RecyclerView musicList, TextView emptyView) {
        super(bindingComponent, root);
        this.musicList = musicList;
        this.emptyView = emptyView;
    }
}
