/*
 * Builds the main binding by finding all twenty-two views by id under the root and passing them in
 * the parent constructor's order.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id list mirrors the parameter list one to one; an id missing from the layout leaves
        // that field null, while a view of another widget class throws ClassCastException during
        // this call, which the compiler cannot catch because each lookup is generic.
        super(bindingComponent, root,
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.toolsButton),
                root.findViewById(R.id.musicBar),
                root.findViewById(R.id.musicProgress),
                root.findViewById(R.id.songNameText),
                root.findViewById(R.id.prevMusicButton),
                root.findViewById(R.id.playMusicButton),
                root.findViewById(R.id.nextMusicButton),
                root.findViewById(R.id.musicListButton),
                root.findViewById(R.id.closeMusicButton),
                root.findViewById(R.id.tabMap),
                root.findViewById(R.id.tabMapIcon),
                root.findViewById(R.id.tabMapText),
                root.findViewById(R.id.tabStreet),
                root.findViewById(R.id.tabStreetIcon),
                root.findViewById(R.id.tabStreetText),
                root.findViewById(R.id.tabFind),
                root.findViewById(R.id.tabFindIcon),
                root.findViewById(R.id.tabFindText),
                root.findViewById(R.id.tabMine),
                root.findViewById(R.id.tabMineIcon),
                root.findViewById(R.id.tabMineText));
    }
}
