/*
 * Holds how one card is shown and checked: number and security code lengths, colours, font, images
 * and validation rules, as a Parcelable value.
 */
package com.quanerex.android.mobileactions.actions.cardinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the four nullable properties can come back from the parcel as null; all others always carry
 * a value.
 */
@Parcelize
data class CardUi(
    val cardNumberLength: Int,
    val cardColor: String,
    val cardFontColor: String,
    val cardFontType: String,
    val securityCodeLocation: String,
    val securityCodeLength: Int,
    val securityCodeMode: String?,
    val paymentMethodImageUrl: String?,
    val issuerImageUrl: String?,
    val cardPattern: List<Int>,
    val panStyle: PanStyle?,
    val validation: String,
    val extraValidations: List<Validation>
) : Parcelable
