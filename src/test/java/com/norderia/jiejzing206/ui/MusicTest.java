/*
 * Exercises the music bar on MainActivity and LocalMusicActivity against the player state that
 * MyApplication holds. setUp creates four empty files on external storage, three audio and one
 * text, and registers a 10-second MediaInfo for each with ShadowMediaPlayer so the shadow player
 * can prepare them. The list is reached through the bar's list button and built from the recorded
 * intent, and a row tap starts playback. The tests then read currentMusic, player and musicList
 * from the application and advance the main looper to move playback time.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.confirm;
import static com.norderia.jiejzing206.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.TestSupport;
import com.norderia.jiejzing206.databinding.ActivityMainBinding;
import com.norderia.jiejzing206.entity.MusicInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private MyApplication app;
    private ActivityController<MainActivity> main;
    private ActivityMainBinding bar;

    /**
     * Media info is registered even for notes.txt, yet the list test expects three tracks, so the
     * scan itself leaves the text file out. MediaInfo(10000, 0) means a 10000 ms duration with no
     * preparation delay.
     */
    @Before
    public void setUp() throws IOException {
        app = MyApplication.getInstance();
        File root = Environment.getExternalStorageDirectory();
        for (String name : new String[]{"a.mp3", "songs/b.m4a", "songs/deep/c.ogg", "notes.txt"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            file.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        // The activity is set up only after the files exist, and then idled so any startup work
        // has run.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        bar = main.get().viewBinding;
        idle();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    /**
     * Advances simulated time on the main looper, which moves the shadow player's position and
     * fires any timed callbacks due in that span.
     */
    private void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * main is paused while the list is in front, as it would be when another screen covers it.
     */
    private LocalMusicActivity openList() {
        bar.musicListButton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LocalMusicActivity.class.getName(), intent.getComponent().getClassName());
        main.pause();
        LocalMusicActivity list = Robolectric.buildActivity(LocalMusicActivity.class, intent).setup().get();
        idle();
        return list;
    }

    /**
     * Tapping a row both starts the track and installs the playlist. The list is then finished and
     * main resumed so the bar reflects the new state, and the returned list gives the step order.
     */
    private List<MusicInfo> playFromList(int row) {
        LocalMusicActivity list = openList();
        list.viewBinding.musicList.getChildAt(row).performClick();
        list.finish();
        main.resume();
        return app.musicList;
    }

    /**
     * One second passes first so a just-started track is running, then the application state and
     * the bar title are checked together.
     */
    private void assertPlaying(MusicInfo music) {
        advance(1);
        assertEquals(music, app.currentMusic);
        assertTrue(app.player.isPlaying());
        assertEquals(music.getName(), bar.songNameText.getText().toString());
    }

    @Test
    public void noTrackKeepsTheBarHidden() {
        assertEquals(View.GONE, bar.musicBar.getVisibility());
    }

    @Test
    public void listShowsTheAudioFilesAndATapPlays() {
        LocalMusicActivity list = openList();
        assertEquals(View.GONE, list.viewBinding.emptyView.getVisibility());
        // Three rows: a.mp3, songs/b.m4a and songs/deep/c.ogg, so nested folders are scanned too.
        assertEquals(3, list.viewBinding.musicList.getAdapter().getItemCount());
        View row = list.viewBinding.musicList.getChildAt(0);
        String shown = ((TextView) row.findViewById(R.id.itemName)).getText().toString();
        // The tap is dispatched through TestSupport as a touch on the row rather than by
        // performClick.
        TestSupport.tapBelowTitleBar(list, row);
        assertEquals(shown, app.currentMusic.getName());
        assertTrue(app.player.isPlaying());
        assertEquals(3, app.musicList.size());
    }

    @Test
    public void barPlaysPausesStepsAndCloses() {
        List<MusicInfo> tracks = playFromList(0);
        assertEquals(View.VISIBLE, bar.musicBar.getVisibility());
        assertPlaying(tracks.get(0));
        // The progress maximum equals the 10000 ms duration registered in setUp, and one second of
        // play has moved the progress above zero.
        assertEquals(10000, bar.musicProgress.getMax());
        assertTrue(bar.musicProgress.getProgress() > 0);

        bar.playMusicButton.performClick();
        assertFalse(app.player.isPlaying());
        bar.playMusicButton.performClick();
        assertPlaying(tracks.get(0));

        bar.nextMusicButton.performClick();
        assertPlaying(tracks.get(1));
        bar.prevMusicButton.performClick();
        assertPlaying(tracks.get(0));
        // Previous wraps around: with three tracks, stepping back from index 0 lands on index 2.
        bar.prevMusicButton.performClick();
        assertPlaying(tracks.get(2));

        // Closing asks for confirmation. After the confirm the bar is hidden and both player and
        // currentMusic are null.
        bar.closeMusicButton.performClick();
        confirm();
        assertEquals(View.GONE, bar.musicBar.getVisibility());
        assertNull(app.player);
        assertNull(app.currentMusic);

        // Play after close starts again at the first track of the playlist that was kept.
        bar.playMusicButton.performClick();
        assertPlaying(tracks.get(0));
    }

    @Test
    public void nextAndPreviousStepOnFromABrokenTrack() {
        List<MusicInfo> tracks = playFromList(0);
        // Track 1's data source is made to throw an IOException, so stepping to it leaves no
        // current track. A further next moves on to track 2, and going back needs two presses,
        // past the broken track 1, to reach track 0.
        ShadowMediaPlayer.addException(DataSource.toDataSource(tracks.get(1).getPath()), new IOException("broken"));
        bar.nextMusicButton.performClick();
        assertNull(app.currentMusic);
        bar.nextMusicButton.performClick();
        assertPlaying(tracks.get(2));
        bar.prevMusicButton.performClick();
        bar.prevMusicButton.performClick();
        assertPlaying(tracks.get(0));
    }

    /**
     * With 10-second tracks, the first is still current after 8 s. After 11 s the second has
     * started, and assertPlaying adds one more second before checking.
     */
    @Test
    public void nextTrackStartsInTheLastTwoSeconds() {
        List<MusicInfo> tracks = playFromList(0);
        advance(8);
        assertEquals(tracks.get(0), app.currentMusic);
        advance(3);
        assertPlaying(tracks.get(1));
    }
}
