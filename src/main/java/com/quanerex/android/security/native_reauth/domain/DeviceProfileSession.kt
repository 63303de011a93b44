package com.quanerex.android.security.native_reauth.domain

import java.io.Serializable

/**
 * @param data (Map<String, Any>?) with Session Data in dictionary
 */
data class DeviceProfileSession(val data : Map<String, Any>?) : Serializable
