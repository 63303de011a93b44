/*
 * Holds a selected payment method's details as one Parcelable value that can travel between
 * Android components; most fields may be null and installments defaults to empty.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentMethodResultForExternalPlayers(
    val name: String,
    val paymentMethodId: String,
    val paymentTypeId: String,
    val issuer: Issuer,
    val installments: List<Installments> = emptyList(),
    val thumbnail: String?,
    val card: Card?,
    val availableMoney: BigDecimal?,
    val investedBalance: BigDecimal?,
    val availableBalance: BigDecimal?,
    val accountMoneyIsInvested: Boolean?,
    val creditsPrincingId: String?,
    val nextDueDate: String?,
    val accreditationTime: Int?
) : Parcelable
