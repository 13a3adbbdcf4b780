package com.norderia.jiejzing206.net;

import com.google.gson.reflect.TypeToken;
import com.norderia.jiejzing206.net.common.vo.VideoSourceVO;

import java.util.List;

public class MapVRAPI {

    public interface ICallbackStreet {
        void callback(List<VideoSourceVO> list);
    }

    /** The live sources; a failed request answers with null, on a background thread. */
    public static void getLive(ICallbackStreet callback) {
        HttpClient.<List<VideoSourceVO>>post("live/list", null, new TypeToken<List<VideoSourceVO>>() {
        }.getType(), callback::callback);
    }
}
