/*
 * Turns an operation name into a tracking event on the holder, using component_id as the path.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.ui

import java.lang.ref.WeakReference

internal class ActionTracker(
    private val holder: HeaderBannerViewHolder,
    private val eventData: Map<String, Any?>?
) : (String) -> Unit {

    override fun invoke(op: String) {
        val trackingNamespace = op
        // A null eventData or missing key yields the string "null".
        val path = eventData?.get("component_id").toString()
        holder.trackEvent(trackingNamespace, path, eventData)
        WeakReference(Unit)
    }
}
