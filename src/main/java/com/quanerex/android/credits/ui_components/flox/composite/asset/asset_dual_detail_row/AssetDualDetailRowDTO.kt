/*
 * Carries the data for a dual-detail asset row: the model that builds the view and the flox event
 * attached to it.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_dual_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Serializable only succeeds at runtime if both property values are themselves serializable.
 */
@Model
data class AssetDualDetailRowDTO (
    val model: AssetDualDetailRowModel,
    val event: FloxEvent<*>
): Serializable
