/*
 * Builds a discovery screen with two image cards that open web pages, a two-column grid of
 * province maps read from a bundled asset, a search bar, and a row of category shortcut tiles.
 * initView wires every view, creates the adapter, and starts a background load whose Disposable is
 * kept so that onDestroy can cancel it. The asset text is parsed off the main thread, and
 * prepareMapList turns it into the shared beanList that feeds the adapter. The search bar and each
 * category tile go through the same click guard and location-permission request before opening
 * SearchActivityMain2. If the app has no location data yet, they ask for a position refresh
 * instead.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.asset.AssetUtil;

import app.util.ToastUtil;
import app.util.PermissionConst;
import app.util.ImageLoader;
import app.util.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.FragmentFind1Binding;
import com.norderia.jiejzing206.entity.LoadMData;
import com.norderia.jiejzing206.entity.MapGroup;
import com.norderia.jiejzing206.entity.RefreshPositionEvent;
import com.norderia.jiejzing206.net.util.GsonUtil;
import com.norderia.jiejzing206.ui.adapter.Fragment1Adapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes its views from FragmentFind1Binding through BaseFragment, so viewBinding is only usable
 * from initView onward.
 */
public class FindFragment1 extends BaseFragment<FragmentFind1Binding> {
    public static FindFragment1 newInstance() {
        return new FindFragment1();
    }

