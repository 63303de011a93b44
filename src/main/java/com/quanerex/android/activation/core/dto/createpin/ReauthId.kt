/*
 * Wraps one reauth id, mapped to the "reauth_id" key, in a Serializable object with a fixed serial
 * version.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthId(
  @SerializedName("reauth_id") val reauthId: String
) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
