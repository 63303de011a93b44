/*
 * Forwards the bundle and flags to startFlow, which takes them in the reverse order, flags first.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowmanager

import android.os.Bundle

internal fun SoftPosFlowManagerImpl.startSoftposFlowBody(
    bundle: Bundle,
    flags: Int,
) {
    startFlow(flags, bundle)
}
