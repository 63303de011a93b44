/*
 * Handles an icon-prefetch Flox event by handing the event's icon list to OdrIconLoader and
 * starting the load. The callback is never invoked.
 */
package com.quanerex.android.cardscomponents.flox.events.prefetchicons

import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class PrefetchIconsPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as PrefetchIconsData?)?.let {
            OdrIconLoader.getImageLoader(it.icons, PrefetchIconsErrorListener()).load()
        }
    }
}
