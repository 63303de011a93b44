/*
 * Holds the action, category and label of an analytics event; all three are nullable and must be
 * passed explicitly.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class GaEvent(var action: String?, var category: String?, var label: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -3253139082649265418L
    }
}
