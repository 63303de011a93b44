/*
 * Maps a message payload into AndesMessageModel. It turns free-text type and hierarchy strings
 * into AndesUI enums by case-insensitive matching with fallbacks. toModel is the only public entry
 * point and calls the two private resolvers. It replaces a missing title or body with an empty
 * string, so the model never gets null text.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.AndesMessageModel

@Model
data class AndesMessageRepresentation(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    @SerializedName("is_dismissable")
    val isDismissable: Boolean = false,
) {

    /**
     * These keys are lowercase because the resolvers lowercase the input before comparing.
     * Kotlin's lowercase() uses the invariant locale, so matching does not depend on the device
     * language.
     */
    companion object {
        private const val TYPE_ANDES_MESSAGE_SUCCESS = "success"
        private const val TYPE_ANDES_MESSAGE_ERROR = "error"
        private const val TYPE_ANDES_MESSAGE_WARNING = "warning"
        private const val HIERARCHY_ANDES_MESSAGE_LOUD = "loud"
    }

    private fun resolveAndesMessageHierarchy(hierarchy: String?): AndesMessageHierarchy {
        // Only "loud" in any casing, for example "LOUD", maps to LOUD. A null or any other value
        // falls back to QUIET.
        return when (hierarchy?.lowercase()) {
            HIERARCHY_ANDES_MESSAGE_LOUD -> AndesMessageHierarchy.LOUD
            else -> AndesMessageHierarchy.QUIET
        }
    }

    private fun resolveAndesMessageType(type: String?): AndesMessageType {
        // Matching ignores case, so "Error" gives ERROR. A null or an unknown value such as "info"
        // becomes NEUTRAL.
        return when (type?.lowercase()) {
            TYPE_ANDES_MESSAGE_SUCCESS -> AndesMessageType.SUCCESS
            TYPE_ANDES_MESSAGE_ERROR -> AndesMessageType.ERROR
            TYPE_ANDES_MESSAGE_WARNING -> AndesMessageType.WARNING
            else -> AndesMessageType.NEUTRAL
        }
    }

    /**
     * isDismissable is copied as is and defaults to false in the constructor.
     */
    fun toModel(): AndesMessageModel {
        return AndesMessageModel(
            title = this.title.orEmpty(),
            body = this.body.orEmpty(),
            type = resolveAndesMessageType(type),
            hierarchy = resolveAndesMessageHierarchy(hierarchy),
            isDismissable = isDismissable
        )
    }
}
