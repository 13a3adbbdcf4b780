/*
 * Abstract binding over a layout with a background image, an avatar image, a user-name label, a
 * user-info row, and a run of text views named for introduction, VIP state and the actions it
 * offers. All sixteen fields are final and set once from the constructor arguments, in the order
 * declared here.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMineBinding extends BaseBinding {
    public final ImageView mineBackground;
    public final ImageView avatar;
    public final TextView userName;
    /**
     * userInfo is the only container among these fields; every field after it is a TextView.
     */
    public final LinearLayout userInfo;
    public final TextView introduce;
    public final TextView vipStatus;
    public final TextView vip;
    public final TextView editProfile;
    public final TextView feedback;
    public final TextView privacyTypeOne;
    public final TextView privacyTypeTwo;
    public final TextView share;
    public final TextView aboutMe;
    public final TextView deleteAccount;
    public final TextView cancelAccount;
    public final TextView exitLogin;

    /**
     * Sixteen views arrive by position and thirteen of them are TextView, so a swapped pair still
     * compiles and binds the wrong label.
     */
    protected ActivityMineBinding(Object bindingComponent, View root, ImageView mineBackground, ImageView avatar, TextView userName, LinearLayout userInfo, TextView introduce, TextView vipStatus, TextView vip, TextView editProfile, TextView feedback, TextView privacyTypeOne, TextView privacyTypeTwo, TextView share, TextView aboutMe, TextView deleteAccount, TextView cancelAccount, TextView exitLogin) {
        super(bindingComponent, root);
        this.mineBackground = mineBackground;
        this.avatar = avatar;
        this.userName = userName;
        this.userInfo = userInfo;
        this.introduce = introduce;
        this.vipStatus = vipStatus;
        this.vip = vip;
        this.editProfile = editProfile;
        this.feedback = feedback;
        this.privacyTypeOne = privacyTypeOne;
        this.privacyTypeTwo = privacyTypeTwo;
        this.share = share;
        this.aboutMe = aboutMe;
        this.deleteAccount = deleteAccount;
        this.cancelAccount = cancelAccount;
        this.exitLogin = exitLogin;
    }
}
