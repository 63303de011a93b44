/*
 * Models the secure contacts payload; Gson's SerializedName maps each snake_case JSON key to a
 * camelCase property, while faq matches its key directly.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only ftuLink has a default, so Kotlin callers may leave it out.
 */
@Model
@Keep
data class SecureContactsResponse (
    val faq: Faq?,
    @SerializedName("ftu_link")
    val ftuLink: String? = null,
    @SerializedName("header_section")
    val headerSection: HeaderSection?,
    @SerializedName("empty_screen")
    val emptyScreen: EmptyScreen?,
    @SerializedName("pending_contacts")
    val pendingContacts: Contacts?,
    @SerializedName("secure_contacts")
    val secureContacts: Contacts?
)
