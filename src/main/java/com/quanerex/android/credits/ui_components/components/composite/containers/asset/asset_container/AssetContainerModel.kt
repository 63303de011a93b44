/*
 * Model for the asset container: the asset shown as its single child, plus the modifiers list that
 * ComponentModel2 requires, which defaults to empty but may also be null.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel

import java.io.Serializable

@Model
data class AssetContainerModel(
    val asset: AssetBasicModel,
    override val modifiers: List<String>? = emptyList()
) : Serializable, ComponentModel2
