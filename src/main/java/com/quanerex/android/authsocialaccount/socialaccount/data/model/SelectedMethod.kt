/*
 * Carries one method string, which Gson writes under the "selected_method" key.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SelectedMethod(
    @SerializedName("selected_method") private val selectedMethod: String
)
