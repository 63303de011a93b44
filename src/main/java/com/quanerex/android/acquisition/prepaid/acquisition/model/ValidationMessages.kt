/*
 * Gson fills the single mutable error string from the JSON key error.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ValidationMessages constructor(@SerializedName("error") var error: String)
