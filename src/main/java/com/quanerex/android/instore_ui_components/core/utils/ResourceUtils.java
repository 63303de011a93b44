package com.quanerex.android.instore_ui_components.core.utils;

/**
 * ResourceUtils class.
 */
public final class ResourceUtils {

    /**
     * Created once when the class loads; the private constructor makes it the only instance.
     */
    public static final ResourceUtils INSTANCE = new ResourceUtils();

    /**
     * Private constructor; use {@link #INSTANCE}.
     */
    private ResourceUtils() {
    }
}
