/*
 * Holds the pin id and the reauth id and token, which Gson reads from snake_case keys; each may be
 * null.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardPin(
  @SerializedName("pin_id") val pinId: String?,
  @SerializedName("reauth_id") val reauthId: String?,
  @SerializedName("reauth_token") val reauthToken: String?
) : Serializable {
  companion object {
    const val serialVersionUID = 1L
  }
}
