/*
 * Parcelable model of one validation rule, given by type, message and regex, each nullable.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Validation(
    val type: String?,
    val message: String?,
    val regex: String?
) : Parcelable
