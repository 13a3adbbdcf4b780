/*
 * Drives a profile screen whose content depends on whether a user name is cached in CacheUtils,
 * and on the payment and feature flags. initView wires the click handlers, and refreshLoginState
 * redraws the name, avatar and VIP badge from the cache. That redraw runs on every onResume, and
 * again whenever a payment, auto-login or account-deletion event arrives on the main thread
 * through EventBus. Handlers that need a logged-in user check the cached name at click time and
 * open LoginDH19Activity when it is empty. The mineNew row swaps this fragment for MineNewFragment
 * inside the same container.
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

import base.pay.core.util.PayConfig;
import base.common.app.dialog.ActionDialog;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentMineBinding;
import com.norderia.jiejzing206.dialog.PublicDialog;
import com.norderia.jiejzing206.entity.IDialogCallBack;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.net.event.AutoLoginEvent;
import com.norderia.jiejzing206.net.event.DeleteUserEvent;
import com.norderia.jiejzing206.net.event.PayEvent;
import com.norderia.jiejzing206.net.event.PayResultEvent;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every view access goes through viewBinding, typed by FragmentMineBinding and not declared here,
 * so the methods below assume the view already exists.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {


    /**
     * Called from initView. Each setOnClickListener call replaces any earlier listener on the same
     * view, so calling this again rebinds the handlers rather than stacking them.
     */
    public final void bindClickListeners() {
        viewBinding.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), CollectActivity.class));
            }
        });
        viewBinding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is read when the click happens, not when the listener is bound, so a
                // later login or logout takes effect without rebinding.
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
        viewBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), DeviceSettingActivity.class));
            }
        });
        viewBinding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login, and the return keeps EditMeActivity from
                // opening on top of it.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                    return;
                }

                startActivity(new Intent(requireActivity(), EditMeActivity.class));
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

                // An empty cached name means logged out. In that case the deletion dialog is never
                // shown and the user is offered login instead.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    String text = "如需注销请前往";
                    String content = "注销后相关账号信息将一并删除且无法恢复";
                    //🚫注销用户
                    new ActionDialog(requireActivity()) {


                        @Override
                        protected String getConfirmText() {
                            return "确定注销";
                        }

                        @NonNull
                        @Override
                        protected String getContext() {
                            // The body is the two strings above joined with no separator between
                            // them.
                            return text + content;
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

                    // Shown through the activity's fragment manager under the tag PublicDialog;
                    // its ok callback leads to the login screen.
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

        viewBinding.mineNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getId() is the id of the container this fragment sits in, so replace puts
                // MineNewFragment in its place, and addToBackStack(null) lets Back restore this
                // fragment.
                getParentFragmentManager().beginTransaction()
                        .replace(getId(), MineNewFragment.newInstance()).addToBackStack(null).commit();
            }
        });
    }


    //刷新用户登录状态的方法
    public final void refreshLoginState() {
        // Access to MAP_VR serves as the membership test: a logged-in user who can use it has the
        // VIP badge hidden.
        boolean isMemberOrVip = CacheUtils.canUse(FeatureEnum.MAP_VR);
        String name = CacheUtils.getUserPassword().getUserName();
        boolean hasLogin = !TextUtils.isEmpty(name);
        //检查是否已登录，如果已登录则显示用户名称，否则显示"登录/注册"
        if (hasLogin) {
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            // Worked cases: with charging on and the user logged in, MAP_VR access gives GONE and
            // no access gives VISIBLE. If neither isChargeEnabled nor isNeedPay is true, the badge
            // is GONE whatever the membership.
            if (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.vip.setVisibility(isMemberOrVip ? View.GONE : View.VISIBLE);
            } else {
                viewBinding.vip.setVisibility(View.GONE);
            }
            viewBinding.avatar.setImageResource(R.mipmap.imgheader_s);
        } else {
            viewBinding.avatar.setImageResource(R.mipmap.imgheader);
            viewBinding.userName.setText("登录/注册");
            // When logged out, the badge ignores membership and depends only on the two pay flags.
            if (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.vip.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        bindClickListeners();
    }

    /**
     * Runs on the main thread, which the view updates in refreshLoginState need. A null or
     * unsuccessful result leaves the screen unchanged, and any exception from the refresh is
     * printed rather than passed back to the poster.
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
            // The event is read inside the try, so a failure reading it is printed and swallowed
            // together with any failure from the refresh.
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
        // Loading is dismissed before the null check, so the indicator is cleared whatever the
        // event holds.
        dismissLoading();
        if (deleteUserEvent==null) return;
        if (!deleteUserEvent.isSuccess()) {
            // A message from the event is preferred; the fixed fallback text is used only when
            // that message is null or empty.
            if (!TextUtils.isEmpty(deleteUserEvent.getMsg())) {
                Toast.makeText(requireActivity(), deleteUserEvent.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
        // After a successful deletion, the screen is redrawn from the cache.
        refreshLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The stored introduction defaults to an empty string. When it is empty, the introduce
            // view is left alone and keeps whatever text it already had.
            String introduce = (String) SharePreferenceUtils.get("introduce", "");
            if (!TextUtils.isEmpty(introduce))
                viewBinding.introduce.setText("简介：" + introduce);

            // Exceptions from loading the background or from the refresh are printed and not
            // rethrown out of onResume.
            ImageUtil.loadBackground(viewBinding.mineBackground,requireActivity());
            refreshLoginState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
