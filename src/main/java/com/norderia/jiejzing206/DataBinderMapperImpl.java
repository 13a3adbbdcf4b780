/*
 * Maps Android layout resource ids and root-view tags to the binding classes for 48 layouts, and
 * reports two further mappers that are consulted alongside it. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small internal number from 1 to 48.
 * getDataBinder switches on that number, checks the view's tag and constructs the matching
 * binding. InnerLayoutIdLookup goes the other way, from a tag string to a resource id, for
 * getLayoutId. Each layout therefore appears in three places that must agree: the id table, one
 * switch case and the tag table.
 */
package com.norderia.jiejzing206;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norderia.jiejzing206.databinding.ActivityAboutMeBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityBrowseBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityCollectBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityCompassLpBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityDeviceSettingBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityEditMeBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityFeedBackBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityGetPositionBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityHbjwdBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityHorizontalBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityLineDetailsBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityLocalMusicBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityLoginDaohang19BindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMagneticBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMainBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMapDetails222BindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMapsBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMapsDetailsBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMaptab2BindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMeasureBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityMineBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityNorthBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityPanoramaBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityPlayLiveBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityPrivacyBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityRegisterDaohang19BindingImpl;
import com.norderia.jiejzing206.databinding.ActivitySeaAddLkBindingImpl;
import com.norderia.jiejzing206.databinding.ActivitySearch3BindingImpl;
import com.norderia.jiejzing206.databinding.ActivitySearchTwoBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityShareAppBindingImpl;
import com.norderia.jiejzing206.databinding.ActivitySplLaunchBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityStreetBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityTextSpeedBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityToolsBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityWebBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityWebLandBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityWebMoonBindingImpl;
import com.norderia.jiejzing206.databinding.ActivityWeixinBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentExploreBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentFind1BindingImpl;
import com.norderia.jiejzing206.databinding.FragmentItemListTransBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentMainLiveBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentMainydBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentMaptab2BindingImpl;
import com.norderia.jiejzing206.databinding.FragmentMineBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentRadarBindingImpl;
import com.norderia.jiejzing206.databinding.FragmentSearch4BindingImpl;
import com.norderia.jiejzing206.databinding.ToolasactivityNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the three static tables, which are filled once in static initializers and
 * only read afterwards. Every method answers purely from those tables and its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Key is a layout resource id and value is a dense case number from 1 to 48. The constructor
     * argument 48 is only the initial capacity. Zero is never stored as a value, because
     * SparseIntArray.get returns 0 for a missing key and the callers treat 0 as "not one of ours".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

    static {
        // Each number here must equal the case label in getDataBinder that builds the binding for
        // the same layout. Renumbering one side without the other sends the view to the wrong tag
        // check, and that throws IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_about_me, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_browse, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_collect, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_compass_lp, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_device_setting, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_edit_me, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_feed_back, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_get_position, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_hbjwd, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_horizontal, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_line_details, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_local_music, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_login_daohang19, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_magnetic, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_main, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_map_details222, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_maps, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_maps_details, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_maptab2, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_measure, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_mine, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_north, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_panorama, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_play_live, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_privacy, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_register_daohang19, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_sea_add_lk, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_search_3, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_search_two, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_share_app, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_spl_launch, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_street, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_text_speed, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_tools, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_web, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_web_land, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_web_moon, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.activity_weixin, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_explore, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_find_1, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_item_list_trans, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_main_live, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_mainyd, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_maptab2, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_mine, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_radar, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.fragment_search_4, 47);
        // The last entry fixes the highest case number at 48. A new layout would take 49, need a
        // matching case in the switch and need a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.chengruiling.jiejingmap.R.layout.toolasactivity_new, 48);
    }

    /**
     * Builds the binding for a single root view. The result is null when layoutId is not in the
     * table. It throws when the layout is known but the view carries no tag or the wrong tag.
     * Example: with R.layout.activity_main the table yields 15. If the view's tag is
     * "layout/activity_main_0", case 15 returns a new ActivityMainBindingImpl; any other tag, such
     * as "layout/activity_main_1", throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id comes back as 0 from SparseIntArray, which is how a layout from
        // elsewhere is told apart from the 48 known ones.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids not handled here fall straight through to the final return null without reading the
        // view's tag, so a view with no tag only fails for known layouts.
        if(localizedLayoutId > 0) {
            // The tag must already be on the root view; this method reads it but never sets it.
            final Object tag = view.getTag();
            // A missing tag is reported with a plain RuntimeException, separate from the
            // IllegalArgumentException used below for a tag that is present but does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 48 either returns or throws, so the switch has no fall-through.
            // Because the numbers come only from the table above, no other value reaches it.
            switch(localizedLayoutId) {
                // Each case compares with the literal on the left. A tag that is not a String, or
                // a String with another suffix, therefore fails the equals test and ends in the
                // throw rather than a ClassCastException.
                case  1:
                    // The "_0" suffix is part of the exact string. It must match the key used for
                    // this layout in InnerLayoutIdLookup, or getLayoutId and this check disagree
                    // about the same view.
                    if ("layout/activity_about_me_0".equals(tag)) {
                        return new ActivityAboutMeBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch shows which layout's
                    // view was passed in under this id.
                    throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_browse_0".equals(tag)) {
                        return new ActivityBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_collect_0".equals(tag)) {
                        return new ActivityCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_compass_lp_0".equals(tag)) {
                        return new ActivityCompassLpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compass_lp is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_device_setting_0".equals(tag)) {
                        return new ActivityDeviceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_edit_me_0".equals(tag)) {
                        return new ActivityEditMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_me is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_get_position_0".equals(tag)) {
                        return new ActivityGetPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_get_position is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_hbjwd_0".equals(tag)) {
                        return new ActivityHbjwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hbjwd is invalid. Received: " + tag);
                case  10:
                    if ("layout/activity_horizontal_0".equals(tag)) {
                        return new ActivityHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal is invalid. Received: " + tag);
                case  11:
                    if ("layout/activity_line_details_0".equals(tag)) {
                        return new ActivityLineDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_line_details is invalid. Received: " + tag);
                case  12:
                    if ("layout/activity_local_music_0".equals(tag)) {
                        return new ActivityLocalMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
                case  13:
                    if ("layout/activity_login_daohang19_0".equals(tag)) {
                        return new ActivityLoginDaohang19BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
                case  14:
                    if ("layout/activity_magnetic_0".equals(tag)) {
                        return new ActivityMagneticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
                // Case 15 is the worked example above: the id of activity_main maps here, and only
                // the tag "layout/activity_main_0" produces a binding.
                case  15:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  16:
                    if ("layout/activity_map_details222_0".equals(tag)) {
                        return new ActivityMapDetails222BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map_details222 is invalid. Received: " + tag);
                case  17:
                    if ("layout/activity_maps_0".equals(tag)) {
                        return new ActivityMapsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
                case  18:
                    if ("layout/activity_maps_details_0".equals(tag)) {
                        return new ActivityMapsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps_details is invalid. Received: " + tag);
                case  19:
                    if ("layout/activity_maptab2_0".equals(tag)) {
                        return new ActivityMaptab2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maptab2 is invalid. Received: " + tag);
                case  20:
                    if ("layout/activity_measure_0".equals(tag)) {
                        return new ActivityMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_measure is invalid. Received: " + tag);
                case  21:
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new ActivityMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                case  22:
                    if ("layout/activity_north_0".equals(tag)) {
                        return new ActivityNorthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_north is invalid. Received: " + tag);
                case  23:
                    if ("layout/activity_panorama_0".equals(tag)) {
                        return new ActivityPanoramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
                case  24:
                    if ("layout/activity_play_live_0".equals(tag)) {
                        return new ActivityPlayLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_live is invalid. Received: " + tag);
                case  25:
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ActivityPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                case  26:
                    if ("layout/activity_register_daohang19_0".equals(tag)) {
                        return new ActivityRegisterDaohang19BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
                case  27:
                    if ("layout/activity_sea_add_lk_0".equals(tag)) {
                        return new ActivitySeaAddLkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
                case  28:
                    if ("layout/activity_search_3_0".equals(tag)) {
                        return new ActivitySearch3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_3 is invalid. Received: " + tag);
                case  29:
                    if ("layout/activity_search_two_0".equals(tag)) {
                        return new ActivitySearchTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_two is invalid. Received: " + tag);
                case  30:
                    if ("layout/activity_share_app_0".equals(tag)) {
                        return new ActivityShareAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
                case  31:
                    if ("layout/activity_spl_launch_0".equals(tag)) {
                        return new ActivitySplLaunchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
                case  32:
                    if ("layout/activity_street_0".equals(tag)) {
                        return new ActivityStreetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_street is invalid. Received: " + tag);
                case  33:
                    if ("layout/activity_text_speed_0".equals(tag)) {
                        return new ActivityTextSpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_speed is invalid. Received: " + tag);
                case  34:
                    if ("layout/activity_tools_0".equals(tag)) {
                        return new ActivityToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
                case  35:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                case  36:
                    if ("layout/activity_web_land_0".equals(tag)) {
                        return new ActivityWebLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_land is invalid. Received: " + tag);
                case  37:
                    if ("layout/activity_web_moon_0".equals(tag)) {
                        return new ActivityWebMoonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_moon is invalid. Received: " + tag);
                case  38:
                    if ("layout/activity_weixin_0".equals(tag)) {
                        return new ActivityWeixinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_weixin is invalid. Received: " + tag);
                case  39:
                    if ("layout/fragment_explore_0".equals(tag)) {
                        return new FragmentExploreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                case  40:
                    if ("layout/fragment_find_1_0".equals(tag)) {
                        return new FragmentFind1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_1 is invalid. Received: " + tag);
                case  41:
                    if ("layout/fragment_item_list_trans_0".equals(tag)) {
                        return new FragmentItemListTransBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
                case  42:
                    if ("layout/fragment_main_live_0".equals(tag)) {
                        return new FragmentMainLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_live is invalid. Received: " + tag);
                case  43:
                    if ("layout/fragment_mainyd_0".equals(tag)) {
                        return new FragmentMainydBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainyd is invalid. Received: " + tag);
                case  44:
                    if ("layout/fragment_maptab2_0".equals(tag)) {
                        return new FragmentMaptab2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maptab2 is invalid. Received: " + tag);
                case  45:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case  46:
                    if ("layout/fragment_radar_0".equals(tag)) {
                        return new FragmentRadarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
                case  47:
                    if ("layout/fragment_search_4_0".equals(tag)) {
                        return new FragmentSearch4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_4 is invalid. Received: " + tag);
                // Case 48 is the highest number in the table and the last layout handled. A layout
                // added later would need its own case after this one.
                case  48:
                    if ("layout/toolasactivity_new_0".equals(tag)) {
                        return new ToolasactivityNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolasactivity_new is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means "no
        // binding from this mapper", not an error.
        return null;
    }

    /**
     * Array form of the lookup. For a null or empty array it returns null at once. For a known
     * layout it reads only the first view's tag and throws if that tag is missing. No branch in
     * this method constructs a binding, so every call that does not throw returns null, whatever
     * layoutId is.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes first so that views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id to case-number translation as in the single-view method, with 0 again
        // meaning the id is unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only element 0 is inspected; the tags of later views in the array are not read.
            final Object tag = views[0].getTag();
            // Known layouts still insist on a tag for the first view, so a call with an untagged
            // first view fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown ids and for known ids whose first view has a tag alike.
        return null;
    }

    /**
     * Turns a tag string into a layout resource id using InnerLayoutIdLookup. Null and unknown
     * tags both give 0. Example: "layout/fragment_radar_0" yields R.layout.fragment_radar, and
     * passing that id to getDataBinder with a view tagged the same way reaches case 46 and builds
     * FragmentRadarBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the map lookup so a null tag returns 0 without touching the HashMap.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, which the next line folds into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only on the non-null branch, so an unknown tag cannot cause a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a numeric binding id in InnerBrLookup. Only 0 is registered, giving
     * "_all". Any other id gets null, because SparseArray.get returns null for a missing key, and
     * that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No default is substituted, unlike getLayoutId, so callers must cope with null for every
        // id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers to be consulted besides this one: one from the androidx base
     * adapters package and one from the com.chad.library package. A fresh list with fresh mapper
     * instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified because its simple name is the same as this class's name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also fully qualified for the same name clash; it sits second in the returned list, after
        // the androidx mapper.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from numeric binding ids to their names, used only by convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put in the static block.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is bound to "_all", the only name convertBrIdToString can return.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse table from a root-view tag string to a layout resource id, read only by getLayoutId.
     * Its 48 keys are the same literals the switch in getDataBinder compares against, one per
     * layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 48 matches the number of puts. The map is public, static and mutable, so
         * anything that adds or replaces a key changes what getLayoutId returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

        static {
            // The key must be byte-for-byte the tag checked in the case for the same layout, here
            // case 1. The value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
            // that case number, so a tag and an id lead to one binding from either direction.
            sKeys.put("layout/activity_about_me_0", com.chengruiling.jiejingmap.R.layout.activity_about_me);
            sKeys.put("layout/activity_browse_0", com.chengruiling.jiejingmap.R.layout.activity_browse);
            sKeys.put("layout/activity_collect_0", com.chengruiling.jiejingmap.R.layout.activity_collect);
            sKeys.put("layout/activity_compass_lp_0", com.chengruiling.jiejingmap.R.layout.activity_compass_lp);
            sKeys.put("layout/activity_device_setting_0", com.chengruiling.jiejingmap.R.layout.activity_device_setting);
            sKeys.put("layout/activity_edit_me_0", com.chengruiling.jiejingmap.R.layout.activity_edit_me);
            sKeys.put("layout/activity_feed_back_0", com.chengruiling.jiejingmap.R.layout.activity_feed_back);
            sKeys.put("layout/activity_get_position_0", com.chengruiling.jiejingmap.R.layout.activity_get_position);
            sKeys.put("layout/activity_hbjwd_0", com.chengruiling.jiejingmap.R.layout.activity_hbjwd);
            sKeys.put("layout/activity_horizontal_0", com.chengruiling.jiejingmap.R.layout.activity_horizontal);
            sKeys.put("layout/activity_line_details_0", com.chengruiling.jiejingmap.R.layout.activity_line_details);
            sKeys.put("layout/activity_local_music_0", com.chengruiling.jiejingmap.R.layout.activity_local_music);
            sKeys.put("layout/activity_login_daohang19_0", com.chengruiling.jiejingmap.R.layout.activity_login_daohang19);
            sKeys.put("layout/activity_magnetic_0", com.chengruiling.jiejingmap.R.layout.activity_magnetic);
            // activity_main's tag maps back to the id that INTERNAL_LAYOUT_ID_LOOKUP sends to case
            // 15, closing the round trip traced at getDataBinder.
            sKeys.put("layout/activity_main_0", com.chengruiling.jiejingmap.R.layout.activity_main);
            sKeys.put("layout/activity_map_details222_0", com.chengruiling.jiejingmap.R.layout.activity_map_details222);
            sKeys.put("layout/activity_maps_0", com.chengruiling.jiejingmap.R.layout.activity_maps);
            sKeys.put("layout/activity_maps_details_0", com.chengruiling.jiejingmap.R.layout.activity_maps_details);
            sKeys.put("layout/activity_maptab2_0", com.chengruiling.jiejingmap.R.layout.activity_maptab2);
            sKeys.put("layout/activity_measure_0", com.chengruiling.jiejingmap.R.layout.activity_measure);
            sKeys.put("layout/activity_mine_0", com.chengruiling.jiejingmap.R.layout.activity_mine);
            sKeys.put("layout/activity_north_0", com.chengruiling.jiejingmap.R.layout.activity_north);
            sKeys.put("layout/activity_panorama_0", com.chengruiling.jiejingmap.R.layout.activity_panorama);
            sKeys.put("layout/activity_play_live_0", com.chengruiling.jiejingmap.R.layout.activity_play_live);
            sKeys.put("layout/activity_privacy_0", com.chengruiling.jiejingmap.R.layout.activity_privacy);
            sKeys.put("layout/activity_register_daohang19_0", com.chengruiling.jiejingmap.R.layout.activity_register_daohang19);
            sKeys.put("layout/activity_sea_add_lk_0", com.chengruiling.jiejingmap.R.layout.activity_sea_add_lk);
            sKeys.put("layout/activity_search_3_0", com.chengruiling.jiejingmap.R.layout.activity_search_3);
            sKeys.put("layout/activity_search_two_0", com.chengruiling.jiejingmap.R.layout.activity_search_two);
            sKeys.put("layout/activity_share_app_0", com.chengruiling.jiejingmap.R.layout.activity_share_app);
            sKeys.put("layout/activity_spl_launch_0", com.chengruiling.jiejingmap.R.layout.activity_spl_launch);
            sKeys.put("layout/activity_street_0", com.chengruiling.jiejingmap.R.layout.activity_street);
            sKeys.put("layout/activity_text_speed_0", com.chengruiling.jiejingmap.R.layout.activity_text_speed);
            sKeys.put("layout/activity_tools_0", com.chengruiling.jiejingmap.R.layout.activity_tools);
            sKeys.put("layout/activity_web_0", com.chengruiling.jiejingmap.R.layout.activity_web);
            sKeys.put("layout/activity_web_land_0", com.chengruiling.jiejingmap.R.layout.activity_web_land);
            sKeys.put("layout/activity_web_moon_0", com.chengruiling.jiejingmap.R.layout.activity_web_moon);
            sKeys.put("layout/activity_weixin_0", com.chengruiling.jiejingmap.R.layout.activity_weixin);
            sKeys.put("layout/fragment_explore_0", com.chengruiling.jiejingmap.R.layout.fragment_explore);
            sKeys.put("layout/fragment_find_1_0", com.chengruiling.jiejingmap.R.layout.fragment_find_1);
            sKeys.put("layout/fragment_item_list_trans_0", com.chengruiling.jiejingmap.R.layout.fragment_item_list_trans);
            sKeys.put("layout/fragment_main_live_0", com.chengruiling.jiejingmap.R.layout.fragment_main_live);
            sKeys.put("layout/fragment_mainyd_0", com.chengruiling.jiejingmap.R.layout.fragment_mainyd);
            sKeys.put("layout/fragment_maptab2_0", com.chengruiling.jiejingmap.R.layout.fragment_maptab2);
            sKeys.put("layout/fragment_mine_0", com.chengruiling.jiejingmap.R.layout.fragment_mine);
            sKeys.put("layout/fragment_radar_0", com.chengruiling.jiejingmap.R.layout.fragment_radar);
            sKeys.put("layout/fragment_search_4_0", com.chengruiling.jiejingmap.R.layout.fragment_search_4);
            // Last of the 48 tags, paired with case 48. A layout added to the id table and the
            // switch but not here would build bindings, yet getLayoutId would return 0 for its
            // tag.
            sKeys.put("layout/toolasactivity_new_0", com.chengruiling.jiejingmap.R.layout.toolasactivity_new);
        }
    }
}
