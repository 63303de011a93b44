/*
 * Holds one account-error row for the multi-account list. Title, subtitle, error text and actions
 * are optional and default to null, and a component id satisfies ComponentIdProvider. Gson names
 * map snake_case keys such as error_text.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@Model
data class AccountInfoErrorDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("error_text") val errorText: String? = null,
    @SerializedName("actions") val actions: List<ActionDto>? = null,
    @SerializedName("component_id") override val componentId: String? = null
) : ComponentIdProvider
