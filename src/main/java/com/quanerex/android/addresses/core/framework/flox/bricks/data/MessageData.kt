/*
 * Holds the optional content of a message brick (title, body with link marks, style, type, up to
 * two actions and dismiss settings) and merges partial updates into itself, so later data can
 * change some fields and keep the rest.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageData(
    var title: String? = null,
    var body: String? = null,
    var bodyLinks: LinksData? = null,
    var style: String? = null,
    var type: String? = null,
    var primaryAction: Action? = null,
    var secondaryAction: Action? = null,
    var isDismissable: Boolean? = null,
    var onDismissed: List<FloxEvent<*>>? = null
) : BrickConstraints<MessageData>(), Serializable {

    // Non-null values of the incoming data replace the current ones
    override fun update(data: MessageData?) {
        // The base constraints receive the same incoming data before the message fields below are
        // merged.
        super.update(data)
        // A null data argument keeps every field, and a field set once can't be cleared back to
        // null through update.
        title = data?.title ?: title
        body = data?.body ?: body
        // Link marks are replaced as a whole list, not merged link by link.
        bodyLinks = data?.bodyLinks ?: bodyLinks
        style = data?.style ?: style
        type = data?.type ?: type
        primaryAction = data?.primaryAction ?: primaryAction
        secondaryAction = data?.secondaryAction ?: secondaryAction
        isDismissable = data?.isDismissable ?: isDismissable
        onDismissed = data?.onDismissed ?: onDismissed
    }

    /**
     * Unlike the outer fields, an action always needs both its label and the events fired on
     * click.
     */
    @Model
    data class Action(
        val text: String,
        val onClicked: List<FloxEvent<*>>
    ) : Serializable
}
