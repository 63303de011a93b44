/*
 * Parcelable model of the bank section of the screen.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only icon is nullable; bankName and accountLabel are required.
 */
@Parcelize
data class BankSectionAttrs(
    val bankName: String,
    val accountLabel: String,
    val icon: String?,
) : Parcelable
