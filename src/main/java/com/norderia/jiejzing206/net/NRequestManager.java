package com.norderia.jiejzing206.net;

import com.google.gson.reflect.TypeToken;
import com.norderia.jiejzing206.net.common.dto.SearchScenicSpotDto;
import com.norderia.jiejzing206.net.common.vo.CountryVO;
import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Street-view lists from the app's server. Callbacks arrive on a background thread.
 */
public class NRequestManager {

    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> spotList);

        void callBackCountryData(List<CountryVO> countryVOS);
    }

    /** One page of spots; a failed request answers with an empty list. */
    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        HttpClient.<List<ScenicSpotVO>>post("scenic/list", dto, new TypeToken<List<ScenicSpotVO>>() {
        }.getType(), list -> callBack.callBackData(list == null ? new ArrayList<>() : list));
    }

    /** The countries that have spots; a failed request answers with null. */
    public static void getCouListNet(MainDataCallBack callBack) {
        HttpClient.<List<CountryVO>>post("country/list", null, new TypeToken<List<CountryVO>>() {
        }.getType(), callBack::callBackCountryData);
    }
}
