/*
 * Holds the tab-bar refresh answer, made of whether to refresh and an optional refresh_to string.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.network.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class Refresh(
    @SerializedName("refresh") val refresh: Boolean,
    @SerializedName("refresh_to") val refreshTo: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val NO_REFRESH = Refresh(false, null)
    }
}
