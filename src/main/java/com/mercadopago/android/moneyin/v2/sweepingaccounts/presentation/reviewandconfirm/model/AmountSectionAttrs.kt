/*
 * Parcelable model of the amount section of the screen.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * amountValue and actionButton may be null; the nested button is written as part of this parcel.
 */
@Parcelize
data class AmountSectionAttrs(
    val title: String,
    val amountLabel: String,
    val amountValue: Double?,
    val actionButton: ActionButtonAttrs?
) : Parcelable
