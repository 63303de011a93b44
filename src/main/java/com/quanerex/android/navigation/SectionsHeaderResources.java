/*
 * Holds two named int values for loyalty-level backgrounds in a class that cannot be instantiated.
 */
package com.quanerex.android.navigation;

public final class SectionsHeaderResources {
    public static int sections_header_loyalty_level__bg = 2131233722;
    public static int sections_header_loyalty_level_avatar_bg = 2131233723;

    private SectionsHeaderResources() {
    }
}
