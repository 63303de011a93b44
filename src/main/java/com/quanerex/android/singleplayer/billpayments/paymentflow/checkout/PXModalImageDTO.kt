/*
 * Parcelable image settings for a modal: a URL, a style that defaults to MEDIUM, and an optional
 * height and width.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PXModalImageDTO(
    val url: String,
    val style: PXModalImageStyleDTO = PXModalImageStyleDTO.MEDIUM,
    val height: Int? = null,
    val width: Int? = null
) : Parcelable
