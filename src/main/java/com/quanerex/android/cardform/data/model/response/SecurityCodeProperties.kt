package com.quanerex.android.cardform.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the security code is printed on the card ([cardLocation]), how many digits it has
 * ([length]) and, when given, whether it is mandatory ([mode]).
 */
@Parcelize
data class SecurityCodeProperties(
    val cardLocation: String,
    val length: Int,
    val mode: String?
) : Parcelable
