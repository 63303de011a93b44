/*
 * Holds the server content for the alias screen, mapped from snake_case keys where annotated.
 * isNewContact has a Kotlin default of false. action and faq feed the button and the FAQ entry.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.securecontacts.home.dto.Faq

@Model
@Keep
data class AliasViewDto(
    val title: String?,
    val subtitle: String?,
    @SerializedName("input_title")
    val inputTitle: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("is_new_contact")
    val isNewContact: Boolean = false,
    val action: ActionDto?,
    val faq: Faq?
)
