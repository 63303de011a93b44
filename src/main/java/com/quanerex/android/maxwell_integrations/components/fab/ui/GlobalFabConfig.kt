/*
 * Groups the FAB's look and placement settings into one immutable value where every field has a
 * default, so callers override only the fields they need. Fields ending in Dp are
 * density-independent: FabLayoutCalculator.dpToPx multiplies by density and truncates, so 48 dp at
 * density 2.75 gives 132 px.
 */
package com.quanerex.android.maxwell_integrations.components.fab.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.maxwell_integrations.components.ComponentDrawableIds

public data class GlobalFabConfig(
    @field: DrawableRes
    val iconRes : Int = ComponentDrawableIds.maxwell_integrations_components_fab_icon,
    @field: DrawableRes
    val backgroundRes : Int = ComponentDrawableIds.maxwell_integrations_components_fab_background,
    @field: DrawableRes
    val borderRes : Int = ComponentDrawableIds.maxwell_integrations_components_fab_border,
    @field: ColorRes
    val backgroundColor : Int = ColorResources.andes_white,
    val elevation : Float = 4.0f,
    val paddingDp : Int = 12,
    val sizeDp : Int = 48,
    val baseMarginDp : Int = 16,
    val tabBarHeightDp : Int = 64,
    val hasBottomBar : Boolean = true,
    val adaptiveMargins : AdaptiveMargins = AdaptiveMargins(),
    val contentDescription : String = "FAB Principal",
    val tag : String = "fab_main",
)
