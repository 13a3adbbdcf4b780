/*
 * Walks external storage for audio files when the screen opens, then fills the list, or shows the
 * empty view if nothing was found. Each row shows only the file name without its extension, with
 * the image slot hidden.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.ActivityLocalMusicBinding;
import com.norderia.jiejzing206.entity.MusicInfo;
import com.norderia.jiejzing206.ui.adapter.BaseListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the audio files on the device's storage; a tap makes them the player's list and plays the
 * tapped one.
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {
    /**
     * These are compared with the lowercased extension, so "Song.MP3" is found too.
     */
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        getCustomTitle("本地音乐");
        List<MusicInfo> music = new ArrayList<>();
        findAudio(Environment.getExternalStorageDirectory(), music);
        viewBinding.emptyView.setVisibility(music.isEmpty() ? View.VISIBLE : View.GONE);
        BaseListAdapter<MusicInfo> adapter = new BaseListAdapter<MusicInfo>() {
            @Override
            protected void bind(CardHolder holder, MusicInfo item) {
                holder.image.setVisibility(View.GONE);
                holder.name.setText(item.getName());
            }

            @Override
            protected void onItemClick(MusicInfo item) {
                // The player gets its own copy of the whole found list before the tapped item
                // plays.
                MyApplication.getInstance().musicList = new ArrayList<>(music);
                MyApplication.getInstance().playMusic(item);
            }
        };
        adapter.setData(music);
        viewBinding.musicList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.musicList.setAdapter(adapter);
    }

    /**
     * Searches depth first and appends to out. A null directory, or one whose listFiles returns
     * null, adds nothing.
     */
    private static void findAudio(File dir, List<MusicInfo> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                findAudio(file, out);
            } else if (name.lastIndexOf('.') > 0
                    && java.util.Arrays.asList(AUDIO_EXTENSIONS).contains(name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT))) {
                // The extension starts at the last dot, so "a.b.flac" matches as ".flac" and is
                // listed as "a.b". Requiring a dot past index 0 skips names with no dot and names
                // such as ".mp3".
                out.add(new MusicInfo(name.substring(0, name.lastIndexOf('.')), file.getAbsolutePath()));
            }
        }
    }
}
