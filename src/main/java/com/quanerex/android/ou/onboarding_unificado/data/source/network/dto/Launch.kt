/*
 * Holds the single boolean launch field that Gson reads from the launch response, which
 * NetworkStatusSource inverts into shouldLaunch.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class Launch(@SerializedName("launch") val launch: Boolean) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
