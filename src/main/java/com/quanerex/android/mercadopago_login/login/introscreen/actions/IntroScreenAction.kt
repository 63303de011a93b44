/*
 * Finishes a login handoff: options are read once from the callback URI's query parameters,
 * HandleLoginSuccessUseCase turns them into a resolution, the logged state is saved, and then
 * either the resolved deeplink or the resolved intent is launched. The activity in ActivityHolder
 * is read on the main thread before navigation, so it can serve as the deeplink's context. It is
 * finished and cleared only after navigation.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage.IntroLocalStorageTeamCatalog
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.HandleLoginSuccessUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroLocalStorageImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.SaveLoggedUseCaseImpl
import com.quanerex.android.mercadopago_login.login.utils.LoginConstants
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntroScreenAction(
    callbackUri: Uri,
    private val loginArgs: Bundle? = null,
) : Action<Unit> {

    private val callbackUriString: String = callbackUri.toString()

    /**
     * A missing origin falls back to "LOGIN", which maps to FROM_LOGIN.
     */
    private val origin: String = callbackUri.getQueryParameter("origin") ?: "LOGIN"

    /**
     * Absent means false, and Android also reads "false" or "0" (any case) as false.
     */
    private val hasRegistrationUri: Boolean =
        callbackUri.getBooleanQueryParameter("has_registration_uri", false)

    private val hasStartIntent: Boolean =
        callbackUri.getBooleanQueryParameter("has_start_intent", false)

    /**
     * Kept raw and parsed only when has_start_intent is true.
     */
    private val startIntentDataRaw: String? = callbackUri.getQueryParameter("start_intent_data")

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return withContext(Dispatchers.Default) {
            // May be null if no activity was held or it has already been collected. The deeplink
            // path then uses client.context instead.
            val activity = withContext(Dispatchers.Main) {
                val activityRef = ActivityHolder.activityRef?.get()
                LoginConstants.LOG_LEVEL
                activityRef
            }

            val onboardingType = onboardingTypeFromOrigin(origin)

            // Both conditions are needed. For example, has_start_intent=true without
            // start_intent_data yields null, and the use case then receives hasStartIntent=false.
            val startIntent: Intent? = if (hasStartIntent && startIntentDataRaw != null) {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(startIntentDataRaw)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            } else null

            LoginConstants.LOG_LEVEL

            val handleLoginSuccess = HandleLoginSuccessUseCase(client.context)
            val resolution = handleLoginSuccess.handle(
                onboardingType = onboardingType,
                hasRegistrationUri = hasRegistrationUri,
                hasStartIntent = hasStartIntent && startIntent != null,
                startIntent = startIntent
            )

            LoginConstants.LOG_LEVEL

            // Persist the logged-in state in local storage
            withContext(Dispatchers.Default) {
                SaveLoggedUseCaseImpl(
                    IntroLocalStorageImpl(
                        StorageProvider.simpleKVS(
                            IntroLocalStorageTeamCatalog.appTeamId,
                            false,
                        )
                    )
                ).execute()
            }

            // A deeplink takes precedence over an intent. If neither applies, only saving and
            // cleanup happen.
            if (resolution.shouldOpenDeeplink && resolution.deeplink != null) {
                LoginConstants.LOG_LEVEL
                val executor = ActionExecutor.state
                // Runs the deeplink as a nested action through the shared executor, preferring the
                // held activity as context.
                executor.execute(
                    ActionClient(activity ?: client.context, client.options),
                    resolution.deeplink,
                    null
                )
            } else if (resolution.intent != null) {
                withContext(Dispatchers.Main) {
                    LoginConstants.LOG_LEVEL
                    // NEW_TASK is added because client.context need not be an activity, and
                    // starting an activity from a non-activity context requires it.
                    resolution.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    client.context.startActivity(resolution.intent)
                }
            }

            // Read again rather than reusing the earlier value, so the reference current after
            // navigation is the one finished.
            val currentActivity = ActivityHolder.activityRef?.get()
            LoginConstants.LOG_LEVEL
            // Finish the held activity and release the reference
            currentActivity?.finish()

            ActivityHolder.activityRef = null

            // Returns success once all steps complete. Exceptions thrown by the steps propagate
            // instead of becoming a failure result.
            Result.success(Unit)
        }
    }

    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType {
        // Uses the default loading type.
        return Action.ActionDefaults.LoadingType()
    }

    companion object {
        /**
         * Any origin other than "REGISTRATION" yields FROM_LOGIN; for example, "SIGNUP" gives
         * FROM_LOGIN.
         */
        fun onboardingTypeFromOrigin(origin: String): ScreenLockManager.OnboardingType =
            when (origin) {
                "LOGIN" -> ScreenLockManager.OnboardingType.FROM_LOGIN
                "REGISTRATION" -> ScreenLockManager.OnboardingType.FROM_REGIS
                else -> ScreenLockManager.OnboardingType.FROM_LOGIN
            }
    }
}
