/*
 * Drives the extended profile screen, which MineFragment opens in its own container. Like
 * MineFragment, it redraws from the cached user name, the MAP_VR permission and the pay flags in
 * refreshLoginState, which runs on onResume and from the EventBus handlers. It also toggles the
 * account rows: VIP status text, user info, account cancellation and logout. Account cancellation
 * takes two dialogs in sequence, a text entry and then a confirmation, before
 * LoginNet.logoutAccount is called with the entered text. Logging out clears the cache through
 * CacheUtils.exitLogin and then redraws.
 */
package com.norderia.jiejzing206.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ToastUtil;
import base.pay.core.util.PayConfig;
import base.common.app.dialog.ActionDialog;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityMineBinding;
import com.norderia.jiejzing206.dialog.DialogCancel;
import com.norderia.jiejzing206.dialog.DialogHintLogout;
import com.norderia.jiejzing206.dialog.PublicDialog;
import com.norderia.jiejzing206.entity.IDialogCallBack;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.InterfaceManager.LoginNet;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.net.event.AutoLoginEvent;
import com.norderia.jiejzing206.net.event.DeleteUserEvent;
import com.norderia.jiejzing206.net.event.PayEvent;
import com.norderia.jiejzing206.net.event.PayResultEvent;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineNewFragment extends BaseFragment<ActivityMineBinding> {

    /**
     * Takes no arguments. MineFragment's mineNew row uses it when it replaces itself with this
     * fragment.
     */
    public static MineNewFragment newInstance() {
        return new MineNewFragment();
    }

    /**
     * Called from initView after super.initView(). Each setOnClickListener call replaces the
     * earlier listener on that view.
     */
    public final void bindClickListeners() {
        viewBinding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached name is read at click time. An empty name routes to login, and the
                // return keeps EditMeActivity from opening too.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                    return;
                }

                startActivity(new Intent(requireActivity(), EditMeActivity.class));
            }
        });
        viewBinding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), FeedbackActivity.class));
            }
        });
        viewBinding.vipStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP status row reacts only for a logged-out user. When logged in, the click
                // does nothing.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });
        viewBinding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });
        viewBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });
        viewBinding.deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // The deletion dialog appears only for a logged-in user; otherwise the user is
                // offered login instead.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    String text = "如需注销请前往";
                    String content = "注销后相关账号信息将一并删除且无法恢复";
                    //🚫注销用户
                    new ActionDialog(requireActivity()) {
                        @NonNull
                        @Override
                        protected String getContext() {
                            // The dialog body is the two strings above joined directly, with no
                            // separator.
                            return text + content;
                        }

                        @Override
                        protected String getConfirmText() {
                            return "确定注销";
                        }


                        @NonNull
                        @Override
                        protected String getTitle() {
                            return "注销";
                        }


                        @Override
                        protected void onConfirm(ActionDialog dialog) {
                            dialog.dismiss();
                        }
                    }.show();
                } else {

                    // Shown under the tag PublicDialog; its ok callback opens the login screen.
                    PublicDialog dialog = PublicDialog.newInstance(7);
                    dialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String text) {
                            goLogin(text);
                        }
                    });
                    dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");
                }

            }

            private void goLogin(String text) {
                Intent intent = new Intent(requireActivity(), LoginDH19Activity.class);
                startActivity(intent);
            }
        });
        viewBinding.privacyTypeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both privacy rows start HttpPrivacyActivity and differ only in the type number
                // they pass.
                HttpPrivacyActivity.startIntent(requireActivity(), 2);
            }
        });
        viewBinding.privacyTypeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacyActivity.startIntent(requireActivity(), 1);
            }
        });
        viewBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
            }
        });
        viewBinding.aboutMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), AboutMeActivity.class));
            }
        });
        viewBinding.cancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // DialogCancel hands the user's entered text to ok, which passes it on to
                // confirmLogout.
                DialogCancel dialog = DialogCancel.newInstance();
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {

                        confirmLogout(text);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "DialogCancel");


            }

            private void confirmLogout(String text) {
                // Empty input stops here with a toast, and no confirmation dialog is shown.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast(requireActivity(), "请输入内容");
                    return;
                }
                DialogHintLogout dialog = DialogHintLogout.newInstance();
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String s) {
                        // The loading state is set before the network call starts. onDeleteUser
                        // calls dismissLoading when a DeleteUserEvent arrives.
                        setLoading(false);
                        // The text sent is the one captured from DialogCancel, not the
                        // confirmation dialog's own argument s.
                        LoginNet.logoutAccount(text);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "DialogHintLogout");
            }
        });
        viewBinding.exitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PublicDialog dialog = PublicDialog.newInstance(12);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {
                        // The cache is cleared before the refresh, so refreshLoginState reads an
                        // empty name and switches to the logged-out layout.
                        CacheUtils.exitLogin();
                        MineNewFragment.refreshUserStateOf(MineNewFragment.this);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");

            }
        });
    }

    //刷新用户登录状态的方法
    public static void refreshUserStateOf(MineNewFragment mineNewFragment) {
        mineNewFragment.refreshLoginState();
    }

    public final void refreshLoginState() {
        // Access to MAP_VR decides both the VIP badge and the VIP status text below.
        boolean isMemberOrVip = CacheUtils.canUse(FeatureEnum.MAP_VR);
        String name = CacheUtils.getUserPassword().getUserName();
        boolean hasLogin = !TextUtils.isEmpty(name);
        //检查是否已登录，如果已登录则显示用户名称，否则显示"登录/注册"
        if (hasLogin) {
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            // Worked cases: logged in with charging on and MAP_VR access shows vipStatus and hides
            // vip. Without access, both show. With neither pay flag set, both are hidden.
            if (PayConfig.isChargeEnabled()||CacheUtils.isNeedPay()) {
                viewBinding.vip.setVisibility(isMemberOrVip ? View.GONE : View.VISIBLE);
                viewBinding.vipStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vip.setVisibility(View.GONE);
                viewBinding.vipStatus.setVisibility(View.GONE);
            }
            // Only a logged-in user sees the cancel-account and logout rows. The logged-out branch
            // hides both again.
            viewBinding.cancelAccount.setVisibility(View.VISIBLE);
            viewBinding.exitLogin.setVisibility(View.VISIBLE);
            // The text depends only on MAP_VR access and is written whether or not vipStatus is
            // visible.
            viewBinding.vipStatus.setText(isMemberOrVip ? "VIP用户(享受会员专属权益)" : "尚未开通VIP，无法享受会员权益");
            viewBinding.avatar.setImageResource(R.mipmap.imgheader_s);
            viewBinding.userInfo.setVisibility(View.VISIBLE);
        } else {
            // When logged out, userInfo is hidden and vipStatus gets a fixed not-logged-in text.
            // The vip and vipStatus visibility follows only the two pay flags.
            viewBinding.userInfo.setVisibility(View.GONE);
            viewBinding.avatar.setImageResource(R.mipmap.imgheader);
            viewBinding.userName.setText("登录/注册");
            viewBinding.vipStatus.setText("尚未登录，无法享受全部功能");
            if (PayConfig.isChargeEnabled()||CacheUtils.isNeedPay()) {
                viewBinding.vip.setVisibility(View.VISIBLE);
                viewBinding.vipStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vip.setVisibility(View.GONE);
                viewBinding.vipStatus.setVisibility(View.GONE);
            }
            viewBinding.cancelAccount.setVisibility(View.GONE);
            viewBinding.exitLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    public void initView() {
        // The base class's initView runs first, and then the listeners are bound.
        super.initView();
        bindClickListeners();
    }


    /**
     * Runs on the main thread so the view updates in refreshLoginState are allowed. A null or
     * failed result changes nothing, and exceptions are printed rather than passed to the poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent logoutEvent) {
        try {
            if (logoutEvent != null && logoutEvent.isSuccess()) {
                refreshLoginState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent payEvent) {
        try {
            // The event is read inside the try, so a failure there is printed and swallowed like a
            // failure in the refresh.
            if (payEvent.isSucceed()) {
                refreshLoginState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent autoLoginEvent) {
        if (autoLoginEvent != null && autoLoginEvent.isSuccess()) {
            try {

                refreshLoginState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent deleteUserEvent) {
        // Dismissed before the null check, which clears the loading state started by the
        // cancel-account flow even when the event is null or reports failure.
        dismissLoading();
        if (deleteUserEvent == null) return;
        if (!deleteUserEvent.isSuccess()) {
            // A message from the event is preferred; the fixed fallback is shown only when it is
            // null or empty.
            if (!TextUtils.isEmpty(deleteUserEvent.getMsg())) {
                Toast.makeText(requireActivity(), deleteUserEvent.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
        // A successful deletion ends with a redraw from whatever the cache now holds.
        refreshLoginState();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // The background and the login state are refreshed before the introduction is read.
            // All three share one try, so an exception in an earlier step skips the introduction
            // update.
            ImageUtil.loadBackground(viewBinding.mineBackground, requireActivity());


            refreshLoginState();


            // Defaults to an empty string; an empty value leaves the introduce view's current text
            // unchanged.
            String introduce = (String) SharePreferenceUtils.get("introduce", "");
            if (!TextUtils.isEmpty(introduce))
                viewBinding.introduce.setText("简介：" + introduce);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
