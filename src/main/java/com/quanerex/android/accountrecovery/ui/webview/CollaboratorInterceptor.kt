/*
 * Page interceptor that turns on operator support in the first CollaboratorComponent of the page's
 * behaviour collection; the query params provider is not used.
 */
package com.quanerex.android.accountrecovery.ui.webview

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor of the webview for the collaborator behaviour.
 */
internal class CollaboratorInterceptor : PageInterceptor {

    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?,
    ) {
        // A null collection, or one with no such component, leaves everything unchanged.
        behaviourCollection?.filterIsInstance<CollaboratorComponent>()?.firstOrNull()
            ?.supportOperators(true)
    }
}
