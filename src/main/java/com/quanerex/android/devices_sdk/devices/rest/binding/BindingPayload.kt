/*
 * A closed hierarchy of binding payloads with one variant, silent push. Its fields are written
 * under the annotated JSON names, and notificationId may be null.
 */
package com.quanerex.android.devices_sdk.devices.rest.binding

import com.google.gson.annotations.SerializedName

sealed class BindingPayload {
    data class SilentPushPayload(
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("ip")
        val ip: String,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("id")
        val notificationId: String?
    ) : BindingPayload()

    companion object
}
