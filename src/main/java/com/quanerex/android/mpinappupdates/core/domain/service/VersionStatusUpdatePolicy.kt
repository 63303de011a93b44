/*
 * Wraps a context, a version status source and an InAppUpdatesPolicy as an UpdatePolicy, declaring
 * no members of its own here.
 */
package com.quanerex.android.mpinappupdates.core.domain.service

import android.content.Context
import com.quanerex.android.inappupdates.core.domain.policy.UpdatePolicy
import com.quanerex.android.mpinappupdates.core.domain.policy.InAppUpdatesPolicy
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatusSource

class VersionStatusUpdatePolicy(val context: Context,
                                val versionStatusRepository: VersionStatusSource,
                                val lastUpdatePolicy: InAppUpdatesPolicy) : UpdatePolicy  {

    /**
     * Empty companion, so extension functions can target VersionStatusUpdatePolicy.Companion.
     */
    companion object
}
