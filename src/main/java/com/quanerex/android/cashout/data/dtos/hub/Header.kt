/*
 * Holds a title, subtitle and badge text, each null when its key is absent.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Header(
    val title: String?,
    val subtitle: String?,
    val badge: String?
)
