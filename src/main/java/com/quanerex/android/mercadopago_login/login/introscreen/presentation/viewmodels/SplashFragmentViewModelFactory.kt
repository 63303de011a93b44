/*
 * Builds SplashFragmentViewModel for the Android ViewModelProvider from the six collaborators
 * given to its constructor. It forwards them in the same order without transforming them. It keeps
 * no state of its own, so every view model built by one factory shares these objects.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenCallback
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenEvent2
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenRepository
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenUseCase
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker

class SplashFragmentViewModelFactory(
    private val getContentRemoteUseCase: IntroScreenRepository,
    private val getContentLocal: IntroScreenUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker,
    private val getLoggedUseCase: IntroScreenEvent2,
    private val updateRestylingIntroFlagUseCase: IntroScreenCallback
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and each call returns a new SplashFragmentViewModel. That instance is
     * cast to T without a runtime check, so only requests for that class or a supertype receive a
     * matching object.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashFragmentViewModel(
            getContentRemoteUseCase,
            getContentLocal,
            siteIdHelper,
            trackingHelper,
            getLoggedUseCase,
            updateRestylingIntroFlagUseCase
        ) as T
    }
}
