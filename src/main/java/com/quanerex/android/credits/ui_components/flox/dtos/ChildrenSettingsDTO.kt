/*
 * Turns a serialized children-settings entry, made of a type string and its data, into a child
 * settings model. The type picks the model, and an unrecognized type gives null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChildSettings
import com.quanerex.android.credits.ui_components.components.models.ExpandedChildrenSettingsModel
import com.quanerex.android.credits.ui_components.components.models.FixedChildrenSettingsModel
import java.io.Serializable

@Model
data class ChildrenSettingsDTO(
    val type: String,
    val data: ChildrenSettingsDataDTO
) : Serializable {

    @Suppress("ComplexMethod")
    fun toChildrenSettingsModel(): ChildSettings? {
        // Uppercasing before the match makes it case-insensitive, so "fixed" and "Fixed" both
        // select the fixed model.
        return when (type.uppercase()) {
            FIXED -> {
                FixedChildrenSettingsModel(
                    brickId = data.brickId,
                )
            }
            EXPANDED -> {
                // A missing weight falls back to DEFAULT_WEIGHT, so data with brickId "a" and a
                // null weight yields weight 1.
                ExpandedChildrenSettingsModel(
                    brickId = data.brickId,
                    weight = data.weight ?: DEFAULT_WEIGHT
                )
            }
            else -> {
                // Callers must handle null, because any type other than FIXED or EXPANDED produces
                // no model rather than an error.
                null
            }
        }
    }

    private companion object {
        const val DEFAULT_WEIGHT = 1
        const val FIXED = "FIXED"
        const val EXPANDED = "EXPANDED"
    }
}
