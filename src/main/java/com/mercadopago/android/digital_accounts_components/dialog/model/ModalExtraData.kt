/*
 * Parcelable pair of a caller id and an optional extra string, which defaults to null.
 */
package com.mercadopago.android.digital_accounts_components.dialog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModalExtraData(
    val callerId: String,
    val extraData: String? = null,
) : Parcelable
