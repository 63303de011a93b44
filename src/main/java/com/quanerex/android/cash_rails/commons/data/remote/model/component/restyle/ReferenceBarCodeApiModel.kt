/*
 * Describes a received bar-code reference, nesting restyle models for its code, buttons, amount
 * and cancel link, while fee and validity stay plain strings.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReferenceBarCodeApiModel(
    val numericCode: NumericCodeApiModel?,
    val copyButton: BarCodeCopyButtonApiModel?,
    val shareButton: ShareButtonApiModel?,
    val amount: AmountApiModel?,
    val fee: String?,
    val validityInfo: String?,
    val cancelTicket: NavigationLinkApiModel?
)
