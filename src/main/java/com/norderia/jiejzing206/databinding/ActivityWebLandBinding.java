/*
 * Same shape as the other WebView bindings here: a single final webView field, assigned once, with
 * BaseBinding's empty binding hooks.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class ActivityWebLandBinding extends BaseBinding {
    public final WebView webView;

    protected ActivityWebLandBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root);
        this.webView = webView;
    }
}
