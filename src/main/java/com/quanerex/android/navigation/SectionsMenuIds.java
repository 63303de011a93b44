/*
 * Holds four named int ids for sections menu rows and headers, and the private constructor
 * prevents instances.
 */
package com.quanerex.android.navigation;

public final class SectionsMenuIds {

    public static int sections_menu_profile_row = 2131628895;
    public static int sections_menu_header_avatar = 2131628892;
    public static int sections_menu_header_loyalty_avatar = 2131628893;
    public static int sections_menu_header_loyalty_pill = 2131628894;

    private SectionsMenuIds() {
    }
}
