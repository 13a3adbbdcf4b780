/*
 * Checks the generated data-binding mapper, DataBinderMapperImpl, in two ways. Through
 * DataBindingUtil it checks that a binding layout inflates to its Impl class with view fields that
 * carry the right ids. Directly it checks how a root view's tag is validated, how tags map back to
 * layout ids, and the name of BR id 0.
 */
package com.norderia.jiejzing206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentMainLiveBinding;
import com.norderia.jiejzing206.databinding.FragmentMainLiveBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatingALayoutGivesItsBindingWithItsViews() {
        // fragment_main_live is a data-binding layout, so inflation returns its generated Impl
        // with fields bound to the views of those ids.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_main_live, null, false);
        assertTrue(binding instanceof FragmentMainLiveBindingImpl);
        FragmentMainLiveBinding live = (FragmentMainLiveBinding) binding;
        assertEquals(R.id.recyclerView, live.recyclerView.getId());
        assertEquals(R.id.tvNotDate2, live.tvNotDate2.getId());
        // item_card has no binding, so inflate returns null instead of throwing.
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_card, null, false));
    }

    @Test
    public void aRootWithoutItsOwnTagIsRefused() {
        FrameLayout root = new FrameLayout(activity);
        // A root with no tag at all is refused with a RuntimeException; only its type is checked.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        root.setTag("layout/activity_mine_0");
        // A tag from another layout is refused, and the message names the expected layout and the
        // tag it found.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_mine_0", wrong.getMessage());
        // A layout the mapper does not know gives null, before any check of the tag.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_card));
    }

    @Test
    public void tagsMapBackToTheirLayouts() {
        // Tags have the form layout/<name>_0; an unknown tag or null maps to 0.
        assertEquals(R.layout.toolasactivity_new, mapper.getLayoutId("layout/toolasactivity_new_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("_all", mapper.convertBrIdToString(0));
        // A view inflated without DataBindingUtil still binds, because the mapper finds its layout
        // through the root tag.
        assertNotNull(DataBindingUtil.bind(activity.getLayoutInflater().inflate(R.layout.activity_mine, null)));
    }
}
