package com.norderia.jiejzing206.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Listens from the screen's resume to its pause; a screen hands it to getLifecycle().addObserver.
 */
public abstract class ResumedListener implements LifecycleEventObserver {

    public abstract void start();

    public abstract void stop();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        }
    }
}
