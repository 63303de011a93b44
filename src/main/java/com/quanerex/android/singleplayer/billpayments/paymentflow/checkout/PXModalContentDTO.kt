/*
 * Parcelable modal content with a title, an HTML body and a required primary button. The secondary
 * button and the image default to null when absent.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PXModalContentDTO(
    val title: String,
    val htmlBody: String,
    val primaryButton: PXButtonDTO,
    val secondaryButton: PXButtonDTO? = null,
    val image: PXModalImageDTO? = null
) : Parcelable
