/*
 * Lists the permissions the app deals with, each paired with its Android permission string and a
 * base name for building analytics-style event names. The two functions join fixed prefixes and
 * suffixes around that base name, and the granted flag picks which variant is returned.
 */
package com.mercadopago.android.prepaid.common.dto

import com.google.gson.annotations.SerializedName

enum class PermissionType(val type: String, private val eventBaseName: String) {
    /**
     * Gson maps the JSON value "location" to this constant, whatever the constant's own name is.
     */
    @SerializedName("location")
    LOCATION("android.permission.ACCESS_FINE_LOCATION", "location");

    /**
     * For LOCATION, true gives "has_location_permission" and false gives
     * "has_not_location_permission".
     */
    fun getHasPermissionEventType(wasGranted: Boolean): String {
        return if(wasGranted) {
            "$HAS_PERMISSION_SUFFIX$eventBaseName$CHECK_PERMISSION_EVENT_SUFFIX"
        } else {
            "$HAS_NOT_PERMISSION_SUFFIX$eventBaseName$CHECK_PERMISSION_EVENT_SUFFIX"
        }
    }

    /**
     * For LOCATION, true gives "on_location_permission_accepted" and false gives
     * "on_location_permission_denied".
     */
    fun getOnPermissionResultEventType(wasGranted: Boolean): String {
        return if(wasGranted) {
            "$EVENT_PREFIX$eventBaseName$PERMISSION_ACCEPTED_SUFFIX"
        } else {
            "$EVENT_PREFIX$eventBaseName$PERMISSION_DENIED_SUFFIX"
        }
    }


    companion object {
        private const val HAS_PERMISSION_SUFFIX = "has_"
        private const val HAS_NOT_PERMISSION_SUFFIX = "has_not_"
        private const val CHECK_PERMISSION_EVENT_SUFFIX = "_permission"
        private const val EVENT_PREFIX = "on_"
        private const val PERMISSION_ACCEPTED_SUFFIX = "_permission_accepted"
        private const val PERMISSION_DENIED_SUFFIX = "_permission_denied"
    }
}
