/*
 * Serializable payload cast from a brick's data by the asset container builder. The builder shown
 * reads only model, and event defaults to null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_container_basic

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container.AssetContainerModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class AssetContainerDTO(
    val model: AssetContainerModel,
    val event: FloxEvent<*>? = null
) : Serializable
