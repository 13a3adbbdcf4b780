/*
 * Finds the RecyclerView and the text view by id under the root and passes them in that order.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityLocalMusicBindingImpl extends ActivityLocalMusicBinding {
    public ActivityLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.musicList), root.findViewById(R.id.emptyView));
    }
}
