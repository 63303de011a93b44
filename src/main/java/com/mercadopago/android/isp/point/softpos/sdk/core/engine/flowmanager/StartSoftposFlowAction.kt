/*
 * Picks which named flow to start: it reads the "is_sdk_flow" boolean from the flow manager's
 * key-value data source and passes the same flags and bundle to either flow.
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.engine.flowmanager

import android.os.Bundle
import com.mercadopago.payment.flow.fcu.core.datasources.impls.KeyValueDataSourceImpl

internal class StartSoftposFlowAction(
    private val flowManager: SoftPosFlowManagerImpl,
    private val bundle: Bundle,
    private val flags: Int
) {
    fun invoke() {
        // Requires the provider's dataSource to be a KeyValueDataSourceImpl, otherwise the cast
        // throws; a missing key reads as false and starts the app flow.
        val isSdkFlow =
            (flowManager.dependencies.provider.dataSource as KeyValueDataSourceImpl).getBoolean(SDK_FLOW, false)

        if (isSdkFlow) {
            flowManager.startFlow(flags, bundle, "SOFTPOS_SDK_FLOW")
        } else {
            flowManager.startFlow(flags, bundle, "SOFTPOS_APP_FLOW")
        }
    }

    companion object {
        const val SDK_FLOW = "is_sdk_flow"
    }
}
