/*
 * Parcelable, kept value-proposition row with an optional id, title and icon name, and a flag that
 * turns the title green.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ValueProp(
    val id: String?,
    val title: String?,
    val icon: String?,
    val highlighted: Boolean
) : Parcelable
