/*
 * Page interceptor that turns on operator support for the page's collaborator component when one
 * is present; the query parameter provider is not used.
 */
package com.quanerex.android.login.webview.interceptor

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class CollaboratorSupportInterceptor : PageInterceptor {

    override fun intercept(queryParamsProvider: QueryParamsProvider, behaviourCollection: BehaviourCollection?) {
        // Only the first CollaboratorComponent is taken; with a null collection or no match,
        // nothing is called.
        val collaboratorComponent = behaviourCollection?.firstOrNull { it is CollaboratorComponent } as? CollaboratorComponent
        collaboratorComponent?.supportOperators(true)
    }
}
