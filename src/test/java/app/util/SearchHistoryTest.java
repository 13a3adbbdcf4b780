/*
 * Checks that SearchHistory keeps the twenty newest keywords, newest first, and moves a repeated
 * keyword to the front. It also checks that the list is stored as one slash-joined string under
 * search_history, that removal works, and that saving null clears the history.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void keepsTwentyNewestFirstJoinedBySlash() {
        assertNull(SearchHistory.getSearchHistory());
        // Adding k0 to k20 (21 keywords) drops k0, leaving k20 down to k1; re-adding k3 then moves
        // it to the front, giving k3, k20, k19, with k1 last.
        for (int i = 0; i < 21; i++) {
            SearchHistory.addSearchHistory("k" + i);
        }
        SearchHistory.addSearchHistory("k3");
        LinkedList<String> history = SearchHistory.getSearchHistory();
        assertEquals(20, history.size());
        assertEquals(Arrays.asList("k3", "k20", "k19"), history.subList(0, 3));
        assertEquals("k1", history.getLast());
        // The raw preference value starts with "k3/k20", the first two keywords joined by a slash.
        assertEquals("k3/k20", SharePreferenceUtils.get("search_history", "").toString().substring(0, 6));

        // Removing k20 moves k19 up into second place.
        SearchHistory.removeSearchHistory("k20");
        assertEquals("k19", SearchHistory.getSearchHistory().get(1));
        // Saving null empties the store, and the getter answers null again.
        SearchHistory.saveSearchHistory(null);
        assertNull(SearchHistory.getSearchHistory());
    }
}
