package com.quanerex.android.mercadopago_login.login.introscreen.presentation.state

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.security.security_preferences.ScreenLockManager

/**
 * Base class for all user-driven or lifecycle-driven events that mutate the screen's behavior.
 */
sealed class IntroScreenEvent {

    /**
     * Lifecycle events carry no data, so each is a single object instance; consumers match them by
     * type, and two emissions of one event are always equal.
     */
    object Started : IntroScreenEvent()
    object Created : IntroScreenEvent()
    object Destroyed : IntroScreenEvent()
    object Resumed : IntroScreenEvent()
    object Retry : IntroScreenEvent()


    /**
     * User navigation events without payload; like the lifecycle ones they are singletons, unlike
     * the data-class events below.
     */
    object Skipped : IntroScreenEvent()
    object Back : IntroScreenEvent()

    /**
     * Login button was clicked.
     *
     * @property screen The current intro screen model.
     */
    data class LoginClicked(val screen: ScreenModel) : IntroScreenEvent()

    /**
     * Registration button was clicked.
     *
     * @property screen The current intro screen model.
     */
    data class RegistrationClicked(val screen: ScreenModel) : IntroScreenEvent()

    /**
     * Intro page changed (e.g., user navigated to another slide).
     *
     * @property pageIndex New page index.
     */
    data class PageChanged(val pageIndex: Int) : IntroScreenEvent()

    /**
     * User successfully logged in via Single Sign-On.
     *
     * @property onboardingType Type of onboarding to present.
     */
    data class SSOSucceeded(val onboardingType: ScreenLockManager.OnboardingType) : IntroScreenEvent()

    /**
     * User successfully logged in via standard login.
     *
     * @property onboardingType Type of onboarding to present.
     */
    data class LoginSucceeded(val onboardingType: ScreenLockManager.OnboardingType) : IntroScreenEvent()

}
