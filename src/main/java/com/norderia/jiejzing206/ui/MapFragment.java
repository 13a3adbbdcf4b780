package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentMainydBinding;

/**
 * The map tab. Map rendering needs the map SDK, which this build does not have, so the tab shows
 * a labelled panel.
 */
public class MapFragment extends BaseFragment<FragmentMainydBinding> {

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mainyd;
    }
}
