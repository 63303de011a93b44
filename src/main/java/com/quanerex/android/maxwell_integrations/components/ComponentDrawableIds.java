/*
 * Mirrors four drawable ids from the generated R class in static fields, copied when the class is
 * initialized; the fields are not final, so a reassignment would change what every reader sees.
 */
package com.quanerex.android.maxwell_integrations.components;

import androidx.annotation.DrawableRes;

@SuppressWarnings("unused")
public final class ComponentDrawableIds {
    public static @DrawableRes int maxwell_integrations_components_fab_background = R.drawable.maxwell_integrations_components_fab_background;
    public static @DrawableRes int maxwell_integrations_components_fab_border = R.drawable.maxwell_integrations_components_fab_border;
    public static @DrawableRes int maxwell_integrations_components_fab_icon = R.drawable.maxwell_integrations_components_fab_icon;
    public static @DrawableRes int maxwell_integrations_components_ia_star = R.drawable.maxwell_integrations_components_ia_star;

    /**
     * Private, so the class only serves as a holder of static ids.
     */
    private ComponentDrawableIds() {
    }
}
