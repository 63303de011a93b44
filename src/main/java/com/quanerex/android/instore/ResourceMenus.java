/*
 * Holds four named ints, 2131689504 through 2131689507, consecutive in name order and above every
 * ResourceLayouts value.
 */
package com.quanerex.android.instore;

public final class ResourceMenus {
    public static int instore_basic_menu = 2131689504;
    public static int instore_empty_menu = 2131689505;
    public static int instore_map_item = 2131689506;
    public static int instore_menu = 2131689507;

    private ResourceMenus() {}
}
