/*
 * Describes one action row: a required title plus optional subtitle, colors, images, badges,
 * button, event, layout settings and a nested consents row.
 */
package com.quanerex.android.credits.rud.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBadgeDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only title is required; every other property has a default.
 */
@Model
data class RudActionRowModel(
    val title: TextModel,
    val subtitle: TextModel? = null,
    val backgroundColor: String? = null,
    val image: String? = null,
    val leftAsset: AssetModel? = null,
    val disclosureIcon: String? = null,
    val status: String? = null,
    val button: ButtonDTO? = null,
    val event: FloxEvent<*>? = null,
    val badgePill: AndesBadgeDTO? = null,
    val badgeIcon: AndesBadgeIconPillModel? = null,
    val withPadding: Boolean? = false,
    val height: Int? = null,
    val alignment: String? = null,
    val showMultiple: Boolean? = false,
    val consentsRow: ConsentsRowModel? = null
) : Serializable
