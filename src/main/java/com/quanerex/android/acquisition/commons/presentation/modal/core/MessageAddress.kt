/*
 * Holds the message shown with an address, decoded by Gson. The optional type, dismissable flag
 * and hierarchy stay private behind getters that apply defaults.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.core

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import java.io.Serializable

data class MessageAddress(
    @SerializedName("body")
    val body: String,
    @SerializedName("type")
    private val type: AndesMessageType?,
    @SerializedName("dismissable")
    private val dismissable: Boolean?,
    @SerializedName("hierarchy")
    private val hierarchy: AndesMessageHierarchy?
) : Serializable {

    /**
     * When the field is absent, the message is not dismissable, the hierarchy is QUIET and the
     * type is NEUTRAL.
     */
    fun getDismissable() = dismissable ?: false

    fun getHierarchy() = hierarchy ?: AndesMessageHierarchy.QUIET

    fun getType() = type ?: AndesMessageType.NEUTRAL
}
