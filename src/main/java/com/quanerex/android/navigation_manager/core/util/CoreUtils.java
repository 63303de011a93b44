package com.quanerex.android.navigation_manager.core.util;

import org.jetbrains.annotations.NotNull;

public final class CoreUtils {

    /**
     * Single shared instance; the private constructor below stops any other from being created.
     */
    @NotNull
    public static final CoreUtils instance = new CoreUtils();

    /**
     * Private constructor for the CoreUtils class.
     * This class is a singleton, and the constructor is private to prevent instantiation from outside the class.
     * Use CoreUtils.instance to access the singleton instance of this class.
     */
    private CoreUtils() {
    }
}
