/*
 * Parcelable holder of the non-null texts for a modal: a title, a description, and confirm and
 * cancel button labels.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.model.dto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BacenModalDto(
    val title: String,
    val description: String,
    val confirmButton: String,
    val cancelButton: String
) : Parcelable
