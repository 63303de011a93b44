/*
 * Describes one selectable frequency: its label, an optional deeplink, and its accessibility text.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequencyAttrs(
    val name: String,
    val deeplink: DeeplinkAttrs?,
    val contentDescription: String,
) : Parcelable
