/*
 * Describes one storage operation by its type, the team and key that address the entry, and an
 * optional value with its optional type.
 */
package com.quanerex.android.credits.ui_components.flox.performers.storageManager

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class StorageManagerEventData(
    val operationType: StorageManagerOperationType,
    val team: String,
    val key: String,
    val valueType: StorageManagerValueType?,
    val value: String?
) : Serializable
