/*
 * Holds one Andes message read from JSON, with Gson mapping the snake_case keys is_dismissable,
 * primary_button and secondary_button to the camel-case properties. Equality, hashing and the
 * string form are written by hand and all cover the same eight properties, each of which may be
 * null.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesMessageModel(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    @SerializedName("is_dismissable") val isDismissable: Boolean? = false,
    val thumbnail: String?,
    @SerializedName("primary_button") val primaryButton: ButtonModel?,
    @SerializedName("secondary_button") val secondaryButton: ButtonModel?
) {
    override fun toString(): String {
        return "AndesMessageModel(title=$title, body=$body, type=$type, hierarchy=$hierarchy, " +
            "isDismissable=$isDismissable, thumbnail=$thumbnail, " +
            "primaryButton=$primaryButton, secondaryButton=$secondaryButton)"
    }

    /**
     * Compares all eight properties with ==, so two messages with null in the same fields are
     * equal, and the nested buttons are compared through ButtonModel.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMessageModel) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (type != other.type) return false
        if (hierarchy != other.hierarchy) return false
        if (isDismissable != other.isDismissable) return false
        if (thumbnail != other.thumbnail) return false
        if (primaryButton != other.primaryButton) return false
        if (secondaryButton != other.secondaryButton) return false

        return true
    }

    /**
     * Folds each property's hash in with the factor 31 and uses 0 for null, so with every other
     * property null and isDismissable true the result is 1231 times 31 cubed, 36672721.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + (isDismissable?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        return result
    }
}
