/*
 * Bundles one screen's optional parts: a NavbarUiModel, lists of DaComponentUiModel for components
 * and modals, a list of PixBottomSheetVO and a DaConfigurationsUiModel.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO

/**
 * Every property is nullable and defaults to null, so callers must check each part, the lists
 * included, before use.
 */
@Keep
@Model
@StabilityInferred(parameters = 0)
data class DaUiModel(
    val navbar: NavbarUiModel? = null,
    val components: List<DaComponentUiModel>? = null,
    val modals: List<DaComponentUiModel>? = null,
    val bottomSheet: List<PixBottomSheetVO>? = null,
    val configurations: DaConfigurationsUiModel? = null
)
