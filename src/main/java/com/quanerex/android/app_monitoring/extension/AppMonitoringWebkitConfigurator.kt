package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.datadog_activator.DatadogDefaultsSupplier
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class AppMonitoringWebkitConfigurator : WebkitAppExtensionConfigurator() {

    /**
     * Built on first read of interceptors, so no DatadogDefaultsSupplier is created unless the
     * webkit page asks for interceptors.
     */
    private val pageInterceptors by lazy { DatadogDefaultsSupplier(11).invoke() as WebkitPageInterceptors }
    private val extensions: List<Nothing> = listOf()

    override fun getInterceptors(): WebkitPageInterceptors = pageInterceptors
    override fun getNativeActions(): List<Nothing> = extensions
}
