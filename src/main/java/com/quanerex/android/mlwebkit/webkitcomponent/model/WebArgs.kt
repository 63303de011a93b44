package com.quanerex.android.mlwebkit.webkitcomponent.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/**
 * The arguments of a page's "web_app_info" call: its performance info (the web app's name and
 * version, all text) and its governance info (the Nordic version it was built with).
 */
data class WebArgs(
    @SerializedName("performance") val performance: Performance? = null,
    @SerializedName("governance") val governance: Governance? = null,
) {

    data class Performance(
        @SerializedName("app_name") val appName: String? = null,
        @SerializedName("app_version") val appVersion: String? = null,
    )

    data class Governance(
        @SerializedName("nordic_version") val nordicVersion: String? = null,
    )

    companion object {
        /**
         * Reads bridge arguments (a map from the page's JSON); null for anything else or for
         * arguments that don't fit.
         */
        @JvmStatic
        fun fromData(data: Any?): WebArgs? {
            if (data !is Map<*, *>) return null
            return try {
                val gson = Gson()
                gson.fromJson(gson.toJson(data), WebArgs::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        @JvmStatic
        fun fromArgs(args: Any?): WebArgs? = fromData(args)
    }
}
