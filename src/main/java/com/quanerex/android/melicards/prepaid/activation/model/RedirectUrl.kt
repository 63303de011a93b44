/*
 * Wraps a single redirect_url string, and as a data class it gets value-based equals and copy.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RedirectUrl(@SerializedName("redirect_url") val redirectUrlStr: String)
