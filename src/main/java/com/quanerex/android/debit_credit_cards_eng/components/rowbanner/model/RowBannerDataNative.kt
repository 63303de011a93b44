/*
 * Immutable row banner model with icon, label, optional url and action strings and optional
 * colors, using snake_case JSON keys for the colors. In Kotlin constructor calls, url and action
 * default to null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RowBannerDataNative(
    val icon: String,
    val label: String,
    val url: String? = null,
    val action: String? = null,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("tint_color") val tintColor: String?
) : Serializable {

    /**
     * Two instances are equal only when all six fields match, and null matches null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowBannerDataNative) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (url != other.url) return false
        if (action != other.action) return false
        if (backgroundColor != other.backgroundColor) return false
        if (tintColor != other.tintColor) return false

        return true
    }
}
