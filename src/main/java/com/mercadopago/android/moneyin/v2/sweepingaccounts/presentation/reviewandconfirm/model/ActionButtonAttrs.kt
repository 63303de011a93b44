/*
 * Parcelable button model, so it can be saved in a Bundle or SavedStateHandle.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs DeeplinkAttrs to be Parcelable too.
 */
@Parcelize
data class ActionButtonAttrs(
    val title: String,
    val deeplinkAttrs: DeeplinkAttrs?,
    val contentDescription: String?
): Parcelable
