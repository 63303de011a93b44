/*
 * Sets up pages on matching hosts and help paths so they can open without a login. The matcher
 * selects the pages. getConfig always returns one PageConfig whose interceptor chain holds a
 * single SessionLessInterceptor. When that interceptor runs, it looks in the page's behaviours for
 * a SessionLessComponent and calls shouldSkipLogin on the first one it finds.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.PageConfig
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class KnowledgePageExtension: WebkitPageExtensionConfigurator(){

    override val matcher: UrlMatcher = UrlMatcher(
        "(beta|www|global-selling)\\.mercadopago\\.(cl|com)(\\.(ar|bo|br|co|do|ec|gt|hn|mx|ni|pa|pe|py|sv|uy|ve))?",
        "/(knowledge-hub|ayuda|ajuda|help)/(.*)"
    )

    /**
     * Built once for each extension instance and shared by every getConfig call.
     */
    private val pageConfig = PageConfig(
        interceptors = InterceptorChain(
            pageInterceptors = listOf(SessionLessInterceptor())
        )
    )

    override fun getConfig(): PageConfig {
        return pageConfig
    }

    companion object

    class SessionLessInterceptor : PageInterceptor {
        override fun intercept(
            queryParamsProvider: QueryParamsProvider,
            behaviours: BehaviourCollection?
        ) {
            with(behaviours) {
                // If behaviours is null or holds no SessionLessComponent, the call chain below
                // does nothing.
                val component = this?.firstOrNull { it is SessionLessComponent }
                with(component as? SessionLessComponent) {
                    this?.shouldSkipLogin()
                }
            }
        }
    }

}
