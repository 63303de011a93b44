/*
 * Sends a throwable to a flow collector as a DataSourceResult failure, without wrapping it.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.DataSourceResult
import kotlinx.coroutines.flow.FlowCollector

/** Emits the caught error as a failure result. */
class ContentFailureLambda {
    /**
     * Suspends until the collector's emit returns.
     */
    suspend operator fun invoke(collector: FlowCollector<DataSourceResult>, e: Throwable) = collector.emit(
        DataSourceResult.Failure(e)
    )
}
