/*
 * Singleton holding fixed app settings in static fields, set once in the static initializer and
 * read through getters. Fields the initializer does not assign keep Java defaults, so the three
 * boolean flags read false.
 */
package app.settings;

public final class AppConstants {
    private static boolean adsEnabled;
    private static String adUnitId;
    private static int columnCount;
    private static int maxItems;
    private static int invalidPosition;
    private static String keySeparator;
    private static String pathSeparator;
    private static boolean debugEnabled;
    private static boolean premiumEnabled;
    public static final AppConstants instance;

    private AppConstants() {
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public final boolean isPremiumEnabled() {
        return premiumEnabled;
    }

    public final boolean isAdsEnabled() {
        return adsEnabled;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final int getMaxItems() {
        return maxItems;
    }

    public final int getInvalidPosition() {
        return invalidPosition;
    }

    public final String getKeySeparator() {
        return keySeparator;
    }

    public final String getPathSeparator() {
        return pathSeparator;
    }

    static {
        instance = new AppConstants();
        adUnitId = "ca-app-pub-0000000000000000";
        keySeparator = "~";
        pathSeparator = "/";
        // -1 marks a position that is not a real index; FavoriteStore gives its header placeholder
        // this value and checks element 0 against it.
        invalidPosition = -1;
        columnCount = 4;
        maxItems = 9;
    }
}
