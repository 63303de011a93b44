/*
 * Parcelable button data with a required label and a nullable target, used for both
 * PXModalContentDTO buttons.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PXButtonDTO(
    val label: String,
    val target: String?
) : Parcelable
