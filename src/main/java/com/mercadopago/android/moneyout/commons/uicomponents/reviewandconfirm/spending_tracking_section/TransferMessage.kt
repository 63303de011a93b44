/*
 * Holds one transfer message that Gson maps from the JSON keys below. Only icon is declared
 * non-null. formSheet, when present, is the form that the section opens.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spending_tracking_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

/**
 * The property continueButtonTitle is read from the JSON key "button", so renaming the property
 * leaves the wire format unchanged.
 */
@Model
@Keep
data class TransferMessage(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("button") val continueButtonTitle: String?,
    @SerializedName("button_alternative") val buttonAlternative: String?,
    @SerializedName("form_sheet") val formSheet: GenericForm?,
)
