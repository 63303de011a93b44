/*
 * Holds an optional account identifier, title and icon, and is Parcelable so it can be passed
 * between Android components.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Account(
    val id: String? = null,
    val title: String? = null,
    val icon: Icon? = null,
) : Parcelable
