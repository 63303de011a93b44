/*
 * Listens to on-demand resource prefetches. The Source callback does nothing, and the Throwable
 * callback only calls TteLog.log.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr

import com.quanerex.android.on.demand.resources.core.listener.a
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import okio.Source

internal class ResourceEventListener : a {
    override fun b(resourceName: String, source: Source) {
    }

    override fun a(resourceName: String, cause: Throwable) {
        TteLog.log()
    }
}
