/*
 * Gives the activator framework the SDK configuration, a network interceptor and a propagation
 * link, creating the last two only when first requested.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.instrumentation.network.NetworkInterceptor
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink

class ActivatorServices(
    private val configData: SdkConfiguration
) : ActivatorFeature() {

    /**
     * Each is built once, on the first getter call, by a ServiceInitializer given this instance
     * and its own selector value; default lazy mode synchronizes that first build.
     */
    private val linkProvider: PropagationLink by lazy(ServiceInitializer(this, 0))
    private val networkInstrumentation: NetworkInterceptor by lazy(ServiceInitializer(this, 1))

    override fun getConfiguration(): SdkConfiguration = configData
    override fun getNetworkInstrumentation(): NetworkInterceptor = networkInstrumentation
    override fun getLinkProvider(): PropagationLink = linkProvider
}
