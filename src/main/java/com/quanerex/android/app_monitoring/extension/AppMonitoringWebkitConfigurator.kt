package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.datadog_activator.DatadogDefaultsSupplier
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class AppMonitoringWebkitConfigurator : WebkitAppExtensionConfigurator() {

    /**
     * Built on first read of interceptors, so no DatadogDefaultsSupplier is created unless the
     * webkit page asks for interceptors.
     */
    private val pageInterceptors by lazy { DatadogDefaultsSupplier().webkitPageInterceptors }
    private val extensions: List<Nothing> = listOf()

    override val interceptors: WebkitPageInterceptors get() = pageInterceptors
    override val nativeActions: List<Nothing> get() = extensions
}
