/*
 * Banner tooltip content with a nullable closed flag. useLightBackground and closeBanner change
 * backgroundColor and isBannerClosed in place. copyWithBannerClosed instead returns a new instance
 * that differs only in the closed flag.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.timer.model.TimerBannerModel

@Model
data class BannerTooltipModel(
    var backgroundColor: String?,
    val icon: String,
    val mainLabel: BannerTextModel,
    val mainDescription: BannerTextDescriptionModel?,
    val mainAction: TimerBannerModel?,
    val deeplink: String?,
    val closeIconColor: String?,
    val bottomSheet: BannerBottomSheet?,
    var isBannerClosed: Boolean? = false
) {
    fun useLightBackground() {
        backgroundColor = "#FFEEEEEE"
    }

    fun closeBanner() {
        isBannerClosed = true
    }

    companion object {
        /**
         * The copy shares the nested objects with the source, so mutating mainLabel,
         * mainDescription or mainAction through either instance shows in both. A null argument
         * stays null rather than falling back to the default false.
         */
        @JvmStatic
        fun copyWithBannerClosed(model: BannerTooltipModel, isBannerClosed: Boolean?) =
            BannerTooltipModel(
                backgroundColor = model.backgroundColor,
                icon = model.icon,
                mainLabel = model.mainLabel,
                mainDescription = model.mainDescription,
                mainAction = model.mainAction,
                deeplink = model.deeplink,
                closeIconColor = model.closeIconColor,
                bottomSheet = model.bottomSheet,
                isBannerClosed = isBannerClosed
            )
    }
}
