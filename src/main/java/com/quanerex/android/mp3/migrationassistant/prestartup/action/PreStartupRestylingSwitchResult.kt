/*
 * Describes the possible outcomes of a pre-startup restyling switch as one closed set of
 * serializable records. Each case stores the site id it applies to, which may be null, and most
 * cases also record whether the switch came from login, the previous stored value and whether a
 * refresh ran. RefreshFailed keeps the error text as a string, and its Throwable is transient, so
 * it comes back as null after deserialization.
 */
package com.quanerex.android.mp3.migrationassistant.prestartup.action

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal sealed class PreStartupRestylingSwitchResult {

    /**
     * The user's audience was checked.
     */
    @Serializable
    data class AudienceChecked(
        val siteId: String?,
        val userInAudience: Boolean,
        val previousStorageValue: Boolean,
        val refreshPerformed: Boolean
    ) : PreStartupRestylingSwitchResult()

    /**
     * Rule: Kill switch active.
     */
    @Serializable
    data class KillSwitchActive(
        val siteId: String?,
        val previousStorageValue: Boolean,
        val refreshPerformed: Boolean,
        val fromLogin: Boolean
    ) : PreStartupRestylingSwitchResult()

    /**
     * Rule: Login enabling.
     */
    @Serializable
    data class RestylingEnabledFromLogin(
        val siteId: String?,
        val previousStorageValue: Boolean,
        val refreshPerformed: Boolean
    ) : PreStartupRestylingSwitchResult()

    /**
     * Rule: No state change.
     */
    @Serializable
    data class NoStateChange(
        val currentValue: Boolean,
        val siteId: String?,
        val fromLogin: Boolean
    ) : PreStartupRestylingSwitchResult()

    /**
     * Rule: Refresh failed.
     *
     * The error itself is not serialized.
     */
    @Serializable
    data class RefreshFailed(
        val attemptedRestylingValue: Boolean,
        val rolledBackTo: Boolean,
        val siteId: String?,
        val fromLogin: Boolean,
        val errorMessage: String,
        @Transient
        val error: Throwable? = null
    ) : PreStartupRestylingSwitchResult()

    /**
     * Carries no data and serializes as a singleton, so decoding it always gives back this same
     * instance.
     */
    @Serializable
    object InvalidCallback : PreStartupRestylingSwitchResult()

    /**
     * Pre-startup flow was skipped.
     */
    @Serializable
    data class FlowSkipped(
        val siteId: String?,
        val flagEnabled: Boolean?
    ): PreStartupRestylingSwitchResult()
}
