/*
 * Shows scenic spots of one kind in a two-column grid, with the kind set by the "type" argument: 1
 * requests tag "baidu" spots that are not international, 2 requests tag "google" spots for a
 * country picked from a tab list, and 3 requests tag "720yun" spots. onViewCreated reads the type
 * and calls initViews, which either loads at once or, for type 2, first fetches the countries and
 * then loads. Paging shares pageIndex: page 0 replaces the adapter's items, later pages are
 * appended, and onLoadMore asks for the next page. Every item click goes through openScenicSpot,
 * which may show a VIP hint instead of the page.
 */
package com.norderia.jiejzing206.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import base.common.core.dialog.PayDialog;
import base.pay.core.util.PayConfig;
import lib.widget.dialog.DialogHelper;

import com.chengruiling.jiejingmap.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.norderia.jiejzing206.databinding.FragmentItemListTransBinding;
import com.norderia.jiejzing206.dialog.DialogVipHint;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.NRequestManager;
import com.norderia.jiejzing206.net.common.dto.SearchScenicSpotDto;
import com.norderia.jiejzing206.net.common.vo.CountryVO;
import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.ui.adapter.DataListAdapter;
import com.norderia.jiejzing206.ui.adapter.ListTabCityAdapter;
import com.norderia.jiejzing206.util.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DataListFragment extends BaseFragment<FragmentItemListTransBinding> implements OnLoadMoreListener {

    public DataListAdapter adapter;
    /**
     * Zero-based page sent with each request; it is set back to 0 when a country is picked, so the
     * next result replaces the list.
     */
    public int pageIndex = 0;
    /**
     * Overwritten from the arguments in onViewCreated; only 1, 2 and 3 lead loadData to send a
     * request.
     */
    public int type = 1;
    /**
     * Holds -1 until the country list arrives; used only by the type 2 request.
     */
    public long countryId = -1;
    /**
     * At most one loading dialog is kept; loadData dismisses the previous one before showing a new
     * one.
     */
    public BaseCircleDialog loadingDialog;
    public ListTabCityAdapter cityAdapter;
    /**
     * Set together with countryId; the type 2 request compares it with "中国" to decide whether to
     * mark the search international.
     */
    public String countryName;

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_list_trans;
    }

    /**
     * The type goes into the arguments, which the framework keeps when it recreates the fragment,
     * so onViewCreated can read it back.
     */
    public static DataListFragment newInstance(int type) {
        DataListFragment fragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Needs the arguments set by newInstance; a fragment built any other way has none to read.
        type = getArguments().getInt("type");
        // The row that opens the spot search is shown only when CacheUtils.isNeedPay() holds.
        viewBinding.ll.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        // Type 1 gets the domestic hint, 3 the VR hint, and any other value, including 2, the
        // foreign hint.
        viewBinding.etAddress.setHint(type == 1 ? "查找国内景点..." : type == 3 ? "查找VR景点..." : "查找国外景点...");
        initViews();
    }

    private void onItemClick(ScenicSpotVO scenicSpotVO) {
        openScenicSpot(requireActivity(), getChildFragmentManager(), scenicSpotVO);
    }

    /**
     * A VIP spot is gated only when PayConfig.isChargeEnabled() or CacheUtils.isNeedPay() holds and MAP_VR is not
     * usable. In that case a hint dialog is shown instead of the web page. Choice "1" opens the pay
     * dialog for a user with a stored user name, or the login screen otherwise. Any other choice
     * just closes the hint. The spot search opens its spots the same way.
     */
    public static void openScenicSpot(FragmentActivity activity, FragmentManager fragmentManager, ScenicSpotVO scenicSpotVO) {
        // A spot that is not VIP, or one opened while neither charge check holds, goes straight to
        // WebActivity.
        if (scenicSpotVO.isVip() && (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay())) {
            if (!CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                dialogVipHint.setOnChoiceListener((result) -> {
                    // Only choice "1" leads anywhere; other results leave the hint to close by
                    // itself.
                    if (result.equals("1")) {

                        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                            PayDialog chargeDialog = new PayDialog(activity);
                            chargeDialog.show();
                        } else {
                            Intent intent = new Intent(activity, LoginDH19Activity.class);
                            activity.startActivity(intent);
                        }

                    }
                });
                dialogVipHint.show(fragmentManager, "DialogVipHint");
                // Without this return the gated spot would still open in WebActivity.
                return;
            }
        }
        WebActivity.startMe(activity, scenicSpotVO);
    }

    /**
     * Each call shows a loading dialog and sends one request for the current pageIndex; the
     * matching callback dismisses the dialog and applies the page.
     */
    public final void loadData() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        DialogHelper.Builder builder = new DialogHelper.Builder()
                .setDimAmount(0.5f).setCancelable(true).setCanceledOnTouchOutside(true).setText("加载中...").setStyle(1);
        loadingDialog = builder.show(getChildFragmentManager());

        // All three branches build a SearchScenicSpotDto with an empty keyword, no user uploads, a
        // source tag and the page, and differ only in tag and country fields.
        if (type == 3) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");// 搜索关键字
            searchScenicSpotDto.setTag("720yun");
            searchScenicSpotDto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> spotList) {
                    // The result is applied on the main thread, through the page's view, because
                    // it touches the adapter and views; a closed page never runs it.
                    viewBinding.getRoot().post(() -> loadList(spotList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOS) {

                }

                private void loadList(List<ScenicSpotVO> spotList) {
                    //隐藏dialog
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    // Unlike the other two branches, this one checks only for an empty list.
                    if (!spotList.isEmpty()) {
                        // Example: after page 0 and page 1 each return 20 spots, the adapter holds
                        // 40.
                        if (pageIndex == 0) {
                            adapter.setData(spotList);
                        } else {
                            adapter.addData(spotList);
                        }
                        // A full page of 20 may have more behind it, so load-more stays on; a page
                        // of 15 turns it off.
                        viewBinding.srl.setEnableLoadMore(spotList.size() >= 20);
                    } else {
                        viewBinding.srl.setEnableLoadMore(false);
                    }
                    // Runs on every path so the load-more footer stops spinning even when nothing
                    // came back.
                    viewBinding.srl.finishLoadMore();
                }

            });
        } else if (type == 1) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");// 搜索关键字
            searchScenicSpotDto.setTag("baidu");
            searchScenicSpotDto.setInternational(false);
            searchScenicSpotDto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> spotList) {
                    // Same main-thread hand-off as in the type 3 branch.
                    viewBinding.getRoot().post(() -> loadList(spotList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOS) {

                }

                private void loadList(List<ScenicSpotVO> spotList) {
                    //隐藏dialog
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    // A null list is treated like an empty one and turns load-more off.
                    if (spotList != null && !spotList.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setData(spotList);
                        } else {
                            adapter.addData(spotList);
                        }
                        viewBinding.srl.setEnableLoadMore(spotList.size() >= 20);
                    } else {
                        viewBinding.srl.setEnableLoadMore(false);
                    }
                    viewBinding.srl.finishLoadMore();
                }

            });
        } else if (type == 2) {
            SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
            searchScenicSpotDto.setUserUpload(false);
            searchScenicSpotDto.setKeyword("");// 搜索关键字
            // For "中国" the international flag is left at its default.
            if (!countryName.equals("中国")) {
                searchScenicSpotDto.setInternational(true);
            }
            searchScenicSpotDto.setCountryId(countryId);
            searchScenicSpotDto.setTag("google");
            searchScenicSpotDto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> spotList) {
                    viewBinding.getRoot().post(() -> loadList(spotList));
                }

                @Override
                public void callBackCountryData(List<CountryVO> countryVOS) {

                }

                private void loadList(List<ScenicSpotVO> spotList) {
                    //隐藏dialog
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    if (spotList != null && !spotList.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setData(spotList);
                        } else {
                            adapter.addData(spotList);
                        }
                        viewBinding.srl.setEnableLoadMore(spotList.size() >= 20);
                    } else {
                        viewBinding.srl.setEnableLoadMore(false);
                    }
                    viewBinding.srl.finishLoadMore();
                }

            });
        }
    }

    /**
     * The adapter must exist before loadData runs, because the request callbacks write into it.
     */
    public final void initViews() {
        viewBinding.ll.setOnClickListener(v -> {
            // Passes the current type so the search covers the same kind of spot.
            AddressLKSearchActivity.startIntent(requireActivity(), this.type);
        });
        adapter = new DataListAdapter(this::onItemClick);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        // 加载更多回调
        viewBinding.srl.setOnLoadMoreListener(this);
        // 是否启用刷新
        viewBinding.srl.setEnableRefresh(false);

        // Type 2 cannot load until a country is known, so its first loadData comes from the
        // country callback; the other types load at once and hide the country strip.
        if (type == 2) {
            initCityTabs();
        } else {
            loadData();
            viewBinding.llCity.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the one-column country list and requests the countries; nothing is loaded until they
     * arrive.
     */
    public final void initCityTabs() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        cityAdapter = new ListTabCityAdapter(new ListTabCityAdapter.OnCountrySelectListener() {
            @Override
            public void onCountrySelected(CountryVO selectedCountry) {
                // Picking a country marks it selected and restarts from page 0, so the new
                // country's spots replace the old ones.
                countryId = selectedCountry.getId();
                countryName = selectedCountry.getName();
                cityAdapter.selectCountry(countryId);
                pageIndex = 0;
                loadData();
            }
        });
        viewBinding.rvCity.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.rvCity.setLayoutManager(gridLayoutManager);
        viewBinding.rvCity.setAdapter(cityAdapter);
        NRequestManager.getCouListNet(new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> spotList) {

            }

            @Override
            public void callBackCountryData(List<CountryVO> countryVOS) {
                // Posted through the page's view because the result updates the adapter and starts
                // loadData.
                viewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (countryVOS != null && countryVOS.size() > 0) {
                            CountryVO country = null;
                            int position = -1;
                            List<CountryVO> countryList = new ArrayList<>();
                            // Finds the last entry named "中国" so it can be moved to the front,
                            // e.g. [A, 中国, B] becomes [中国, A, B].
                            for (int i = 0; i < countryVOS.size(); i++) {
                                if (countryVOS.get(i).getName().equals("中国")) {
                                    country = countryVOS.get(i);
                                    position = i;
                                }
                            }
                            if (country != null) {
                                // Removes the entry from the received list itself before copying
                                // the rest.
                                countryVOS.remove(position);
                                countryList.addAll(countryVOS);
                                countryList.add(0, country);
                            } else {
                                countryList.addAll(countryVOS);
                            }
                            // The first entry, "中国" when present, is selected by default.
                            countryId = countryList.get(0).getId();
                            cityAdapter.setData(countryList);
                            cityAdapter.selectCountry(countryId);
                            countryName = countryList.get(0).getName();
                            // Called after countryName is set, because the type 2 request reads
                            // it.
                            loadData();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so loadData asks for the following page and appends it.
        pageIndex++;
        loadData();
    }

}
