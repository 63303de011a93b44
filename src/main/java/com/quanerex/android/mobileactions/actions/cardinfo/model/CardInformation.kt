/*
 * Groups a card's payment method, display settings, issuers and two flags into one Parcelable
 * value.
 */
package com.quanerex.android.mobileactions.actions.cardinfo.model

import android.os.Parcelable
import com.quanerex.android.cardform.data.model.response.Issuer
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardInformation(
    val escEnabled: Boolean,
    val paymentMethod: PaymentMethod,
    val cardUi: CardUi,
    val issuers: List<Issuer>,
    val enabled: Boolean
) : Parcelable
