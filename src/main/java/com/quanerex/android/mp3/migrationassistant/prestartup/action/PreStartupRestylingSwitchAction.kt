package com.quanerex.android.mp3.migrationassistant.prestartup.action

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationStorage
import com.quanerex.android.mp3.migrationassistant.ThemeConfigurator
import com.quanerex.android.mp3.migrationassistant.featureflag.CountryFeatureFlags
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Checks the restyling migration flags and the kill switch for the user's site, refreshes the app
 * when the restyling state changes and stores the new value in restylingStorage.
 */
class PreStartupRestylingSwitchAction(
    private val callback: String,
    private val restylingStorage: RestylingMigrationStorage = RestylingMigrationStorage(),
    private val audienceService: CountryFeatureFlags = CountryFeatureFlags(),
) : Action<Any> {

    /**
     * A missing bundle or key fails at construction. A blank value is accepted here and reported
     * as InvalidCallback when the action runs.
     */
    constructor(args: Bundle?) : this(
        callback = args?.getString(CALLBACK_KEY)
            ?: throw IllegalArgumentException("Callback is not provided")
    )

    companion object {
        const val CALLBACK_KEY = "callback"
        const val TAB_BAR_REFRESH_URL = "mercadopago://tabbar/refresh"
        const val UNEXPECTED_ERROR = "Unknown error"
    }

    /**
     * The loading type is always Requested, whatever state the flags are in.
     */
    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested()

    override suspend fun execute(client: ActionClient): Result<Any> {
        // A blank callback cannot be executed
        if (callback.isBlank()) {
            // The callback is still handed to the executor, and only the result type is reported.
            return executeCallback(client, PreStartupRestylingSwitchResult.InvalidCallback)
        }
        
        // 1. Check if the restyling migration pre-home flag is enabled for the user's site
        val siteId = AuthenticationInstance.getSiteIdAsync()
        // Sites are matched in lower case, e.g. "MLA" becomes "mla" if it is listed in
        // supportedSites. Any other or missing site uses "rola" in the flag names.
        val siteIdLowercase = siteId
            ?.lowercase()
            ?.takeIf { CountryFeatureFlags.supportedSites.contains(it) }
            ?: "rola" // If the site is missing or not supported, a fixed value is used

        // The flag name carries the site suffix. An unknown flag counts as disabled because the
        // default is false.
        val isRestylingMigrationPreHomeEnabled = audienceService.featureFlagChecker
            .isFlagEnabled("is_restyling_migration_pre_home_enabled_$siteIdLowercase", false)

        // Flag is not enabled, return without calling refresh, skipping the flow
        if (!isRestylingMigrationPreHomeEnabled) {
            // The result keeps the original site id, which may be null or in upper case, not the
            // lower-case suffix.
            return executeCallback(client, PreStartupRestylingSwitchResult.FlowSkipped(siteId, isRestylingMigrationPreHomeEnabled))
        }

        // 2. Get the migration assistant state from the holder
        val isEnabled = MigrationAssistantStateHolder.enabled
        val isForced = MigrationAssistantStateHolder.forced

        // 2.1. Check previous stored value, default false if not exists
        val oldValue = RestylingMigrationStorage.getEnabled() == true

        // 3. Check if the kill switch is active for the user's site
        // 3.1. Kill switch enabled, take the result branch skipping the other cases
        val isRestylingMigrationPreHomeKillSwitchEnabled = audienceService.featureFlagChecker.isFlagEnabled(
            "is_restyling_migration_pre_home_kill_switch_enabled_$siteIdLowercase",
            false
        )

        // Order matters: the kill switch wins over the enabled and forced state. The
        // already-enabled branch reports isForced as its current value without touching the holder
        // or storage.
        val result = if (isRestylingMigrationPreHomeKillSwitchEnabled) {
            // fromLogin here is the inverse of the holder's isEnabled, not a fixed value as in the
            // other branches.
            handleKillSwitchActive(client, oldValue, siteId, !isEnabled)
        } else if (!isEnabled) {
            if (!isForced) {
                // 3.2. Not enabled and not forced: check if the user is in the migration audience
                // and refresh the app if the value changes
                handleRestylingDisabledFromLogin(client, siteId, oldValue)
            } else {
                // 3.3. Not enabled but forced: turn restyling on and refresh the app if the value changes
                handleRestylingEnabledFromLogin(client, siteId, oldValue)
            }
        } else {
            // 3.4. Already enabled: no refresh is done
            PreStartupRestylingSwitchResult.NoStateChange(
                currentValue = isForced,
                siteId = siteId,
                fromLogin = false
            )
        }

        return executeCallback(client, result)
    }

    private suspend fun executeCallback(client: ActionClient, result: PreStartupRestylingSwitchResult): Result<String> {
        // The callback runs for every result type before the payload is built, and its own outcome
        // does not change the value this method returns.
        ActionExecutor.execute(
            client,
            callback,
            null
        )
        
        // This when is used as a value, so each new result type needs its own branch here.
        val data = when (result) {
            is PreStartupRestylingSwitchResult.InvalidCallback -> {
                mapOf("result_type" to "invalid_callback")
            }
            is PreStartupRestylingSwitchResult.FlowSkipped -> {
                mapOf(
                    "result_type" to "flow_skipped",
                    "site_id" to (result.siteId ?: "null"),
                    "flag_enabled" to (result.flagEnabled?.toString() ?: "null")
                )
            }
            is PreStartupRestylingSwitchResult.KillSwitchActive -> {
                mapOf(
                    "result_type" to "kill_switch_active",
                    "site_id" to (result.siteId ?: "null"),
                    "previous_storage_value" to result.previousStorageValue.toString(),
                    "refresh_performed" to result.refreshPerformed.toString(),
                    "from_login" to result.fromLogin.toString()
                )
            }
            is PreStartupRestylingSwitchResult.NoStateChange -> {
                mapOf(
                    "result_type" to "no_state_change",
                    "current_value" to result.currentValue.toString(),
                    "site_id" to (result.siteId ?: "null"),
                    "from_login" to result.fromLogin.toString()
                )
            }
            is PreStartupRestylingSwitchResult.RestylingEnabledFromLogin -> {
                mapOf(
                    "result_type" to "restyling_enabled_from_login",
                    "site_id" to (result.siteId ?: "null"),
                    "previous_storage_value" to result.previousStorageValue.toString(),
                    "refresh_performed" to result.refreshPerformed.toString()
                )
            }
            is PreStartupRestylingSwitchResult.AudienceChecked -> {
                mapOf(
                    "result_type" to "audience_checked",
                    "site_id" to (result.siteId ?: "null"),
                    "user_in_audience" to result.userInAudience.toString(),
                    "previous_storage_value" to result.previousStorageValue.toString(),
                    "refresh_performed" to result.refreshPerformed.toString()
                )
            }
            is PreStartupRestylingSwitchResult.RefreshFailed -> {
                mapOf(
                    "result_type" to "refresh_failed",
                    "attempted_restyling_value" to result.attemptedRestylingValue.toString(),
                    "rolled_back_to" to result.rolledBackTo.toString(),
                    "site_id" to (result.siteId ?: "null"),
                    "from_login" to result.fromLogin.toString(),
                    "error_message" to result.errorMessage
                )
            }
        }
        
        // Every value is a string, so a missing site or flag is written as the text "null", e.g.
        // {"result_type":"flow_skipped","site_id":"null","flag_enabled":"false"}.
        return Result.success(Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), data))
    }

    // Kill switch active: restyling is turned off
    private suspend fun handleKillSwitchActive(
        client: ActionClient,
        oldValue: Boolean,
        siteId: String?,
        fromLogin: Boolean
    ): PreStartupRestylingSwitchResult {
        // The kill switch always targets false, so a refresh happens only when the stored value
        // was true.
        return syncRestyleState(client, raw = false, oldValue).fold(
            onSuccess = {
                PreStartupRestylingSwitchResult.KillSwitchActive(
                    siteId = siteId,
                    previousStorageValue = oldValue,
                    refreshPerformed = it,
                    fromLogin = fromLogin
                )
            },
            onFailure = { error ->
                PreStartupRestylingSwitchResult.RefreshFailed(
                    attemptedRestylingValue = false,
                    rolledBackTo = oldValue,
                    siteId = siteId,
                    fromLogin = fromLogin,
                    errorMessage = error.message ?: UNEXPECTED_ERROR,
                    error = error
                )
            }
        )
    }

    // Restyling is turned on only when the user's site is in the audience and the prod migration flag is on
    private suspend fun handleRestylingDisabledFromLogin(
        client: ActionClient,
        siteId: String?,
        oldValue: Boolean
    ): PreStartupRestylingSwitchResult {
        // This uses the raw site id and defaultSites, not the "rola" fallback. A missing or
        // unknown site is never in the audience, so restyling is turned off.
        val siteIdLowercase = siteId?.lowercase()
        val isInAudience = siteIdLowercase != null &&
                CountryFeatureFlags.defaultSites.contains(siteIdLowercase) &&
                audienceService.featureFlagChecker.isAsyncFlagEnabled(
                    "is_startup_restyling_prod_migration_enabled",
                    false
                )

        return syncRestyleState(client, raw = isInAudience, oldValue).fold(
            onSuccess = {
                PreStartupRestylingSwitchResult.AudienceChecked(
                    siteId = siteId,
                    userInAudience = isInAudience,
                    previousStorageValue = oldValue,
                    refreshPerformed = it
                )
            },
            onFailure = { error ->
                PreStartupRestylingSwitchResult.RefreshFailed(
                    attemptedRestylingValue = isInAudience,
                    rolledBackTo = oldValue,
                    siteId = siteId,
                    fromLogin = true,
                    errorMessage = error.message ?: UNEXPECTED_ERROR,
                    error = error
                )
            }
        )
    }

    private suspend fun handleRestylingEnabledFromLogin(
        client: ActionClient,
        siteId: String?,
        oldValue: Boolean
    ): PreStartupRestylingSwitchResult {
        // Being forced always targets true, so a refresh happens only when the stored value was
        // false or missing.
        return syncRestyleState(client, raw = true, oldValue).fold(
            onSuccess = {
                PreStartupRestylingSwitchResult.RestylingEnabledFromLogin(
                    siteId = siteId,
                    previousStorageValue = oldValue,
                    refreshPerformed = it
                )
            },
            onFailure = { error ->
                PreStartupRestylingSwitchResult.RefreshFailed(
                    attemptedRestylingValue = true,
                    rolledBackTo = oldValue,
                    siteId = siteId,
                    fromLogin = true,
                    errorMessage = error.message ?: UNEXPECTED_ERROR,
                    error = error
                )
            }
        )
    }

    /**
     * The holder is set before the refresh, so the refresh runs with the new value already in
     * place. The storage is written only after a successful refresh, so after a failure the next
     * run compares against the old stored value again.
     */
    private suspend fun refreshAndSetState(
        client: ActionClient,
        raw: Boolean,
        oldValue: Boolean,
    ): Result<Unit> {
        // 1. Set the in-memory holder value
        MigrationAssistantStateHolder.forced = raw

        // 2. Call refresh and do the refresh of the app
        val refreshResult = ActionExecutor.execute(
            client,
            TAB_BAR_REFRESH_URL,
            null
        )

        // 3. Apply the theme and persist the value if the refresh succeeded
        if (refreshResult.isSuccess) {
            // Theme and storage change together and only on success. The holder is rolled back on
            // failure, so all three keep the previous value.
            ThemeConfigurator.applyTheme(client.context)
            restylingStorage.setEnabled(raw)
        } else {
            // 4. Rollback last holder value to previous value if refresh fails
            MigrationAssistantStateHolder.forced = oldValue
        }

        // The refresh's own value is dropped, and only success or failure is kept.
        return refreshResult.map { }
    }

    // Refreshes only when the value changes; the result tells whether a refresh was performed
    private suspend fun syncRestyleState(
        client: ActionClient,
        raw: Boolean,
        oldValue: Boolean
    ): Result<Boolean> =
        if (raw == oldValue) {
            // With no change there is no refresh and no storage write, but the holder is still set
            // so it matches the stored value.
            MigrationAssistantStateHolder.forced = raw
            Result.success(false)
        } else {
            // A refresh failure is passed on unchanged. Success maps to true, meaning a refresh
            // happened.
            refreshAndSetState(client, raw, oldValue).map { true }
        }
}
