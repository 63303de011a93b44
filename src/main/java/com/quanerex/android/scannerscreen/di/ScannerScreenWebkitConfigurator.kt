/*
 * Supplies the scanner screen's web page setup: an interceptor chain built over the network
 * service, and native page actions, each built lazily on first use.
 */
package com.quanerex.android.scannerscreen.di

import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.InterceptorChain

class ScannerScreenWebkitConfigurator : WebkitAppExtensionConfigurator() {
    /**
     * Built once on the first getInterceptors call; later calls return the same chain.
     */
    val webkitConfig = lazy { InterceptorCommonServices(InterceptorNetworkService.instance).getInterceptors() }
    val secondaryConfig = lazy { InterceptorCommonServices(Caches()).getInterceptors() }
    val extensions5 = lazy { listOf(PermissionService()) }

    override fun getInterceptors(): InterceptorChain = webkitConfig.value
    /**
     * Returns one PermissionService, built once on first call.
     */
    override fun getNativeActions(): List<PageNativeExtension> = extensions5.value
}
