package app.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The configured flag values; a flag that was never set reads as null.
 */
public class Flags {
    public static final ConfigFlag loaderFlag = new ConfigFlag("loader");

    public final Map<ConfigFlag, String> reader = new ConcurrentHashMap<>();
}
