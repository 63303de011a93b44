/*
 * Holds a reauthorization's operation id, reauth id, amount and token; @Parcelize makes it
 * Parcelable so it can be passed through a Bundle.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReauthData(
   @SerializedName("operation_id")
   val operationId: String?,
   @SerializedName("reauth_id")
   val reauthId: String?,
   @SerializedName("reauth_amount")
   val reauthAmount: BigDecimal? = null,
   @SerializedName("reauth_token")
   val reauthToken: String? = null
) : Parcelable
