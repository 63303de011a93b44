/*
 * Reports a failed tip update as a tracking event sent through the adapter's tracker, in the shape
 * of a two-argument error callback.
 */
package com.quanerex.android.instore.framework.datasource.tips

import com.google.android.gms.internal.mlkit_vision_common.z7
import com.google.common.reflect.s
import com.quanerex.android.instore.core.utils.ApiName

// Tracks a failed tip update call together with its HTTP code and message.
class AddTipToOrderErrorTracker(private val adapter: TipRemoteDataSourceAdapter) :
    Function2<Throwable, com.quanerex.android.instore.commons.retry.a, Unit> {
    override fun invoke(error: Throwable, attempt: com.quanerex.android.instore.commons.retry.a) {
        val httpCode = s.d(error)
        // Tagged with TIP_UPDATE, separating these events from the delete tracker's; the error
        // message may be null.
        z7.s(
            adapter.melidataTracker,
            com.quanerex.android.instore.framework.melidata.tracks.a(ApiName.TIP_UPDATE, httpCode, error.message)
        )
    }
}
