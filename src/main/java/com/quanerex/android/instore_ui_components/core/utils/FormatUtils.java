package com.quanerex.android.instore_ui_components.core.utils;

/**
 * Utility class for formatting.
 */
@SuppressWarnings("PMD.LinguisticNaming")
public final class FormatUtils {

    /**
     * Created once when the class loads; the private constructor makes it the only instance.
     */
    public static final FormatUtils INSTANCE = new FormatUtils();

    /**
     * Private constructor; use {@link #INSTANCE}.
     */
    private FormatUtils() {
    }
}
