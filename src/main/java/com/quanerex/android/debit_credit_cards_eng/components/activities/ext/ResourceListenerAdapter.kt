/*
 * Forwards ResourceRenderListener callbacks to an optional OdrListener: a render reports
 * completion, and a failure reports the stored icon with its cause. A null callback makes both
 * no-ops.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.ext

import android.view.View
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

internal class ResourceListenerAdapter(
    private val callback: OdrListener?,
    private val icon: String,
) : ResourceRenderListener {
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        callback?.onComplete()
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        callback?.onError(icon, cause)
    }
}
