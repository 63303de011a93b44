/*
 * Parcelable data holder for four credential strings; @Keep stops code shrinking from renaming or
 * removing it.
 */
package com.mercadopago.android.isp.mpoc.mpp.datasource.dto.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class NordaRexCredentialsResponse(
    val clientId: String,
    val secret: String,
    val scope: String,
    val merchantId: String
) : Parcelable
