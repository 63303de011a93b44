package com.quanerex.android.mlwebkit.page.collaborator

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

/**
 * The page's collaborators setup, from the behaviours of its screen (null when the screen has
 * none) and its query params.
 */
class CollaboratorProviderImpl(
    override val behaviourCollection: BehaviourCollection?,
    override val queryParamsProvider: QueryParamsProvider,
) : CollaboratorProvider
