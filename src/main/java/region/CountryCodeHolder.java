/*
 * One process-wide volatile slot: save overwrites it, and get returns the latest value, or null
 * before the first save.
 */
package region;

/**
 * The country code of the last place resolved.
 */
public final class CountryCodeHolder {

    private static volatile String countryCode;

    private CountryCodeHolder() {
    }

    public static void save(String code) {
        countryCode = code;
    }

    public static String get() {
        return countryCode;
    }
}
