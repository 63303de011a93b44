/*
 * Pairs a text with an image; both are declared non-null.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FtuDescription(val text: String, val image: String)
