/*
 * The top-level body posted to the bindings endpoint, with strategy, metadata and payload each
 * under its annotated JSON key. Its toString prints them with a fixed label.
 */
package com.quanerex.android.devices_sdk.devices.rest.binding

import com.google.gson.annotations.SerializedName

data class BindingRequest(
    @SerializedName("strategy")
    val strategy: String,
    @SerializedName("metadata")
    val metadata: BindingMetadata,
    @SerializedName("payload")
    val payload: BindingPayload
) {
    override fun toString(): String =
        "BindingRequestDTO(strategy=$strategy, metadata=$metadata, payload=$payload)"
}
