/*
 * Builds the binding for a layout by looking up 36 view ids under the inflated root and passing
 * each result to the ToolasactivityNewBinding constructor, in a single call made once when the
 * binding is created.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ToolasactivityNewBindingImpl extends ToolasactivityNewBinding {
    /**
     * Every lookup runs here, at construction: an id absent from the layout gives null for that
     * argument, and a view whose class differs from the parameter type throws ClassCastException.
     */
    public ToolasactivityNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The arguments are positional, so this order must match the superclass constructor's
        // parameters: back and search controls, three main tab buttons, three tab, text and
        // indicator groups, each content section followed by its tool ids, and finally
        // adContainer.
        super(bindingComponent, root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.searchEdit),
                root.findViewById(R.id.searchButton),
                root.findViewById(R.id.searchResultList),
                root.findViewById(R.id.noResultView),
                root.findViewById(R.id.mapClicksButton),
                root.findViewById(R.id.mainTabOneButton),
                root.findViewById(R.id.mainTabTwoButton),
                root.findViewById(R.id.mainTabThreeButton),
                root.findViewById(R.id.tabOne),
                root.findViewById(R.id.tabOneText),
                root.findViewById(R.id.tabOneIndicator),
                root.findViewById(R.id.tabTwo),
                root.findViewById(R.id.tabTwoText),
                root.findViewById(R.id.tabTwoIndicator),
                root.findViewById(R.id.tabThree),
                root.findViewById(R.id.tabThreeText),
                root.findViewById(R.id.tabThreeIndicator),
                root.findViewById(R.id.tabOneContent),
                root.findViewById(R.id.searchPlaceTool),
                root.findViewById(R.id.measureTypeOneTool),
                root.findViewById(R.id.radNsTool),
                root.findViewById(R.id.northTool),
                root.findViewById(R.id.testSpeedTool),
                root.findViewById(R.id.localMusicTool),
                root.findViewById(R.id.tabTwoContent),
                root.findViewById(R.id.measureTypeOneToolAlt),
                root.findViewById(R.id.measureTypeTwoTool),
                root.findViewById(R.id.horizontalTool),
                root.findViewById(R.id.tabThreeContent),
                root.findViewById(R.id.getPositionTool),
                root.findViewById(R.id.luoPaTool),
                root.findViewById(R.id.weiXingInfoTool),
                root.findViewById(R.id.tabThreeExtraContent),
                root.findViewById(R.id.northToolAlt),
                root.findViewById(R.id.adContainer));
    }
}
