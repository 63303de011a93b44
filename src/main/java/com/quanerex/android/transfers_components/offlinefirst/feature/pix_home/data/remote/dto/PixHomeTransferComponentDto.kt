/*
 * Models one component of a screen as Gson maps it from JSON, with each property bound to its
 * snake_case key. The nested TypeDto enum sets which kind of component it is from the "type" key.
 * Every property except type is nullable, so absent keys leave them null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeTransferComponentDto(
    @SerializedName("type")
    val type: TypeDto,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("hierarchy")
    val hierarchyType: String? = null,
    @SerializedName("message_type")
    val messageType: String? = null,
    @SerializedName("action")
    val action: PixHomeTransferActionDto?,
    @SerializedName("actions")
    val actions: List<PixHomeTransferActionDto>? = null,
    @SerializedName("main_key")
    val mainKey: String? = null,
    @SerializedName("on_close")
    val onClose: PixHomeTransferOnCloseDto? = null,
    @SerializedName("track")
    val track: PixHomeTransferTrackDto? = null
) {
    enum class TypeDto(type: String) {
        @SerializedName("transfer_input")
        TRANSFER_INPUT("transfer_input"),
        @SerializedName("contact_list")
        CONTACT_LIST("contact_list"),
        @SerializedName("key_manager")
        KEY_MANAGER("key_manager"),
        @SerializedName("session")
        SESSION("session"),
        @SerializedName("message")
        MESSAGE("message")
    }
}
