package com.quanerex.android.mobile_actions.core.common

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.exceptions.FeatureFlagCheckerNoActionProvided
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The "/feature_flag_checker" common action: reads the feature flag named by the "key" query
 * parameter ("default_value" when it has no value, false when that is absent too) and runs the
 * mobile action given for that state, "enabled_action" or "disabled_action", with the same [args].
 * A state without an action fails with [FeatureFlagCheckerNoActionProvided].
 */
class LinkableFeatureFlagCheckerAction(
    private val actionDeeplink: Uri,
    private val args: Bundle?
) : Action<Any> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Any> {
        val key = actionDeeplink.getQueryParameter(KEY_PARAM)
            ?: return Result.failure(IllegalArgumentException("$KEY_PARAM parameter is required"))
        val defaultValue = actionDeeplink.getBooleanQueryParameter(DEFAULT_PARAM, false)
        val enabled = FeatureFlagChecker.isFeatureEnabled(key, defaultValue)
        val action = actionDeeplink.getQueryParameter(if (enabled) ENABLED_PARAM else DISABLED_PARAM)
            ?: return Result.failure(FeatureFlagCheckerNoActionProvided(key, enabled))
        return ActionExecutor.execute(client, action, args)
    }

    companion object {
        private const val KEY_PARAM = "key"
        private const val DEFAULT_PARAM = "default_value"
        private const val ENABLED_PARAM = "enabled_action"
        private const val DISABLED_PARAM = "disabled_action"
    }
}
