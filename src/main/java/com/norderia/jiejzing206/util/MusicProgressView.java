/*
 * Horizontal ProgressBar whose updateProgress scales the bar to the track length.
 */
package com.norderia.jiejzing206.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The mini music bar's progress line. */
public class MusicProgressView extends ProgressBar {

    public MusicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void updateProgress(int position, int duration) {
        // Max goes first: with an old max of 100, progress 3000 of 5000 would clamp to 100.
        setMax(duration);
        setProgress(position);
    }
}
