/*
 * Describes a modal button's clipboard data and deeplink string; both are nullable, so a button
 * may carry either, both or neither.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ClipboardApiModel

@Keep
@Model
data class ModalButtonApiModel(
    val clipboard: ClipboardApiModel?,
    val deeplink: String?
)
