package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.MovementRowStatusModel
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Core Movements Row Data Transfer Object (DTO) class.
 *
 * This DTO can be used as a map of properties for Core Movements Rows.
 */
@Model
data class MovementsRowDTO(
    val date: String? = null,
    val backgroundColor: String? = null,
    val title: String? = null,
    val centerTitle: Boolean? = false,
    val icon: AndesThumbnailModel?,
    val altIcon: AndesThumbnailBadgeModel? = null,
    val amount: String? = null,
    val status: MovementRowStatusModel? = null,
    val event: FloxEvent<*>? = null,
    val chevron: ChevronDataModel? = null,
    var titleFontProperties: FontModel? = null,
    var dateFontProperties: FontModel? = null,
    var amountFontProperties: FontModel? = null,
    var stateFontProperties: FontModel? = null,
    var badgeIconPill: AndesBadgeIconPillModel? = null,
    val withPadding: Boolean? = true,
    val statusSeparationSize: SeparatorSize? = null,
    val iconContainerPadding: PaddingModel? = null,
    val showThumbnailBorder: Boolean? = true,
    val accessibilityData: AccessibilityData? = null
) : Serializable
