/*
 * Parcelable message holding a hierarchy, type, title and description, all as plain strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so all four must be passed, though each may be null.
 */
@Keep
@Model
@Parcelize
data class Message(
    val hierarchy: String?,
    val type: String?,
    val title: String?,
    val description: String?,
) : Parcelable
