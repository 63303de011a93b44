/*
 * Bottom-sheet data annotated as a Model: one title plus a list of requirement entries.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BannerBottomSheet(
    val title: TitleBannerBottomSheet,
    val requirements: List<RequirementBottomSheet>
)
