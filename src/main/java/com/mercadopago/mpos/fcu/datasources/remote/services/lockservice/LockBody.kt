/*
 * Holds the request body sent to the device lock endpoint.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services.lockservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads lets Java callers omit poiType and take its default.
 */
@Parcelize
data class LockBody @JvmOverloads constructor(
    val payload: String,
    val poiType: String = "PAX_D175BT"
) : Parcelable
