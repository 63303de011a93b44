/*
 * Matches ato-complaint pages across several hosts and country suffixes. Their config's only page
 * interceptor looks for a SessionLessComponent among the behaviours and calls shouldSkipLogin on
 * it.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

internal class AtoComplaintPageExtension : WebkitPageExtensionConfigurator() {

    private val pattern = UrlMatcher(
        hostPattern = "(beta|www|global-selling)\\.paysite\\.(cl|com)(\\.(ar|bo|br|co|do|ec|gt|hn|mx|ni|pa|pe|py|sv|uy|ve))?\\.example",
        pathPattern = "/ato-complaint/(.*)",
    )

    /**
     * This expression body builds a new config and a new SkipLoginInterceptor on every call,
     * unlike the stored vals in the other configs.
     */
    override fun pageConfig() = WebkitPageConfig(
        interceptors = WebkitPageInterceptors(
            pageInterceptors = listOf(SkipLoginInterceptor()),
        ),
    )

    override fun matcher(): UrlMatcher = pattern

    private class SkipLoginInterceptor : PageInterceptor {
        override fun intercept(
            queryParamsProvider: QueryParamsProvider,
            behaviours: BehaviourCollection?,
        ) {
            // If behaviours is null or holds no SessionLessComponent, the as? cast yields null and
            // nothing is called.
            val sessionLessComponent =
                behaviours
                    ?.find { it is SessionLessComponent }
            (sessionLessComponent as? SessionLessComponent)?.shouldSkipLogin()
        }
    }
}
