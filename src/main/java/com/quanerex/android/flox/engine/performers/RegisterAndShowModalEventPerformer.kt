/*
 * Registers the event's brick, then passes its id, title and type to ShowModalEventPerformer.show,
 * which still checks for a fragment manager and the registered brick. Missing data skips both
 * steps; the callback completes at once.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowModalData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "register_and_show_modal": registers the event's brick and shows it in a modal.
 */
class RegisterAndShowModalEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? RegisterAndShowModalData)?.let { data ->
            data.brick?.let { brick ->
                flox.registerBricksInDatasource(listOf(brick))
                ShowModalEventPerformer.show(flox, brick.id, data.title, data.type)
            }
        }
        callback?.onComplete()
    }
}
