/*
 * Eagerly built singleton that exposes one fixed string, set in the static initializer and
 * returned unchanged by getConfigValue.
 */
package app.content;

public final class ConfigHolder {
    private static String configValue;
    public static final ConfigHolder instance;

    private ConfigHolder() {
    }

    public final String getConfigValue() {
        return configValue;
    }

    static {
        instance = new ConfigHolder();
        configValue = "Fdragonires2509";
    }
}
