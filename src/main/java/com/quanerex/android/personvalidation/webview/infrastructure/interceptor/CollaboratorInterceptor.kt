package com.quanerex.android.personvalidation.webview.infrastructure.interceptor

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

internal class CollaboratorInterceptor : PageInterceptor {

    /**
     * Enables operator support on the collaborator component, if the behaviour collection has one.
     *
     * @param queryParamsProvider Provider of query parameters.
     * @param behaviourCollection The collection of behaviours.
     */
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        // A null collection, or one without a CollaboratorComponent, leaves this null and the call
        // below is skipped. Only the first matching behaviour is used.
        val collaboratorComponent: CollaboratorComponent? = behaviourCollection?.let { behaviours ->
            behaviours.firstOrNull { it is CollaboratorComponent } as? CollaboratorComponent
        }
        collaboratorComponent?.supportOperators(true)
    }
}
