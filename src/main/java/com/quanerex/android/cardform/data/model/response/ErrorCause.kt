package com.quanerex.android.cardform.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * First entry of the "cause" array of a card form error response.
 */
@Parcelize
data class ErrorCause(
    val code: String? = null,
    val description: String? = null
) : Parcelable, Serializable
