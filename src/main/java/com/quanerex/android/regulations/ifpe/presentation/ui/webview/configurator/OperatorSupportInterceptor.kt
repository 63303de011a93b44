package com.quanerex.android.regulations.ifpe.presentation.ui.webview.configurator

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor class for handling operator support in the regulations WebView.
 * This interceptor ensures that operator support is enabled.
 */
class OperatorSupportInterceptor : PageInterceptor {
    /**
     * Enables operator support on the first CollaboratorComponent of the behaviour collection.
     * @param queryParamsProvider The provider for query parameters.
     * @param behaviourCollection The collection of behaviors, optional.
     */
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        // A null collection does nothing. Only the first CollaboratorComponent is enabled, and the
        // cast cannot fail because the predicate already checked the type.
        behaviourCollection?.let {
            it.firstOrNull { behaviour -> behaviour is CollaboratorComponent }
                ?.let { collaboratorComponent -> (collaboratorComponent as CollaboratorComponent).supportOperators(true) }
        }
    }
}
