/*
 * A parcelable error snapshot in which codeError is required, while the status code, message and
 * detail may be null.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorStateUI(
    val codeError: String,
    val statusCode: Int?,
    val errorMessage: String?,
    val errorDetail: String?,
) : Parcelable
