package com.quanerex.android.mercadopago_login.login.introscreen.presentation.state

import android.content.Intent
import android.net.Uri

import com.quanerex.android.commons.core.model.SiteId

/**
 * Defines one-shot side effects that should be handled outside of the reducer/state machine.
 */
sealed class IntroScreenEffect {
  /**
   * Request to navigate to the Registration screen.
   *
   * @property siteId The site ID to use during registration.
   */
  data class NavigateToRegistration(val siteId: SiteId?) : IntroScreenEffect()

  /**
   * Request to navigate to the Login screen.
   *
   * @property siteId The site ID to use during login.
   */
  data class NavigateToLogin(val siteId: SiteId?) : IntroScreenEffect()

  /**
   * Dismiss (close) the current screen.
   */
  object Dismiss : IntroScreenEffect()

  /**
   * Display a network error message.
   */
  data class ShowNetworkError(val message: String) : IntroScreenEffect()

  /**
   * Show or hide the full-screen spinner.
   */
  data class ShowSpinner(val show: Boolean) : IntroScreenEffect()

  /**
   * Navigate to the onboarding flow.
   *
   * @property uri Uri used to open the onboarding.
   */
  data class NavigateToOnboarding(val uri: Uri) : IntroScreenEffect()

  /**
   * Execute the startup orchestrator with a deeplink.
   *
   * @property deeplink The deeplink to pass to the startup orchestrator.
   */
  data class ExecuteStartupOrchestrator(val deeplink: String) : IntroScreenEffect()

  /**
   * Navigate to the privacy policy web page.
   *
   * @property uri The privacy policy URI or deeplink.
   */
  data class NavigateToPrivacyPolicy(val uri: Uri) : IntroScreenEffect()

  /**
   * Navigate to home screen.
   *
   * @property intent The intent to start home activity.
   */
  data class NavigateToHome(val intent: Intent) : IntroScreenEffect()

}
