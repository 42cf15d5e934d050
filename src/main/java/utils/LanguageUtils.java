/*
 * Reports true only when the default locale's language code is exactly zh, whatever its region or
 * script.
 */
package utils;

import java.util.Locale;

/**
 * The language the app is shown in.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}
