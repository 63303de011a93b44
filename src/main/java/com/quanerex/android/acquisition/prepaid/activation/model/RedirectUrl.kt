/*
 * Wraps a single redirect URL string read from the JSON key redirect_url.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RedirectUrl(@SerializedName("redirect_url") val redirectUrlStr: String)
