/*
 * Each keyboard search builds a SearchScenicSpotDto, sends it through NRequestManager and fills a
 * two-column grid, showing the empty view when nothing comes back. A tapped spot goes through
 * DataListFragment.openScenicSpot, so VIP gating matches the list screen.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ToastUtil;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivitySeaAddLkBinding;
import com.norderia.jiejzing206.net.NRequestManager;
import com.norderia.jiejzing206.net.common.dto.SearchScenicSpotDto;
import com.norderia.jiejzing206.net.common.vo.CountryVO;
import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;
import com.norderia.jiejzing206.ui.adapter.DataListAdapter;

import java.util.List;

/**
 * Scenic-spot search for one street-view type: 1 domestic, 2 foreign, 3 VR.
 */
public class AddressLKSearchActivity extends BaseActivity<ActivitySeaAddLkBinding> {
    /**
     * The lambda reads the fragment manager only at click time, after the activity is created.
     */
    private final DataListAdapter adapter = new DataListAdapter(
            spot -> DataListFragment.openScenicSpot(this, getSupportFragmentManager(), spot));
    private int type;

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, AddressLKSearchActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk;
    }

    @Override
    public void init() {
        // A missing extra falls back to 1, the domestic search.
        type = getIntent().getIntExtra("type", 1);
        getCustomTitle("景点搜索");
        viewBinding.etAddress.setHint(type == 1 ? "查找国内景点..." : type == 3 ? "查找VR景点..." : "查找国外景点...");
        viewBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.etAddress.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter calls this on key down and again on key up: search once a press.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                search(v.getText().toString().trim());
            }
            return true;
        });
    }

    /** Sends the keyword with the tag (and, for domestic spots, the flag) DataListFragment sends for this type. */
    private void search(String keyword) {
        // The keyword arrives trimmed, so spaces alone count as empty and only a toast appears.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(this, "请输入景点名称");
            return;
        }
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword(keyword);
        // Any type other than 1 or 3 searches google. Only type 1 sets the international flag, so
        // type 2 searches send neither that flag nor a country.
        dto.setTag(type == 1 ? "baidu" : type == 3 ? "720yun" : "google");
        if (type == 1) {
            dto.setInternational(false);
        }
        // pageIndex stays at the DTO default of 0, so each search shows only the first page.
        NRequestManager.getStreetListNew(dto, new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> spotList) {
                // The answer comes on a pool thread, so views change on the UI thread. The list is
                // never null, since a failed request arrives as empty and shows the empty view.
                runOnUiThread(() -> {
                    adapter.setData(spotList);
                    viewBinding.emptyView.setVisibility(spotList.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void callBackCountryData(List<CountryVO> countryVOS) {
            }
        });
    }
}
