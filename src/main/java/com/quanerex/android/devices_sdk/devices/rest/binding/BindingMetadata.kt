/*
 * The metadata block of a binding request, whose single field Gson writes under the annotated
 * name.
 */
package com.quanerex.android.devices_sdk.devices.rest.binding

import com.google.gson.annotations.SerializedName

data class BindingMetadata(
    @SerializedName("meli_session_id_native")
    val meliSessionIdNative: String
) {
    override fun toString(): String = "BindingMetadataDTO(meliSessionIdNative=$meliSessionIdNative)"
}
