/*
 * Holds a tooltip's view together with a description and a closed flag that can both change after
 * construction.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip

import com.quanerex.android.instore_ui_components.core.banner_tooltip.model.BannerTextDescriptionModel

class TooltipState(val view: BannerTooltipContract) {
    var description: BannerTextDescriptionModel? = null
    var isClosed: Boolean = false
}
