/*
 * Describes a modal with a required title and action list, plus optional asset, subtitle,
 * dismissible flag, asset size and two tracking values.
 */
package com.quanerex.android.discounts.payers.home.domain.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.model.AssetModel
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction

/**
 * type falls back to CARD only when it is omitted from the constructor call; an explicit null
 * stays null.
 */
@Model
data class HomeProximityModal(
    val type: ModalType? = ModalType.CARD,
    val title: String,
    val asset: AssetModel?,
    val actions: List<DetailAction>,
    val subtitle: String?,
    val dismissible: Boolean?,
    val assetSize: String?,
    val tracking: Tracking?,
    val closeTracking: Tracking?
)
