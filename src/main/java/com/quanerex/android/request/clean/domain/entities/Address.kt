/*
 * Holds one address entry read from JSON by Gson, with optional label parts, a message and an edit
 * button; the validity and warning flags stay private behind methods that supply defaults.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Address(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("title_span") val titleSpan: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("message") val message: Message? = null,
    @SerializedName("edit_button") val editButton: Button? = null,
    @SerializedName("valid") private val valid: Boolean?,
    @SerializedName("is_warning_address") private val warningAddress: Boolean?,
) {
    /**
     * A missing "valid" value counts as valid, so only an explicit false marks the address
     * invalid.
     */
    fun isValid() = valid ?: true
    /**
     * A missing "is_warning_address" value counts as no warning.
     */
    fun isWarningAddress() = warningAddress ?: false
}
