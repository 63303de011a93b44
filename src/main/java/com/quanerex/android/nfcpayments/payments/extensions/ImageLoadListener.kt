/*
 * Bridges the resource loader's render callbacks into a suspended coroutine: whichever callback
 * fires resumes the waiting continuation with an IconState for the requested icon.
 */
package com.quanerex.android.nfcpayments.payments.extensions

import android.view.View
import com.quanerex.android.nfcpayments.payments.domain.model.IconState
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import kotlinx.coroutines.CancellableContinuation
import okio.Source
import kotlin.coroutines.resume

class ImageLoadListener(
    private val icon: String,
    private val continuation: CancellableContinuation<IconState>,
) : ResourceRenderListener {
    override fun onResourceRender(
        resourceName: String,
        view: View,
        source: Source,
    ) {
        continuation.resume(IconState.Success(icon = icon) )
    }

    override fun onFailure(
        resourceName: String,
        view: View,
        cause: Throwable,
    ) {
        // The cause is kept in the Fail state so the caller can see why the icon did not render.
        continuation.resume(IconState.Fail(icon = icon, cause))
    }
}
