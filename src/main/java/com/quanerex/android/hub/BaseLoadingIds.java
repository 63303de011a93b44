package com.quanerex.android.hub;

/**
 * View IDs inside the base loading layout; BaseLoadingBinding looks up the error container and
 * both progress indicators by them.
 */
public final class BaseLoadingIds {

    public static int baseLoadingActivityContainer = 2131428898;
    public static int baseLoadingErrorContainer = 2131428899;
    public static int baseLoadingProgressIndicatorAndesX = 2131428900;
    public static int baseLoadingProgressIndicatorLegacy = 2131428902;

    /**
     This class only contains resource identifiers (IDs) of this component.
     Those IDs can be utilized when creating XML resources  or accessed programmatically for use in Android app development.
     */
    private BaseLoadingIds() {
    }
}
