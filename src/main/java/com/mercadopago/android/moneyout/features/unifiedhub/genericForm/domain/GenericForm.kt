/*
 * Describes a form parsed from JSON through Gson's SerializedName keys: its texts, a counter flag,
 * and its input fields, each with its own validations and hints.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation

@Model
@Keep
data class GenericForm(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("continue_button_title") val continueButtonTitle: String?,
    @SerializedName("show_counter")val showCounter: Boolean? = true,
    @SerializedName("fields") val fields: List<Field>?
) {

    /**
     * Unlike the outer keys, inputType and defaultValue are read from camelCase JSON names; id is
     * the only non-null property.
     */
    data class Field(
        @SerializedName("id") val id: String,
        @SerializedName("validations") val validations: List<Validation>?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("inputType") val inputType: Int?,
        @SerializedName("defaultValue") val defaultValue: String?,
        @SerializedName("helper_message") val helperMessage: String?
    )
}
