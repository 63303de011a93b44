/*
 * Models one UI component as a tree node with an optional type, remote properties and an action,
 * with child components of the same type nested to any depth.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.remote.RemoteComponentEntity

@Keep
@Model
data class DaComponentUiModel(
    val type: ComponentType?,
    val propertyUiModel: RemoteComponentEntity? = null,
    val action: ItemAction? = null,
    val components: List<DaComponentUiModel>? = null,
)
