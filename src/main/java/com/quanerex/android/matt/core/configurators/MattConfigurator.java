package com.quanerex.android.matt.core.configurators;

/**
 * MattConfigurator holds configuration values for MATT.
 */
public final class MattConfigurator {

    public static Boolean enabled;

    public static String deepLinkFormat;

    public static String fallbackUrl;

    /**
     * MattConfigurator Private Constructor.
     */
    private MattConfigurator() {
    }
}
