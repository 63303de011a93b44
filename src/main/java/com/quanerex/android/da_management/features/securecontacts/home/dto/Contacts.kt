/*
 * Contacts screen model with the same four nullable fields as ContactsDto, using the non-Dto
 * Contact, Action and SecureContactButton types.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Contacts(
    val title: String?,
    val button: SecureContactButton?,
    val actions: List<Action>?,
    val contacts: List<Contact>?
)
