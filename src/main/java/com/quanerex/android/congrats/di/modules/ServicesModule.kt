/*
 * Lazily builds one CongratsServices from the context, network event listener and monitoring data
 * source, and also passes this module instance itself.
 */
package com.quanerex.android.congrats.di.modules

import android.content.Context
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource

internal class ServicesModule(
    context: Context,
    tracker: NetworkEventListener,
    appMonitoringService: AppMonitoringDataSource
) {

    val lazyService: Lazy<CongratsServices> = lazy {
        CongratsServices(context, tracker, this, appMonitoringService)
    }
}
