/*
 * Holds the layout's VideoView as a final field, set once by the constructor after BaseBinding has
 * tagged the root.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.VideoView;

public abstract class ActivityPlayLiveBinding extends BaseBinding {
    public final VideoView videoView;

    protected ActivityPlayLiveBinding(Object bindingComponent, View root, VideoView videoView) {
        super(bindingComponent, root);
        this.videoView = videoView;
    }
}
