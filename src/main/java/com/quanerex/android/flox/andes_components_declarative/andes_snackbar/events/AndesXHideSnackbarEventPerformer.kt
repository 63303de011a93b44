/*
 * Hides a snackbar brick on request. The event data names a brick id, and the brick is fetched
 * from Flox. Its data is then swapped for a copy with visible set to false, after which
 * SnackbarHostManager releases that id in a coroutine on the main dispatcher. The callback is
 * never invoked.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events

import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.utils.SnackbarHostManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AndesXHideSnackbarEventPerformer : EventPerformer {
    private val scope = CoroutineScope(Dispatchers.Main)
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Null data or a null brickId ends the call with no effect, while non-null data of another
        // type makes this cast throw.
        val eventData = event.data as AndesXShowSnackbarEventData?
        eventData?.brickId?.let { brickId ->
            val brick = (flox.getBrick(brickId) as? FloxBrick<AndesSnackbarXBrickData>)
            brick?.let {
                brick.updateData(brick.data?.copy(visible = false))
                // Launched, so forceRelease runs after perform returns and after visible is set to
                // false.
                scope.launch {
                    SnackbarHostManager.forceRelease(brickId)
                }
            }
        }
    }

    companion object
}
