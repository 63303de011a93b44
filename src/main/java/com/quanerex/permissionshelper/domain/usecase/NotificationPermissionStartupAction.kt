/*
 * Decides at startup whether to show the notification opt-in screen before opening a deep-link
 * callback. execute rejects a blank callback URL and then checks the opt-in feature flag. With the
 * flag off, it records a control view and opens the callback directly. Otherwise it reads the
 * permission state through resolveDecision. A NotDeterminedState pushes the opt-in activity; any
 * other state, or a failed check, opens the callback.
 */
package com.quanerex.permissionshelper.domain.usecase

import androidx.core.os.bundleOf
import android.content.Context
import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.permissionshelper.data.permission.checker.DefaultPermissionChecker
import com.quanerex.permissionshelper.data.permission.checker.PermissionCheckResult
import com.quanerex.permissionshelper.data.permission.mapper.PermissionMapper
import com.quanerex.permissionshelper.data.tracking.MelidataTracker
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionType
import com.quanerex.permissionshelper.featureflags.PermissionsFeatureFlags
import com.quanerex.permissionshelper.presentation.PermissionsOptInStartupActivity
import java.util.concurrent.CancellationException

/**
 * stateProvider is injectable, so the permission check can be replaced without touching the
 * routing logic.
 */
public class NotificationPermissionStartupAction(
    private val callbackUrl: String,
    private val type: PermissionType,
    private val content: PermissionContent?,
    private val stateProvider: suspend (Context) -> PermissionCheckResult,
) : Action<Unit> {
    /**
     * Builds the default state provider from the mapped permission type; callbackUrl has no
     * default, so callers must always supply it.
     */
    public constructor(
        type: PermissionType = PermissionType.NOTIFICATIONS,
        content: PermissionContent? = null,
        callbackUrl: String,
    ) : this(
        callbackUrl = callbackUrl,
        type = type,
        content = content,
        stateProvider = DefaultPermissionChecker.stateProviderFor(PermissionMapper.map(type)),
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // A blank URL fails early, before any tracking or navigation happens.
        if (callbackUrl.isBlank()) {
            return Result.failure(NotificationPermissionStartupActionError.MissingCallback)
        }

        // Control group: skip the opt-in screen and go straight to the callback.
        if (!PermissionsFeatureFlags.isNotificationOptInEnabled(client.context)) {
            // The "control" label here pairs with the "test" variant extra passed to the opt-in
            // screen below.
            MelidataTracker.trackOptInView("control", type)
            ActionExecutor.execute(
                client,
                Uri.parse(callbackUrl),
                null,
            )
            return Result.success(Unit)
        }

        // fold turns every outcome into a Result, so the caller sees success for each routed
        // state.
        return resolveDecision(client.context).fold(
            onSuccess = { state ->
                when (state) {
                    // Only ask when the user has not decided yet.
                    is PermissionCheckResult.NotDeterminedState -> {
                        // The opt-in activity receives the callback URL, so the activity, not this
                        // action, opens the callback later.
                        ActionExecutor.execute(
                            client,
                            PushClearingHistoryAction(
                                PermissionsOptInStartupActivity::class.java,
                                bundleOf(
                                    "extra_callback_url" to callbackUrl,
                                    "extra_permission_type" to type.name,
                                    "extra_content" to content,
                                    "extra_variant" to "test",
                                ),
                            ),
                        )
                        Result.success(Unit)
                    }

                    is PermissionCheckResult.AllowedState,
                    is PermissionCheckResult.BlockedState,
                    is PermissionCheckResult.UnavailableState,
                    -> {
                        // Allowed, blocked and unavailable states all skip the prompt and open the
                        // callback at once.
                        ActionExecutor.execute(
                            client,
                            Uri.parse(callbackUrl),
                            null,
                        )
                        Result.success(Unit)
                    }
                }
            },
            onFailure = { error ->
                ActionExecutor.execute(
                    client,
                    Uri.parse(callbackUrl),
                    null,
                )
                Result.failure(error)
            },
        )
    }

    /**
     * Wraps stateProvider so that a thrown exception becomes a failed Result instead of escaping
     * execute.
     */
    private suspend fun resolveDecision(context: Context): Result<PermissionCheckResult> {
        return try {
            Result.success(stateProvider(context))
        } catch (error: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation propagating instead of
            // reporting it as an ordinary failure.
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    /**
     * Always requests the default loading type, whichever branch execute takes.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.DEFAULT
}
