/*
 * Parsed reply of the device lock call, carrying only a signature.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services.lockservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LockDeviceInfo(
    val signature: String
) : Parcelable
