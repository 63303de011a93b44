/*
 * Holds an error payload that Gson maps from the title, message and snackbar_message keys, each
 * null when absent; message is read through getMessage.
 */
package com.quanerex.android.cardsengagement.core.network

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorBody(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("message")
  private val message: String? = null,
  @SerializedName("snackbar_message")
  val snackbarMessage: String? = null
) {
  fun getMessage() = message
}
