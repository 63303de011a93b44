/*
 * Reports a component tap event with the tap data, and then, when built with an item, passes that
 * item to the dismiss listener.
 */
package com.quanerex.android.pendings.pendingsview.utils.taphandler

import com.quanerex.android.pendings.pendingsview.model.SectionItem2
import com.quanerex.android.pendings.pendingsview.view.row.RowTapListener

internal class ComponentTapHandler(
    private val dismissListener: RowTapListener,
    private val item: SectionItem2?,
    private val trackingListener: TapListener,
    private val itemViewStatusListener: ItemViewStatusListener
) : TapTracker {
    /**
     * Tracks the component event and, when an item is present, notifies the dismiss listener.
     */
    override fun track(deepLink: String?, sectionId: String, componentId: String, data: Map<String, Any?>?) {
        trackingListener.trackComponentEvent(
            componentId,
            data.orEmpty().mapKeys {
                // mapKeys copies into a new map, so the caller's data is never modified; a null
                // map is sent as an empty event.
                it.key.toString()
            }.toMutableMap() as MutableMap<String, Any>
        )
        item?.let {
            dismissListener.onRowTap(it, itemViewStatusListener)
        }
    }
}
