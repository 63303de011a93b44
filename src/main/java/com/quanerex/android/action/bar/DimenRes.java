package com.quanerex.android.action.bar;

/**
 * Alias for the R.dimen id the action bar uses. The field is not final, so any caller can
 * reassign it.
 */
public final class DimenRes {
    public static int ui_components_action_bar_shadow_height = R.dimen.ui_components_action_bar_shadow_height;

    private DimenRes() {
    }
}
