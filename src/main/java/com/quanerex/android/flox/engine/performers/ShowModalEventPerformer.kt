/*
 * Opens a brick as a DialogFragment modal: perform reads the event data and delegates to the
 * companion's show, which RegisterAndShowModalEventPerformer also calls. show needs a fragment
 * manager for the current activity and a registered brick. It picks the modal class from the type
 * and passes the flox id, brick id and title as fragment arguments. The callback completes without
 * waiting for the modal.
 */
package com.quanerex.android.flox.engine.performers

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxFullScreenModal
import com.quanerex.android.flox.engine.FloxModal
import com.quanerex.android.flox.engine.event_data_models.ShowModalEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "show_modal": shows the registered brick in a modal, full screen when its type is
 * "full_screen". The modal is tagged with the brick id, which "dismiss_modal" looks for.
 */
class ShowModalEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? ShowModalEventData)?.let { data -> show(flox, data.brickId, data.title, data.type) }
        callback?.onComplete()
    }

    companion object {
        private const val FULL_SCREEN = "full_screen"

        internal fun show(flox: Flox, brickId: String?, title: String?, type: String?) {
            // Without a fragment manager it returns silently, with no log.
            val fragmentManager = FloxUtils.getFragmentManager(flox.safeActivity) ?: return
            if (brickId == null || flox.getBrick(brickId) == null) {
                FloxUtils.logError(flox, "ShowModalEventPerformer: brick $brickId is not registered")
                return
            }
            // The type is compared ignoring case, so "FULL_SCREEN" also gives the full-screen
            // modal; null or any other type gives FloxModal.
            val modal: DialogFragment = if (FULL_SCREEN.equals(type, ignoreCase = true)) FloxFullScreenModal() else FloxModal()
            modal.arguments = Bundle().apply {
                putString("FLOX_ID", flox.id)
                putString("MODAL_CONTENT_ID_KEY", brickId)
                putString("MODAL_TITLE_KEY", title)
            }
            modal.show(fragmentManager, brickId)
        }
    }
}
