package com.quanerex.android.navigation.menu.row.header;

/**
 * This Class stores constants
 */
@SuppressWarnings({"PMD.DefaultPackage", "PMD.AvoidDuplicateLiterals"})
public class Constants {

    /**
     * Key of the stored loyalty percentage
     * <p>This key is used to access a value by a <code>String</code>
     */
    public static final String LOYALTY_STORED_PERCENTAGE_KEY = "LOYALTY_PERCENTAGE";

    /**
     * Key of the stored loyalty color
     * <p>This key is used to access a value by a <code>String</code>
     */
    public static final String LOYALTY_STORED_PRIMARY_COLOR_KEY = "LOYALTY_PRIMARY_COLOR";

    /**
     * Key of the stored loyalty level
     * <p>This key is used to access a value by a <code>String</code>
     */
    public static final String LOYALTY_STORED_LEVEL_KEY = "LOYALTY_LEVEL";

    /**
     * Key of the stored loyalty pill visibility
     * <p>This key is used to access a value by a <code>String</code>
     */
    public static final String LOYALTY_STORED_SHOW_PILL_KEY = "LOYALTY_SHOW_PILL";
}
