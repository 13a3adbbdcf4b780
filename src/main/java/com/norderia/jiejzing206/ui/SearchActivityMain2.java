/*
 * One RecyclerView switches between two adapters, places for results and history for past
 * keywords. init fills the field from the extra and either searches or shows history; the editor
 * action searches the typed text and emptying the field returns to history. search records the
 * keyword and asks HttpClient for places matching it in the current city, and a tapped place is
 * recorded in the route history before a map app opens.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.chengruiling.jiejingmap.R;
import com.google.gson.reflect.TypeToken;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.ActivitySearchTwoBinding;
import com.norderia.jiejzing206.entity.PoiBean;
import com.norderia.jiejzing206.net.HttpClient;
import com.norderia.jiejzing206.ui.adapter.BaseListAdapter;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util.AppHelper;
import app.util.FileUtils;
import app.util.MapNavigator;
import app.util.SearchHistory;
import app.util.ToastUtil;

/**
 * Nearby search, opened with a preset keyword ("" for none): lists the places of the current city
 * whose name holds the keyword, or the searched keywords while the field is empty; a tap on a place
 * starts a route to it in a map app.
 */
public class SearchActivityMain2 extends BaseActivity<ActivitySearchTwoBinding> {
    /**
     * Result rows hide the picture and show the name over the address on two lines.
     */
    private final BaseListAdapter<PoiBean> places = new BaseListAdapter<PoiBean>() {
        @Override
        protected void bind(CardHolder holder, PoiBean item) {
            holder.image.setVisibility(View.GONE);
            holder.name.setText(item.getName() + "\n" + item.getAddress());
        }

        @Override
        protected void onItemClick(PoiBean item) {
            route(item);
        }
    };
    private final BaseListAdapter<String> history = new BaseListAdapter<String>() {
        @Override
        protected void bind(CardHolder holder, String item) {
            holder.image.setVisibility(View.GONE);
            holder.name.setText(item);
        }

        @Override
        protected void onItemClick(String item) {
            // Setting non-empty text does not bring history back, since the watcher below acts
            // only on an empty field.
            viewBinding.searchEdit.setText(item);
            search(item);
        }
    };

    /**
     * Pass "" or null to open on the history list.
     */
    public static void startAc(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchActivityMain2.class).putExtra("keyword", keyword));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_two;
    }

    @Override
    public void init() {
        getCustomTitle("周边搜索");
        viewBinding.list.setLayoutManager(new LinearLayoutManager(this));
        String keyword = getIntent().getStringExtra("keyword");
        viewBinding.searchEdit.setText(keyword);
        if (TextUtils.isEmpty(keyword)) {
            showHistory();
        } else {
            search(keyword);
        }
        // Soft-keyboard actions arrive with a null event; returning true marks every action as
        // handled.
        viewBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter calls this on key down and again on key up: search once a press.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                search(v.getText().toString().trim());
            }
            return true;
        });
        // Added after the preset text is set, so that setText does not reach it; typing never
        // searches, only an emptied field switches back to history.
        viewBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    showHistory();
                }
            }
        });
    }

    private void showHistory() {
        LinkedList<String> words = SearchHistory.getSearchHistory();
        // A null history shows as an empty list; setData copies the words, so the adapter keeps no
        // link to the LinkedList.
        history.setData(words == null ? new ArrayList<>() : words);
        viewBinding.list.setAdapter(history);
        // The empty view is hidden even with no past keywords; it only marks empty search results.
        viewBinding.emptyView.setVisibility(View.GONE);
    }

    private void search(String keyword) {
        // A blank keyword (the editor path trims it first) only shows a toast and records nothing.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(this, "请输入搜索内容");
            return;
        }
        // Recorded before the request, so a keyword stays in history even when nothing is found.
        SearchHistory.addSearchHistory(keyword);
        String city = MyApplication.getInstance().getLocationInfo().getCity();
        // Uri.encode escapes spaces and non-ASCII text in both values before they go into
        // buildSearchUrl.
        HttpClient.<List<PoiBean>>get(FileUtils.buildSearchUrl(Uri.encode(keyword), Uri.encode(city)),
                new TypeToken<List<PoiBean>>() {}.getType(), result -> runOnUiThread(() -> {
                    // The callback moves onto the UI thread before touching views; a null result
                    // is shown as an empty list, which makes emptyView visible.
                    List<PoiBean> found = result == null ? new ArrayList<>() : result;
                    places.setData(found);
                    viewBinding.list.setAdapter(places);
                    viewBinding.emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                }));
    }

    /** Puts the place at the front of the route history and opens a route in the first map app found. */
    private void route(PoiBean place) {
        try {
            LinkedList<PoiBean> routes = AppHelper.getPoiRouteHistory();
            if (routes == null) {
                routes = new LinkedList<>();
            }
            // Removing an equal entry first keeps each place once: history [A, B, C] and a tap on
            // B gives [B, A, C].
            routes.remove(place);
            routes.addFirst(place);
            AppHelper.savePoiRouteHistory(routes);
        } catch (JSONException e) {
            // A failed save is only logged; the route still opens.
            e.printStackTrace();
        }
        LatLng end = new LatLng(place.getLatitude(), place.getLongitude());
        // Checked in order: isAutoNaviInstalled, then isTencentMapInstalled; with neither,
        // openBaiduDrivingRoute is used without any check.
        if (MapNavigator.isAutoNaviInstalled(this)) {
            MapNavigator.openAmapRoute(this, end, place.getName());
        } else if (MapNavigator.isTencentMapInstalled(this)) {
            MapNavigator.openTencentRoute(this, end, place.getName());
        } else {
            MapNavigator.openBaiduDrivingRoute(this, end, place.getName());
        }
    }
}
