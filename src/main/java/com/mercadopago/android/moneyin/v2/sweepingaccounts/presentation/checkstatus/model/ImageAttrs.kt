/*
 * Parcelable image reference: an id plus an animation flag.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads the Parcel.
 */
@Parcelize
data class ImageAttrs(
    val isAnimation: Boolean,
    val id: String,
) : Parcelable
