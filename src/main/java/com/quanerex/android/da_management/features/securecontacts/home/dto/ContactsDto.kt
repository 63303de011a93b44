/*
 * Deserialized contacts screen payload where every field, both lists included, is nullable, so
 * missing keys come through as null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ContactsDto(
    val title: String?,
    val button: SecureContactButtonDto?,
    val contacts: List<ContactDto>?,
    val actions: List<ActionDto>?
)
