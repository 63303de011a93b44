/*
 * Mirrors one layout id from the generated R class in a static field; the private constructor
 * blocks instances.
 */
package com.quanerex.android.maxwell_integrations.components;

import androidx.annotation.LayoutRes;

@SuppressWarnings("unused")
public final class ActivityLayoutIds {
    public static @LayoutRes int maxwell_integrations_components_activity_bottom_sheet = R.layout.maxwell_integrations_components_activity_bottom_sheet;

    private ActivityLayoutIds() {
    }
}
