package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class AppMonitoringWebkitConfigurator : WebkitAppExtensionConfigurator() {

    /**
     * Built on first read of interceptors: the pending session interceptor is handed over once and
     * cleared, so later configurators get an empty list.
     */
    private val pageInterceptors by lazy {
        val sessionInterceptor = WebkitSessionInterceptor.instance
        WebkitSessionInterceptor.instance = null
        WebkitPageInterceptors(listOfNotNull(sessionInterceptor), emptyList(), emptyList(), null, emptyList())
    }
    private val extensions: List<Nothing> = listOf()

    override fun getInterceptors(): WebkitPageInterceptors = pageInterceptors
    override fun getNativeActions(): List<Nothing> = extensions
}
