/*
 * Chooses which update prompt to show, or none, from the stored version status. Active and
 * updatable versions get a non-forced prompt that may be held back by a delay since the last
 * stored interaction, inactive versions always get a forced one, and unsupported versions get
 * none. The isGoogleInAppUpdatesEnabled flag chooses between a Google in-app update and a bump
 * update in both cases. The UpdatePolicy and its repositories are cast to concrete classes, so
 * other implementations fail with a ClassCastException.
 */
package com.quanerex.android.inappupdates.core.action

import android.content.Context
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import com.quanerex.android.inappupdates.core.domain.policy.GoogleType
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.inappupdates.core.domain.policy.UpdatePolicy
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.mpinappupdates.core.domain.policy.InAppUpdatesPolicy
import com.quanerex.android.mpinappupdates.core.domain.service.VersionStatusUpdatePolicy
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus
import com.quanerex.android.mpinappupdates.infrastructure.InAppUpdatesStorageDefinitions
import com.quanerex.android.mpinappupdates.infrastructure.configuration.InAppUpdatesConfiguration
import com.quanerex.android.mpinappupdates.infrastructure.versionstatus.VersionStatusHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Calendar

class UpdateTypeResolver(private val updatePolicyService: UpdatePolicy) {

    fun resolve(): UpdateType? {
        val policyService = updatePolicyService as VersionStatusUpdatePolicy
        val versionStatus =
            (policyService.versionStatusRepository as VersionStatusHolder).status ?: VersionStatus.ACTIVE
        val context = policyService.context
        return when (versionStatus) {
            // An updatable version is offered the same way as an active one.
            VersionStatus.ACTIVE, VersionStatus.UPDATABLE -> resolveActive(policyService.lastUpdatePolicy, context)
            VersionStatus.INACTIVE -> resolveInactive(context)
            VersionStatus.UNSUPPORTED -> null
        }
    }

    private fun resolveActive(policy: InAppUpdatesPolicy, context: Context): UpdateType? {
        // With is_user_version_updatable on, the delay check is skipped and a prompt is always
        // returned.
        if (!FeatureFlagChecker.isFeatureEnabled("is_user_version_updatable", false)) {
            val configuration = (policy.configRepository as InAppUpdatesConfiguration).settings
            val nextPromptDate = readLastInteractionDate()
            // The versionCode setting is added as minutes: with a last interaction at 10:00 and a
            // value of 60, calls before 11:00 return null, and so does a call at exactly 11:00
            // since after is strict.
            nextPromptDate?.add(Calendar.MINUTE, configuration.versionCode)
            // Offered again only once the configured delay since the last interaction has passed
            if (nextPromptDate != null && !Calendar.getInstance().after(nextPromptDate)) {
                return null
            }
        }
        return if (FeatureFlagChecker.isFeatureEnabled(context, "isGoogleInAppUpdatesEnabled", false)) {
            GoogleUpdate(isForce = false, type = GoogleType.FLEXIBLE)
        } else {
            BumpUpdate(false)
        }
    }

    private fun resolveInactive(context: Context): UpdateType =
        if (FeatureFlagChecker.isFeatureEnabled(context, "isGoogleInAppUpdatesEnabled", false)) {
            GoogleUpdate(isForce = true, type = GoogleType.IMMEDIATE)
        } else {
            BumpUpdate(true)
        }

    private fun readLastInteractionDate(): Calendar? {
        val storeResult = StorageProvider.getTransaction(
            InAppUpdatesStorageDefinitions.lastUpdateShowTimestampId,
            InAppUpdatesStorageDefinitions.teamId
        )
        // A failing store lookup, or a failed read below, yields null, so the prompt is shown
        // without any delay.
        val store = when (storeResult) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> storeResult.value
        } as StorageTransaction? ?: return null
        val valueResult = (store as DefaultKeyValueStore).get(null)
        val millis = when (valueResult) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> valueResult.value
        } as Long? ?: return null
        // The stored epoch milliseconds are applied to a Calendar in the default time zone and
        // locale.
        val date = Calendar.getInstance()
        date.timeInMillis = millis
        return date
    }

}
