/*
 * Keeps up to 20 search keywords in shared preferences under "search_history", newest first, as
 * one string joined with "/". Each change reads the list with getSearchHistory, edits it and
 * rewrites it whole with saveSearchHistory.
 */
package app.util;

import android.text.TextUtils;

import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SearchHistory {

    public static void addSearchHistory(String keyword) {
        LinkedList<String> searchHistory = getSearchHistory();
        if (searchHistory == null) {
            searchHistory = new LinkedList<>();
        }
        // Removing the first equal entry before addFirst keeps each keyword once and moves a
        // repeat to the front: [a, b, c] plus b gives [b, a, c].
        searchHistory.remove(keyword);
        searchHistory.addFirst(keyword);
        saveSearchHistory(searchHistory);
    }

    public static String joinHistory(List<String> historyList, String separator) {
        String joined = "";
        if (historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                String item = historyList.get(i);
                joined += item + separator;
            }
        }

        // Every item was followed by the separator, so the final one is cut off here: [a, b] with
        // "/" gives "a/b/" and then "a/b".
        joined = joined.substring(0, joined.length() - separator.length());
        return joined;
    }

    /**
     * String.split treats separator as a regular expression. A keyword that itself contains "/" comes back
     * as separate entries.
     */
    public static String[] splitHistory(String joined, String separator) {
        return joined.split(separator);
    }

    public static void removeSearchHistory(String keyword) {
        // Null or empty keywords are ignored, and nothing is written when no history is stored.
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        LinkedList<String> searchHistory = getSearchHistory();
        if (searchHistory == null) {
            return;
        }
        searchHistory.remove(keyword);
        saveSearchHistory(searchHistory);
    }

    public static LinkedList<String> getSearchHistory() {
        String string = (String) SharePreferenceUtils.get("search_history", "");
        if (!TextUtils.isEmpty(string)) {
            // Returns null rather than an empty list when nothing is stored; addSearchHistory and
            // removeSearchHistory both handle that case.
            String[] recordStrs = splitHistory(string, "/");
            if (recordStrs.length > 0) {
                LinkedList<String> linkedList = new LinkedList<>();
                Collections.addAll(linkedList, recordStrs);
                return linkedList;
            }
        }
        return null;
    }


    public static void saveSearchHistory(LinkedList<String> recordList) {
        if (recordList == null || recordList.isEmpty()) {
            SharePreferenceUtils.put("search_history", "");
            return;
        }
        // Trims the caller's list in place from the tail, dropping the oldest keywords beyond 20.
        while (recordList.size() > 20) {
            recordList.removeLast();
        }
        SharePreferenceUtils.put("search_history", joinHistory(recordList, "/"));
    }


}
