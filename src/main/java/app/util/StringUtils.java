package app.util;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Splits on the separator taken literally, not as a regular expression.
     */
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }

    public static String join(List<String> items, String separator) {
        return TextUtils.join(separator, items);
    }
}
