package com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the money advance processing screen needs: the advance's reference id and the texts it
 * shows. Passed to ProcessingMoneyAdvanceActivity as the "money_advance_dto" extra.
 */
@Parcelize
data class MoneyAdvanceDto(
    val referenceId: Long,
    val title: String,
    val description: String
) : Parcelable
