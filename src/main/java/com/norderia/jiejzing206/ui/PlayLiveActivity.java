/*
 * Live playback: startIntent turns the VideoSourceVO into JSON under the "source" extra, and init
 * turns it back to title the screen with its name.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityPlayLiveBinding;
import com.norderia.jiejzing206.net.common.vo.VideoSourceVO;
import com.norderia.jiejzing206.net.util.GsonUtil;

/**
 * Plays a live source's stream.
 */
public class PlayLiveActivity extends BaseActivity<ActivityPlayLiveBinding> {

    public static void startIntent(Context context, VideoSourceVO vo) {
        context.startActivity(new Intent(context, PlayLiveActivity.class).putExtra("source", GsonUtil.toJson(vo)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play_live;
    }

    @Override
    public void init() {
        VideoSourceVO vo = GsonUtil.fromJson(getIntent().getStringExtra("source"), VideoSourceVO.class);
        getCustomTitle(vo.getName());
        // setVideoURI begins preparing the stream; start() right after only marks playback as
        // wanted, and VideoView starts playing once preparation ends.
        viewBinding.videoView.setVideoURI(Uri.parse(vo.getUrl()));
        viewBinding.videoView.start();
    }
}
