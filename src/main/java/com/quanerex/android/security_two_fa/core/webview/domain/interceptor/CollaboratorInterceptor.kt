/*
 * Looks up the first behaviour that is a CollaboratorComponent and turns on operator support by
 * calling supportOperators(true) on it.
 */
package com.quanerex.android.security_two_fa.core.webview.domain.interceptor

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.a
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

class CollaboratorInterceptor : a {
    override fun a(queryParamsProvider: QueryParamsProvider, behaviours: com.quanerex.android.commons.core.behaviour.a?) {
        // If behaviours is null or has no CollaboratorComponent, this is null and the safe call
        // below does nothing.
        val collaboratorBehaviour = behaviours?.firstOrNull { it is CollaboratorComponent } as? CollaboratorComponent
        collaboratorBehaviour?.supportOperators(true)
    }
}
