/*
 * Wraps one reauth token, mapped to the "reauth_token" key, in a Serializable object with a fixed
 * serial version.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthToken(
  @SerializedName("reauth_token") val reauthToken: String
) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
