/*
 * Holds a serializable message description and converts it into a MessageModel whose actions and
 * dismiss handler are bound to a given Flox instance. Text and style fields are copied as they
 * are, and each action DTO is converted with the same flox.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MessageModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageDTO(
    val title: String?,
    val body: String,
    val type: String,
    val hierarchy: String,
    val isDismissable: Boolean? = false,
    val dismissEvent: FloxEvent<*>? = null,
    val onDrawEvent: FloxEvent<*>? = null,
    val primaryAction: MessageActionDTO? = null,
    val secondaryAction: MessageActionDTO? = null,
    @Deprecated("This property will be removed in future versions.")
    val linkAction: MessageActionDTO? = null,
    val thumbnailImageId: String? = null,
    val links: AndesBodyLinksDTO? = null
) : Serializable {

    /**
     * onDismissAction stays null when dismissEvent is null, so the model gets no dismiss handler.
     * Otherwise the event is not performed during conversion; it runs only each time the closure
     * is invoked.
     */
    fun toMessageModel(flox: Flox) = MessageModel(
        title = title,
        body = body,
        type = type,
        hierarchy = hierarchy,
        isDismissable = isDismissable,
        onDismissAction = dismissEvent?.let { dismissEvent ->
            { flox.performEvent(dismissEvent) }
        },
        primaryAction = primaryAction?.toMessageActionModel(flox = flox),
        secondaryAction = secondaryAction?.toMessageActionModel(flox = flox),
        linkAction = linkAction?.toMessageActionModel(flox = flox),
        thumbnailImageId = thumbnailImageId
    )
}
