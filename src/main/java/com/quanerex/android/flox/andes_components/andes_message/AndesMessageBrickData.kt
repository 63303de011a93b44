/*
 * Holds the data of the message brick and merges partial updates into it. update copies only the
 * fields newData carries, so a later update can change a field but never clear it back to null. A
 * null newData leaves everything as it was.
 */
package com.quanerex.android.flox.andes_components.andes_message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The data of "flox:andes_message": its texts, type ("neutral", "success", "warning", "error"),
 * hierarchy ("loud", "quiet"), actions, an optional thumbnail and what closing it does.
 */
@Model
data class AndesMessageBrickData(
    var title: String? = null,
    var body: String? = null,
    var type: String? = null,
    var hierarchy: String? = null,
    var dismissible: Boolean? = null,
    var thumbnail: String? = null,
    var actions: AndesMessageActionsFlox? = null,
    var onDismiss: FloxEvent<*>? = null,
) : Serializable, Updatable<AndesMessageBrickData> {

    /**
     * Example: with title "A" and body "B", an update that carries only title "C" gives title "C"
     * and body "B".
     */
    override fun update(newData: AndesMessageBrickData?) {
        newData?.title?.let { title = it }
        newData?.body?.let { body = it }
        newData?.type?.let { type = it }
        newData?.hierarchy?.let { hierarchy = it }
        newData?.dismissible?.let { dismissible = it }
        newData?.thumbnail?.let { thumbnail = it }
        newData?.actions?.let { actions = it }
        newData?.onDismiss?.let { onDismiss = it }
    }

    /**
     * TYPE is the brick type string that this data belongs to.
     */
    companion object {
        const val TYPE = "flox:andes_message"
    }
}
