/*
 * Finds the first CollaboratorComponent among the page behaviours and enables operator support on
 * it. When the collection is null or holds no such component, nothing happens.
 */
package com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor that configures operators support.
 */
internal class EnableOperatorsInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: com.quanerex.android.commons.core.behaviour.BehaviourCollection?
    ) {
        // firstOrNull returns null when nothing matches, and the safe cast keeps that null, so the
        // call below is skipped.
        val component =
            behaviourCollection?.firstOrNull { it is CollaboratorComponent } as? CollaboratorComponent
        component?.supportOperators(true)
    }
}
