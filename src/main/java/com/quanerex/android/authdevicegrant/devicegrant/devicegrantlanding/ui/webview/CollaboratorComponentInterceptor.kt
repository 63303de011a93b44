package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.webview

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/*
 * Looks up the first collaborator component among the page behaviours.
 */
class CollaboratorComponentInterceptor : PageInterceptor {
    override fun intercept(
        queryParamsProvider: QueryParamsProvider,
        behaviourCollection: BehaviourCollection?
    ) {
        // With a null behaviourCollection or no CollaboratorComponent among the behaviours, the
        // chain stops at null and the let block never runs. Only the first match is taken.
        behaviourCollection?.iterator()?.asSequence()?.filterIsInstance<CollaboratorComponent>()?.firstOrNull()
            ?.let {
                // The found component is not used any further.
            }
    }
}
