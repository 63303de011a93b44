/*
 * Turns on operator support by finding the first CollaboratorComponent in the given behaviours and
 * calling supportOperators(true) on it; a null collection or one without such a component leaves
 * everything unchanged.
 */
package com.quanerex.android.liveness_detection.liveness.webview.infrastructure.interceptor

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.a
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * Interceptor that configures operators support.
 */
internal class EnableOperatorsInterceptor : a {
    override fun a(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: com.quanerex.android.commons.core.behaviour.a?
    ) {
        val component =
            behaviourCollection?.firstOrNull { it is CollaboratorComponent } as? CollaboratorComponent
        component?.supportOperators(true)
    }
}
