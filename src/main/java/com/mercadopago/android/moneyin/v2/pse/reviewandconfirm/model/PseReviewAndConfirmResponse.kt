package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class PseReviewAndConfirmResponse(
    val regulationHeader: String?,
    val currencySymbol: String?,
    val amount: Double?,
    val from: PseBank,
    val to: PseBank,
    val reauthId: String?,
    val movements: List<PseMovements>?,
    val actions: List<PseRyCActions>?,
    val editIcon: String?
) : Parcelable
