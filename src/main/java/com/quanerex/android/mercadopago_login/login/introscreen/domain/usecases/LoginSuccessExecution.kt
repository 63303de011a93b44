/*
 * Runs the post-login side effects and then picks one outcome: finish with nothing to start, show
 * a registration URL, pass the start intent to the use case's deep-link handler, or launch an
 * internal login intent. The side effects are all attempted, in order, before any route is chosen.
 * The routing checks the registration extra first, then an explicit start intent, then whether
 * registration is required. An intercepted home deep link reuses the same
 * registration-or-login-intent logic as the fallback path.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.utils.login.LoginStrategyManager
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.views.StartupOrchestratorUnknownCases
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes the login success side effects (LoginStrategyManager, ScreenLockManager,
 * OnboardingManager, locale sync) and then evaluates the next route.
 */
suspend fun executeLoginSuccess(
    hasRegistrationUriExtra: Boolean,
    hasExtraStartIntent: Boolean,
    extraStartIntent: Intent?,
    useCase: HandleLoginSuccessUseCase,
    onboardingType: ScreenLockManager.OnboardingType
): HandleLoginSuccessUseCase.LoginSuccessResult {
    // Each side effect is best-effort; failures are ignored.
    runCatching { LoginStrategyManager.login() }
    runCatching {
        ScreenLockManager.updateOnboardingType(onboardingType)
    }
    runCatching { OnboardingManager.setRegistrationFlag(useCase.context, onboardingType) }
    runCatching {
        // Switches to the main dispatcher before reading and updating the context's resource
        // configuration.
        withContext(Dispatchers.Main) {
            // Starts from a blank Configuration and sets only its locale before passing it to
            // updateConfiguration.
            val configuration = Configuration()
            val desiredLocale = useCase.context.resources.configuration.locale
            // The locale is synced only when a site id is set, and TextUtils.isEmpty treats a null
            // siteId as empty.
            if (!TextUtils.isEmpty(AuthenticationInstance.INSTANCE.siteId)) {
                val configLocale = CountryConfigManager.getCurrentCountryConfig(useCase.context).getLocale()
                // Updates only when the locales differ, e.g. a current es_AR against a country
                // config of pt_BR.
                if (desiredLocale != configLocale) {
                    configuration.locale = configLocale
                    useCase.context.resources.updateConfiguration(configuration, null)
                }
            }
        }
    }

    return when {
        // A registration URI extra wins over every other case and finishes with no intent to
        // start.
        hasRegistrationUriExtra -> {
            StartupOrchestratorUnknownCases.track(StartupOrchestratorUnknownCases.Event.REGISTRATION_URI_EXTRA)
            HandleLoginSuccessUseCase.LoginSuccessResult(finish = true, intentToStart = null)
        }
        // Needs both the flag and a non-null intent, so a set flag with a null intent falls
        // through to the registration check.
        hasExtraStartIntent && extraStartIntent != null -> {
            StartupOrchestratorUnknownCases.track(StartupOrchestratorUnknownCases.Event.EXTRA_START_INTENT)
            // With this flag off, every start intent goes to handleDeepLink unchanged.
            if (FeatureFlagChecker.isFeatureEnabled(
                    "is_enabled_intercept_deeplink_home",
                    false
                )
            ) {
                // Home deep links are replaced by the regular post-login route.
                val deepLink = extraStartIntent.data?.toString().orEmpty()
                // This is a plain prefix match on the data string, and an intent with no data
                // yields an empty string and goes to handleDeepLink.
                if (deepLink.startsWith("mercadopago://home")) {
                    // This mirrors the registration and login branches below, so both copies must
                    // stay in step.
                    if (HandleLoginSuccessUseCase.isRegistrationRequired(onboardingType)) {
                        val registrationUrl = HandleLoginSuccessUseCase.buildRegistrationUrl(onboardingType)
                        HandleLoginSuccessUseCase.LoginSuccessResult(
                            finish = false,
                            showRegistration = true,
                            registrationUrl = registrationUrl
                        )
                    } else {
                        val loginUri = useCase.buildLoginUri(onboardingType)
                        val intent = Intent(Intent.ACTION_VIEW)
                            .setPackage(useCase.context.packageName)
                            .putExtra("INTERNAL", true)
                            .setData(loginUri)
                        intent.putExtra("from_sign_in", true)
                        // CLEAR_TOP with NEW_TASK lets the intent start from a non-Activity
                        // context and clears activities above an existing instance of the target.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        // Tracks the redirect with the login URI string, or an empty string if the
                        // data is null.
                        useCase.loginTracker.trackRedirect(intent.data?.toString().orEmpty())
                        HandleLoginSuccessUseCase.LoginSuccessResult(finish = true, intentToStart = intent)
                    }
                } else {
                    useCase.handleDeepLink(extraStartIntent)
                }
            } else {
                useCase.handleDeepLink(extraStartIntent)
            }
        }
        // Reached only when there is no registration extra and no usable start intent.
        HandleLoginSuccessUseCase.isRegistrationRequired(onboardingType) -> {
            val registrationUrl = HandleLoginSuccessUseCase.buildRegistrationUrl(onboardingType)
            HandleLoginSuccessUseCase.LoginSuccessResult(
                finish = false,
                showRegistration = true,
                registrationUrl = registrationUrl
            )
        }
        else -> {
            // The default route builds the login URI for the onboarding type and wraps it in a
            // VIEW intent limited to this app's package.
            val loginUri = useCase.buildLoginUri(onboardingType)
            val intent = Intent(Intent.ACTION_VIEW)
                .setPackage(useCase.context.packageName)
                .putExtra("INTERNAL", true)
                .setData(loginUri)
            intent.putExtra("from_sign_in", true)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            useCase.loginTracker.trackRedirect(intent.data?.toString().orEmpty())
            HandleLoginSuccessUseCase.LoginSuccessResult(finish = true, intentToStart = intent)
        }
    }
}
