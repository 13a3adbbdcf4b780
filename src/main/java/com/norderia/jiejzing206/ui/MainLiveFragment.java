/*
 * Shows a vertical list of live video sources loaded from MapVRAPI, with a loading dialog while
 * the request runs. initData starts the load, and the callback posts to the UI thread. There it
 * closes the dialog and either fills the adapter or shows the empty view. Tapping an item opens
 * the player. The exception is a paid item when the user lacks access: the hosting MainActivity
 * then sends them to login or payment.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.widget.dialog.DialogHelper;

import com.chengruiling.jiejingmap.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.norderia.jiejzing206.databinding.FragmentMainLiveBinding;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.MapVRAPI;
import com.norderia.jiejzing206.net.common.vo.VideoSourceVO;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.ui.adapter.LiveListAdapter;

import java.util.List;

public class MainLiveFragment extends BaseFragment<FragmentMainLiveBinding> {
    public LiveListAdapter adapter;
    public BaseCircleDialog loadingDialog;


    private void onLiveItemClick(VideoSourceVO vo) {
        // All three must hold to block: a vip item, payment required and no MAP_VR grant. If
        // getActivity() returns null, the blocked tap does nothing.
        if (vo.isVip() // 付费
                && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)  // 无权限
        ) {
            MainActivity activity = ((MainActivity) getActivity());
            if (activity != null) {
                activity.loginOrVip();
            }
            return;
        }

        PlayLiveActivity.startIntent(requireActivity(), vo);
    }

    public final void loadLive() {
        fetchLiveData();

    }

    public final void fetchLiveData() {
        // Each load makes a new adapter and click listener. Any earlier loading dialog is
        // dismissed first, so only one shows at a time.
        adapter = new LiveListAdapter(requireActivity());
        adapter.setOnItemClickListener(this::onLiveItemClick);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setDimAmount(0.5f);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setText("加载中...");
        builder.setStyle(1);
        // Kept in a field so the callback can dismiss it. The dialog is cancelable, also by
        // touching outside, so the user may close it before data arrives.
        loadingDialog = builder.show(getChildFragmentManager());
        MapVRAPI.getLive(new MapVRAPI.ICallbackStreet() {
            @Override
            public void callback(List<VideoSourceVO> list) {
                // The API callback may arrive off the main thread, so view updates are posted
                // through the page's view to the UI thread; a closed page never runs them.
                viewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null result shows the empty view here; an empty list reaches the same
                        // view through showLiveList.
                        if (list != null) {
                            showLiveList(list);
                        } else {
                            viewBinding.recyclerView.setVisibility(View.GONE);
                            viewBinding.tvNotDate2.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

    }

    /**
     * 显示直播列表
     */
    public final void showLiveList(List<VideoSourceVO> liveInfoVOList) {
        if (liveInfoVOList == null || liveInfoVOList.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.tvNotDate2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.tvNotDate2.setVisibility(View.GONE);
            // A non-empty result rebuilds the layout manager and attaches the adapter before its
            // data is set.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());  //  创建布局管理
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            viewBinding.recyclerView.setLayoutManager(linearLayoutManager);  //  设置布局管理器
            viewBinding.recyclerView.setHasFixedSize(true);
            viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            viewBinding.recyclerView.setNestedScrollingEnabled(false);
            viewBinding.recyclerView.setAdapter(adapter);
            adapter.setData(liveInfoVOList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadLive();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_live;
    }
}
