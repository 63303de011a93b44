/*
 * Bundles three factory lambdas that each take a Context and build the update policy, the
 * accept-update contract and the ignore-update model.
 */
package com.quanerex.android.inappupdates.module

import android.content.Context
import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.inappupdates.core.domain.policy.UpdatePolicy

data class DependencyCreators(
    val updatePolicyServiceCreator: (context: Context) -> UpdatePolicy,
    val onAcceptUpdateCreator: (context: Context) -> UpdateDomainContract,
    val onIgnoreUpdateCreator: (context: Context) -> UpdateDomainModel,
)
