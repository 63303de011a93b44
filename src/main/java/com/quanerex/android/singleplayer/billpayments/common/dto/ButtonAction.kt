/*
 * Serializable description of what a button does: a target string, the kind of action from Type,
 * and an optional mutable configuration map whose "body" entry can be turned into an Android
 * Bundle.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ButtonAction(
    val target: String,
    val type: Type,
    var configuration: Map<String, Any>? = null
) : Serializable {

    // Builds a Bundle from the map stored under the "body" key, if any.
    fun getConfigurationBundle(): Bundle? {
        // Returns null when configuration is null, has no "body" entry, or that entry is not a
        // Map. Otherwise each pair becomes a Bundle entry, so {"amount" to 10} gives a Bundle
        // holding amount = 10. The cast does not verify key or value types, which is why the
        // warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        return (configuration?.get(BODY_KEY) as? Map<String, Any?>)?.let { bundleOf(*it.toList().toTypedArray()) }
    }

    enum class Type {
        /**
         * Gson maps JSON values such as "deeplink" to these constants.
         */
        @SerializedName("mobile_action") MOBILE_ACTION,
        @SerializedName("pop_navigation") POP_NAVIGATION,
        @SerializedName("deeplink") DEEPLINK,
        @SerializedName("push_for_result") PUSH_FOR_RESULT,
        @SerializedName("finish_screen") FINISH_SCREEN
    }

    companion object {
        private const val BODY_KEY = "body"

        private const val serialVersionUID = 845632178954894L
    }
}
