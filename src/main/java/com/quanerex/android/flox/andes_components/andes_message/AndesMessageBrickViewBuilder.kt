/*
 * Shows a message brick as an Andes message and keeps it in step with the brick's data. bind
 * observes the brick's live data on the Flox activity and passes each update of the right type to
 * bindData. bindData sets only the fields the update carries, so a null field keeps what the
 * message already shows. Each action and the dismiss callback run their Flox event through
 * flox.performEvent.
 */
package com.quanerex.android.flox.andes_components.andes_message

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "flox:andes_message": an Andes message whose actions run their events.
 */
class AndesMessageBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesMessage(it) }

    /**
     * The brick is ignored because the view is the same for any data; bind applies the data later.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val message = view as? AndesMessage ?: return
        val activity = flox.safeActivity ?: return
        floxBrick.liveData?.observe(activity, Observer<Any?> { data ->
            (data as? AndesMessageBrickData)?.let { bindData(flox, message, it) }
        })
    }

    private fun bindData(flox: Flox, message: AndesMessage, data: AndesMessageBrickData) {
        data.type?.let { message.type = AndesMessageType.fromString(it) }
        data.hierarchy?.let { message.hierarchy = AndesMessageHierarchy.fromString(it) }
        data.title?.let { message.title = it }
        data.body?.let { message.body = it }
        data.dismissible?.let { message.isDismissable = it }
        data.onDismiss?.let { event -> message.setupDismissableCallback { flox.performEvent(event) } }
        // A missing action text becomes an empty label, and a click with no onClick event does
        // nothing.
        data.actions?.primary?.let { action ->
            message.setupPrimaryAction(action.text.orEmpty()) { action.onClick?.let(flox::performEvent) }
        }
        data.actions?.secondary?.let { action ->
            message.setupSecondaryAction(action.text.orEmpty()) { action.onClick?.let(flox::performEvent) }
        }
        data.actions?.link?.let { action ->
            message.setupLinkAction(action.text.orEmpty()) { action.onClick?.let(flox::performEvent) }
        }
        // The thumbnail is loaded through FloxUtils.loadImage and handed to
        // ThumbnailBadgeDrawableSetter together with the message.
        data.thumbnail?.let { thumbnail ->
            FloxUtils.loadImage(message.context, thumbnail, null, ThumbnailBadgeDrawableSetter(message))
        }
    }
}
