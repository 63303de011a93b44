/*
 * Mirrors the bottom sheet view id from the generated R class; the class cannot be instantiated.
 */
package com.quanerex.android.maxwell_integrations.components;

import androidx.annotation.IdRes;

@SuppressWarnings("unused")
public final class MaxwellLayoutIds {
    public static @IdRes int maxwell_bottom_sheet = R.id.maxwell_bottom_sheet;

    private MaxwellLayoutIds() {
    }
}
