/*
 * A ViewPager2 holds four pages and four tab TextViews switch between them; tabs() lists the views
 * in page order, and selectTab colours the one for the current page.
 */
package com.norderia.jiejzing206.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentMaptab2Binding;

/**
 * The street tab: domestic, foreign and VR spot lists (DataListFragment types 1 to 3) and the live
 * list, one page each.
 */
public class StreetFragment extends BaseFragment<FragmentMaptab2Binding> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    @Override
    public void initView() {
        viewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages 0 to 2 become list types 1 to 3, so page 2 asks for type 3; page 3 is the
                // live list.
                return position < 3 ? DataListFragment.newInstance(position + 1) : new MainLiveFragment();
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Swiping is off, so pages change only through tab clicks, which also move the highlight;
        // a swipe would leave the tab colours stale.
        viewBinding.viewPager.setUserInputEnabled(false);
        TextView[] tabs = tabs();
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, since the lambda needs an effectively final value.
            int page = i;
            tabs[i].setOnClickListener(v -> {
                viewBinding.viewPager.setCurrentItem(page, false);
                selectTab(page);
            });
        }
        // The pager opens on page 0, so that tab starts highlighted.
        selectTab(0);
    }

    private TextView[] tabs() {
        // The order must match the pages: tab i opens page i.
        return new TextView[]{viewBinding.tabDomestic, viewBinding.tabForeign, viewBinding.tabVr, viewBinding.tabLive};
    }

    /** Highlights the tab of the given page. */
    public void selectTab(int page) {
        TextView[] tabs = tabs();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == page ? "#000000" : "#8a8a8a"));
        }
    }
}
