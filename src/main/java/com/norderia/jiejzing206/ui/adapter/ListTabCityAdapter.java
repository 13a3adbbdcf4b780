/*
 * Country tab list: selectedId holds the highlighted country and changes only through
 * selectCountry, which redraws all rows; a tap only tells the listener, which must call
 * selectCountry to move the highlight.
 */
package com.norderia.jiejzing206.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.norderia.jiejzing206.net.common.vo.CountryVO;

/** Country tabs: names, the selected one highlighted; a tap hands the country on. */
public class ListTabCityAdapter extends BaseListAdapter<CountryVO> {
    private final OnCountrySelectListener listener;
    /**
     * Starts at -1, so before selectCountry runs only a country with id -1 would be highlighted.
     */
    private long selectedId = -1;

    public interface OnCountrySelectListener {
        void onCountrySelected(CountryVO selectedCountry);
    }

    public ListTabCityAdapter(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    public void selectCountry(long countryId) {
        selectedId = countryId;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(CardHolder holder, CountryVO item) {
        holder.image.setVisibility(View.GONE);
        holder.name.setText(item.getName());
        // Blue for the selected id, dark grey for the rest.
        holder.name.setTextColor(Color.parseColor(item.getId() == selectedId ? "#1E88E5" : "#333333"));
    }

    @Override
    protected void onItemClick(CountryVO item) {
        listener.onCountrySelected(item);
    }
}
