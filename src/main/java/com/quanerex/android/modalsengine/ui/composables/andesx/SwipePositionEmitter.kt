/*
 * Each emitted index becomes one tracking call that combines the modal's event data, its
 * experiments and the position.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

import com.quanerex.android.modalsengine.model.FullModalDomainAndes
import com.quanerex.android.modalsengine.utils.ModalEventDataMapper
import com.quanerex.android.modalsengine.utils.ModalTrackingUtils
import kotlinx.coroutines.flow.FlowCollector

// Tracks a "swipe" event carrying the newly visible page position.
internal class SwipePositionEmitter(
    private val modal: FullModalDomainAndes,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Throws if the mapper returns null, and the map must accept new entries.
        val eventMap = ModalEventDataMapper.toMap(modal.eventData)!!
        // The position is stored as text, so index 2 becomes "2".
        eventMap["position"] = value.toString()
        ModalTrackingUtils.track("swipe", null, modal.experiments, eventMap)
    }
}