    /**
     * Created in initView. A tapped map bean is serialized to JSON and passed as a string to
     * MapsDetailsActivity, not sent as an object.
     */
    public Fragment1Adapter adapter;
    /**
     * Holds the single asset-load subscription so that onDestroy can stop a late result from
     * reaching the adapter.
     */
    public Disposable disposable;
    /**
     * One list instance reused for every load. prepareMapList clears and refills it and then hands
     * this same list to the adapter.
     */
    public List<MapGroup.MapSubGroup.MapListBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_find_1;
    }

    @Override
    public void initView() {
        super.initView();
        ImageLoader.loadRoundedImage(requireActivity(), R.mipmap.landimgs, viewBinding.landImage, 12);
        ImageLoader.loadRoundedImage(requireActivity(), R.mipmap.iconsmoons, viewBinding.moonImage, 12);
        viewBinding.moonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonWebActivity.startMe(requireActivity());
            }
        });
        viewBinding.landLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LandWebActivity.startMe(requireActivity());
            }
        });


        // The listener runs on the main thread inside the adapter, so requireActivity() is valid
        // there while the fragment is attached.
        adapter = new Fragment1Adapter(requireActivity(), new Fragment1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MapGroup.MapSubGroup.MapListBean bean) {
                MapsDetailsActivity.startIntent(requireActivity(),
                        GsonUtil.toJson(bean));
            }
        });

        // Parse the bundled map list in the background and show it on the main thread
        disposable = Observable.just("chinaMap.txt")
                .map(s -> loadMapData(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoadMData>() {
                    @Override
                    public void accept(LoadMData data) throws Exception {
                        // Runs on the main thread because of observeOn. If parsing failed, the
                        // data here is the empty LoadMData returned by parseMapData.
                        adapter.setData(prepareMapList(data.getGroupList()));
                    }
                });

        // Two columns. The adapter can be attached after the subscription starts because the
        // result is posted to the main thread and fills the adapter object later.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        viewBinding.recyclerView.setAdapter(adapter);


        viewBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when the inherited click guard refuses it, before any permission
                // dialog appears.
                if (!isClickAllowed()) {
                    return;
                }
                PermissionHelper.requestPermissions(requireActivity(),
                        PermissionHelper.locationPermissionName,
                        PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The search bar needs a known city. Without one it posts
                                // RefreshPositionEvent so a locator can try again, and it shows a
                                // retry toast; an empty query string opens search with no
                                // category.
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo()
                                        .getCity())) {
                                    SearchActivityMain2.startAc(requireActivity(), "");
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtil.showToast(requireActivity(), "获取数据失败，请稍后再试~");
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        });

        initCategoryClicks();
    }

    /**
     * Binds 15 tiles. Each tile sends its own fixed Chinese keyword to searchCategory, so adding a
     * tile means adding a layout id and a keyword here.
     */
    public final void initCategoryClicks() {
        viewBinding.itemHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("医院");
            }
        });

        viewBinding.itemPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("复印");
            }
        });

        viewBinding.itemSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("学校");
            }
        });

        viewBinding.itemClinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("诊所");
            }
        });

        viewBinding.itemSwim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("游泳");
            }
        });

        viewBinding.itemDance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("舞蹈");
            }
        });

        viewBinding.itemBath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("洗浴");
            }
        });

        viewBinding.itemBusStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("公交站");
            }
        });

        viewBinding.itemSubway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("地铁站");
            }
        });

        viewBinding.itemMassage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("按摩");
            }
        });

        viewBinding.itemShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("购物");
            }
        });

        viewBinding.itemBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("银行");
            }
        });

        viewBinding.itemScenicSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("景点");
            }
        });

        viewBinding.itemParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("停车场");
            }
        });

        viewBinding.itemHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCategory("酒店");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initView never ran, for example if the view was never created before
        // destruction.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is refitted and the city label refreshed on each resume, so a location
        // found while another screen was open appears on return. An empty city leaves the old text
        // in place.
        StatusBarUtil.fitStatusBar(viewBinding.statusBarView, requireActivity());
        if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity()))
            viewBinding.cityText.setText(MyApplication.getInstance().getLocationInfo().getCity());
    }

    // Tags every province map of the first sub group as part of the China map group
    public List<MapGroup.MapSubGroup.MapListBean> prepareMapList(List<MapGroup> mapGroupList) {
        // Needs at least one group whose first sub group exists; an empty list at either level
        // makes get(0) throw inside the subscriber. The beans are changed in place and replace
        // what beanList held, so a reload does not list them twice.
        beanList.clear();
        // Only the first sub group of the first group is listed. For example, if the asset holds
        // two groups, everything except groups[0].subGroups[0].maps is ignored.
        List<MapGroup.MapSubGroup.MapListBean> mapList =
                mapGroupList.get(0).getSubGroupList().get(0).getMapList();
        for (int i = 0; i < mapList.size(); i++) {
            MapGroup.MapSubGroup.MapListBean bean = mapList.get(i);
            // Every bean gets the same fixed group, parent and map type values, whatever the asset
            // said, so the detail screen always treats them as China province maps.
            bean.setGroupName("国内各省地图高清画幅下载查看");
            bean.setParentId("1fe5616we1f56ew156fwe1");
            bean.setParentGroupName("中国地图");
            bean.setGroupId("2");
            bean.setMapType(1);
            beanList.add(bean);
        }
        return beanList;
    }

    /**
     * Called from the Rx map step on the io scheduler and only delegates. Any failure has already
     * been caught inside parseMapData.
     */
    private LoadMData loadMapData(String fileName) throws Exception {
        return parseMapData(fileName);
    }

    public LoadMData parseMapData(String fileName) {
        try {
            // A read or Gson error is printed and replaced by an empty LoadMData, so the stream
            // emits a value rather than an error.
            String json = AssetUtil.readAssetText(requireActivity(), fileName);
            return GsonUtil.fromJson(json, LoadMData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new LoadMData();
    }

    /**
     * Shared by all category tiles. The keyword is passed unchanged to SearchActivityMain2 as the
     * search category.
     */
    public final void searchCategory(final String category) {
        if (!isClickAllowed()) {
            return;
        }
        PermissionHelper.requestPermissions(requireActivity(),
                PermissionHelper.locationPermissionName,
                PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Unlike the search bar, which tests the city, this path tests the
                        // address. A city can be known while the address is still empty, and then
                        // the tile shows the retry toast.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getAddress())) {
                            SearchActivityMain2.startAc(requireActivity(), category);
                        } else {
                            EventBus.getDefault().post(new RefreshPositionEvent());
                            ToastUtil.showToast(requireActivity(), "获取数据失败，请稍后再试.");
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }
}
