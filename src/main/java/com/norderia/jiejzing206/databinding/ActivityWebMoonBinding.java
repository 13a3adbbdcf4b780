/*
 * Holds one WebView from its layout as the final field webView, so callers read the field instead
 * of doing their own lookup.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class ActivityWebMoonBinding extends BaseBinding {
    public final WebView webView;

    protected ActivityWebMoonBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root);
        this.webView = webView;
    }
}
