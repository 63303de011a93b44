/*
 * Runs a notification opt-in flow as an Action that yields a PermissionResult. execute gates on a
 * feature flag, requires a FragmentActivity context, and asks stateProvider for the current
 * permission state. Only an undetermined state leads on to the educational screen. That screen's
 * onAllow or onDismiss callback resumes a suspended coroutine, either through nativeRequester or
 * by recording the dismissal in PermissionStorage. A shared AtomicBoolean lets only the first
 * callback act.
 */
package com.quanerex.permissionshelper.domain.usecase

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.permissionshelper.data.permission.checker.PermissionCheckResult
import com.quanerex.permissionshelper.data.permission.checker.PermissionChecker
import com.quanerex.permissionshelper.data.permission.mapper.toPermission
import com.quanerex.permissionshelper.data.permission.requester.DefaultNativeRequester
import com.quanerex.permissionshelper.data.permission.storage.PermissionStorage
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionResult
import com.quanerex.permissionshelper.domain.model.PermissionType
import com.quanerex.permissionshelper.domain.port.EducationalScreen
import com.quanerex.permissionshelper.domain.port.NativeRequester
import com.quanerex.permissionshelper.featureflags.PermissionsFeatureFlags
import com.quanerex.permissionshelper.presentation.DefaultEducationalScreens
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Solicita permiso nativo de notificaciones del SO.
 *
 * Flow:
 * 1. If the feature flag is disabled, call [onFFDisabled] and return SKIPPED
 * 2. Check the current permission state
 * 3. If not determined, show educational permission screen (from content)
 * 4. If user allows -> launch native OS notification permission dialog
 * 5. If user declines -> mark dismissed and return SKIPPED
 */
class NotificationPermissionAction(
    private val type: PermissionType = PermissionType.NOTIFICATIONS,
    private val content: PermissionContent? = null,
    private val educationalScreen: EducationalScreen = DefaultEducationalScreens,
    private val stateProvider: suspend (FragmentActivity) -> PermissionCheckResult,
    private val nativeRequester: NativeRequester = DefaultNativeRequester,
    private val onFFDisabled: (() -> Unit)? = null,
) : Action<PermissionResult> {

    /**
     * Wires the default checker for type.toPermission() as stateProvider and always uses
     * DefaultNativeRequester, so callers supply only content and UI.
     */
    constructor(
        type: PermissionType = PermissionType.NOTIFICATIONS,
        content: PermissionContent? = null,
        educationalScreen: EducationalScreen = DefaultEducationalScreens,
        onFFDisabled: (() -> Unit)? = null,
    ) : this(
        type = type,
        content = content,
        educationalScreen = educationalScreen,
        stateProvider = PermissionChecker.stateProviderFor(type.toPermission()),
        nativeRequester = DefaultNativeRequester,
        onFFDisabled = onFFDisabled,
    )

    /**
     * The flag check comes before the context cast, so with the flag off even a
     * non-FragmentActivity context yields SKIPPED rather than a failure.
     */
    override suspend fun execute(client: ActionClient): Result<PermissionResult> {
        if (!PermissionsFeatureFlags.isNotificationOptInEnabled(client.context)) {
            onFFDisabled?.invoke()
            return Result.success(PermissionResult.SKIPPED)
        }

        // A wrong context type is returned as a failed Result instead of being thrown.
        val activity = client.context as? FragmentActivity
            ?: return Result.failure(
                IllegalStateException("ActionClient.context must be a FragmentActivity")
            )

        // Blocked and Unavailable both map to NOT_REQUESTED without showing any UI; only
        // NotDeterminedState suspends for user input.
        return when (stateProvider(activity)) {
            is PermissionCheckResult.AllowedState -> Result.success(PermissionResult.ALREADY_GRANTED)
            is PermissionCheckResult.BlockedState -> Result.success(PermissionResult.NOT_REQUESTED)
            is PermissionCheckResult.UnavailableState ->
                Result.success(PermissionResult.NOT_REQUESTED)
            is PermissionCheckResult.NotDeterminedState ->
                showEducationalScreen(activity)
        }
    }

    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType =
        Action.ActionDefaults.LoadingType.DEFAULT

    private suspend fun showEducationalScreen(activity: FragmentActivity): Result<PermissionResult> {
        // Suspends until a screen callback resumes it. The resumed flag makes the first of onAllow
        // or onDismiss win, and any later invocation is ignored. After cancellation, isActive is
        // false and both callbacks do nothing.
        return suspendCancellableCoroutine { continuation ->
            val resumed = AtomicBoolean(false)

            educationalScreen.show(
                activity = activity,
                type = type,
                content = content,
                onAllow = { dismiss ->
                    if (resumed.compareAndSet(false, true) && continuation.isActive) {
                        // The callbacks are not suspend functions, so a new main-thread scope runs
                        // the suspending request; this scope is not a child of the caller's
                        // coroutine.
                        CoroutineScope(Dispatchers.Main.immediate).launch {
                            allowWithNativeRequest(activity, dismiss, continuation)
                        }
                    }
                },
                onDismiss = {
                    if (resumed.compareAndSet(false, true) && continuation.isActive) {
                        CoroutineScope(Dispatchers.Main.immediate).launch {
                            // The dismissal is stored before resuming, so the caller sees SKIPPED
                            // only after storage records it.
                            PermissionStorage.markDismissed(type.toPermission())
                            continuation.resume(Result.success(PermissionResult.SKIPPED))
                        }
                    }
                },
            )
        }
    }

    /**
     * Returns nothing itself. It resumes the shared continuation with whatever PermissionResult
     * the requester produced, passed through unchanged.
     */
    private suspend fun allowWithNativeRequest(
        activity: FragmentActivity,
        dismiss: () -> Unit,
        continuation: CancellableContinuation<Result<PermissionResult>>,
    ) {
        val permission = type.toPermission()
        val result = nativeRequester.request(
            activity = activity,
            permission = permission,
        )
        // The screen is dismissed only after the native request returns, so it stays up during the
        // OS dialog. Dismissal runs on the main thread whatever thread the requester resumed on.
        withContext(Dispatchers.Main.immediate) { dismiss() }
        // Skips resuming if the caller was cancelled while the native dialog was open.
        if (continuation.isActive) continuation.resume(Result.success(result))
    }
}
