/*
 * Keeps ten views of one layout as final fields: the ImageViews mineBackground and avatar, then
 * eight TextViews from userName through deleteAccount. Each is assigned once after BaseBinding
 * tags the root; no data is bound, so texts, images and click handlers are up to callers.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentMineBinding extends BaseBinding {
    public final ImageView mineBackground;
    public final ImageView avatar;
    public final TextView userName;
    public final TextView introduce;
    public final TextView vip;
    public final TextView editProfile;
    public final TextView collect;
    public final TextView mineNew;
    public final TextView setting;
    public final TextView deleteAccount;

    /**
     * The eight TextView parameters share one type, so the subclass must pass them in exactly this
     * order.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, ImageView mineBackground, ImageView avatar, TextView userName, TextView introduce, TextView vip, TextView editProfile, TextView collect, TextView mineNew, TextView setting, TextView deleteAccount) {
        super(bindingComponent, root);
        this.mineBackground = mineBackground;
        this.avatar = avatar;
        this.userName = userName;
        this.introduce = introduce;
        this.vip = vip;
        this.editProfile = editProfile;
        this.collect = collect;
        this.mineNew = mineNew;
        this.setting = setting;
        this.deleteAccount = deleteAccount;
    }
}
