package com.quanerex.android.mlwebkit.page.collaborator

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * What a page's collaborators (operators acting for an account holder) setup reads: the
 * behaviours of the page's screen, where the collaborators shield is, and the page's query
 * params, which carry its "collaborator_validation_mode".
 */
interface CollaboratorProvider {
    val behaviourCollection: BehaviourCollection?
    val queryParamsProvider: QueryParamsProvider
}
