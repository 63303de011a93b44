/*
 * Non-instantiable holder of one static, non-final int identifier.
 */
package com.quanerex.android.app_theme.core;

public final class ThemeIds {
    private ThemeIds() {
    }

    public static int app_theme_core_activity_asimple_feature = 2131624282;
}
