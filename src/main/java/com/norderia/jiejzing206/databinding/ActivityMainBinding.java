/*
 * Abstract binding for a layout with a ViewPager2, a tools button, a music bar and four tabs, each
 * view kept in a final field set once in the constructor. The fields fall into fixed groups, and
 * the constructor's parameters repeat that grouping and order exactly. Nothing in this type reads
 * or changes the views; it only holds the references.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.norderia.jiejzing206.util.MusicProgressView;

public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 viewPager;
    public final TextView toolsButton;
    /**
     * The next eight fields form the music bar: its container, the progress view, the song title
     * and five image controls for previous, play, next, list and close.
     */
    public final LinearLayout musicBar;
    public final MusicProgressView musicProgress;
    public final TextView songNameText;
    public final ImageView prevMusicButton;
    public final ImageView playMusicButton;
    public final ImageView nextMusicButton;
    public final ImageView musicListButton;
    public final ImageView closeMusicButton;
    /**
     * Four tabs follow, map, street, find and mine, each as a container, an icon and a label in
     * that order.
     */
    public final LinearLayout tabMap;
    public final ImageView tabMapIcon;
    public final TextView tabMapText;
    public final LinearLayout tabStreet;
    public final ImageView tabStreetIcon;
    public final TextView tabStreetText;
    public final LinearLayout tabFind;
    public final ImageView tabFindIcon;
    public final TextView tabFindText;
    public final LinearLayout tabMine;
    public final ImageView tabMineIcon;
    public final TextView tabMineText;

    /**
     * Twenty-two views arrive by position; since many share a type, swapping two same-typed
     * arguments still compiles and quietly binds the wrong view.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, ViewPager2 viewPager, TextView toolsButton, LinearLayout musicBar, MusicProgressView musicProgress, TextView songNameText, ImageView prevMusicButton, ImageView playMusicButton, ImageView nextMusicButton, ImageView musicListButton, ImageView closeMusicButton, LinearLayout tabMap, ImageView tabMapIcon, TextView tabMapText, LinearLayout tabStreet, ImageView tabStreetIcon, TextView tabStreetText, LinearLayout tabFind, ImageView tabFindIcon, TextView tabFindText, LinearLayout tabMine, ImageView tabMineIcon, TextView tabMineText) {
        super(bindingComponent, root);
        this.viewPager = viewPager;
        this.toolsButton = toolsButton;
        this.musicBar = musicBar;
        this.musicProgress = musicProgress;
        this.songNameText = songNameText;
        this.prevMusicButton = prevMusicButton;
        this.playMusicButton = playMusicButton;
        this.nextMusicButton = nextMusicButton;
        this.musicListButton = musicListButton;
        this.closeMusicButton = closeMusicButton;
        this.tabMap = tabMap;
        this.tabMapIcon = tabMapIcon;
        this.tabMapText = tabMapText;
        this.tabStreet = tabStreet;
        this.tabStreetIcon = tabStreetIcon;
        this.tabStreetText = tabStreetText;
        this.tabFind = tabFind;
        this.tabFindIcon = tabFindIcon;
        this.tabFindText = tabFindText;
        this.tabMine = tabMine;
        this.tabMineIcon = tabMineIcon;
        this.tabMineText = tabMineText;
    }
}
