/*
 * Describes one transfer message read from JSON: an icon, an optional title and subtitle, two
 * optional button texts, and an optional form that FormSheetClickListener opens in a bottom sheet.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

@Keep
@Model
@StabilityInferred(parameters = 0)
data class TransferMessage(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("button") val continueButtonTitle: String?,
    @SerializedName("button_alternative") val buttonAlternative: String?,
    @SerializedName("form_sheet") val formSheet: GenericForm?
)
