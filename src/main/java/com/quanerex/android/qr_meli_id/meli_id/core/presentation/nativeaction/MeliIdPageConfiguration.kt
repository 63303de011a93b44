/*
 * Applies one webkit page configuration to /meli-id/ paths on the listed marketplace and payments
 * hosts. The host pattern's subdomain group is optional, so both the bare host and a www, beta,
 * omega or staging prefix match. Both the matcher and the page config are built once per
 * configurator instance. Every call then returns those same objects.
 */
package com.quanerex.android.qr_meli_id.meli_id.core.presentation.nativeaction

import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.PageConfig3
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.qr_meli_id.meli_id.core.injection.InjectionModule
import com.quanerex.android.qr_meli_id.meli_id.core.presentation.nativeaction.action.NativeActionHandler
import com.quanerex.android.qr_meli_id.meli_id.core.presentation.nativeaction.interceptor.NativeActionInterceptor

class MeliIdPageConfiguration : WebkitPageExtensionConfigurator() {

    // Host pattern first, then path pattern
    private val urlPattern = UrlMatcher(
        "((www|beta|omega|staging)\\.)?(?:marketplace|marketplacebr|payments)\\.example",
        "/meli-id/.*"
    )

    /**
     * InjectionModule.provideActionDependencies() runs when this field initializes. It is not run
     * per request. The single handler and the single interceptor are shared by every matched page.
     */
    private val pageConfig = PageConfig3(
        nativeActionHandlers = listOf(
            NativeActionHandler(InjectionModule.provideActionDependencies())
        ),
        interceptors = InterceptorChain(
            nativeActionInterceptors = listOf(
                NativeActionInterceptor()
            )
        )
    )

    override fun getConfig(): PageConfig3 = pageConfig

    override fun matcher(): UrlMatcher = urlPattern
}
