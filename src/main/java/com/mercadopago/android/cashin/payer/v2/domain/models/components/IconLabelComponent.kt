/*
 * Pairs an optional icon with an optional label.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Either field may be null on its own.
 */
@Keep
@Model
@Parcelize
data class IconLabelComponent(
    val icon: String?,
    val label: String?
) : Parcelable
