/*
 * Wraps another flow so that each collect call hands the upstream flow a StateFilterCollector
 * around the caller's collector.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateFlow<T>(
    private val flow: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(StateFilterCollector(collector))
    }
}
