/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper;

public final class HelpHelper {
    public static final HelpHelper INSTANCE = new HelpHelper();

    private HelpHelper() {
    }
}
