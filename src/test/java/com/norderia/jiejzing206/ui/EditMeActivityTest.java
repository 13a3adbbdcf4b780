/*
 * Checks how EditMeActivity edits the introduce preference. A blank entry gets a toast and the
 * screen stays open. Input is cut to thirty characters, with a counter, and is trimmed before it
 * is stored. The first save is labelled 设置 and its toast says 设置成功, while a later screen reads the
 * stored value and shows 修改.
 */
package com.norderia.jiejzing206.ui;

import static org.junit.Assert.*;

import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditMeActivityTest {

    /**
     * A new activity is built on each call, so it reads the stored text when created, then types
     * and taps save.
     */
    private static EditMeActivity save(String text) {
        EditMeActivity edit = Robolectric.buildActivity(EditMeActivity.class).setup().get();
        edit.viewBinding.etInfo.setText(text);
        edit.viewBinding.llSave.performClick();
        return edit;
    }

    @Test
    public void firstSaveSetsTheTrimmedTextWithinThirtyCharsAndLaterOnesChangeIt() {
        // Spaces only count as empty after trimming, so nothing is saved and the activity does not
        // finish.
        EditMeActivity edit = save("   ");
        assertEquals("信息编辑", edit.getTitle().toString());
        assertEquals("设置", edit.viewBinding.tvSave.getText().toString());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Forty-five characters are cut to thirty, and the counter shows the length over 30.
        edit.viewBinding.etInfo.setText("长".repeat(45));
        assertEquals("30/30", edit.viewBinding.tvRemainNum.getText().toString());
        assertEquals(30, edit.viewBinding.etInfo.length());
        // Surrounding spaces are trimmed, so "爱旅行" is what gets stored.
        edit.viewBinding.etInfo.setText(" 爱旅行 ");
        edit.viewBinding.llSave.performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("爱旅行", SharePreferenceUtils.get("introduce", ""));

        // The text saved above is now present, so the new screen labels its button 修改 and confirms
        // with 修改成功.
        edit = save("爱摄影");
        assertEquals("修改", edit.viewBinding.tvSave.getText().toString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("爱摄影", SharePreferenceUtils.get("introduce", ""));
    }
}
