/*
 * Builds IntroScreenViewModel instances for the Android ViewModelProvider from the eleven
 * collaborators handed to its constructor, passing them on unchanged. The provider calls create
 * when an owner first asks for this view model. The factory keeps no state beyond these
 * references, so every view model it creates receives the same objects.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenAction
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenCheckers
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenEvent2
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenParams
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.LoginSuccessUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils

/**
 * Each constructor argument is stored only to be forwarded to the IntroScreenViewModel
 * constructor.
 */
class IntroScreenViewModelFactory(
    private val getContentUseCase: IntroScreenAction,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker,
    private val imagePreloadUtils: ImagePreloadUtils,
    private val saveLoggedUseCase: IntroScreenParams,
    private val getLoggedUseCase: IntroScreenEvent2,
    private val ssoHelper: SsoLogin,
    private val checkPrivacyPolicyUseCase: IntroScreenCheckers,
    private val handleLoginSuccessUseCase: LoginSuccessUseCase,
    private val privacyPolicyUriProvider: PrivacyPolicyUrlProvider,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {
        /**
         * modelClass is never read, so every call builds an IntroScreenViewModel. Because of type
         * erasure, the cast to T is unchecked at runtime, so only requests for that class or a
         * supertype get a matching instance.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The arguments are positional, so their order here must match the parameter order of
            // the IntroScreenViewModel constructor.
            return IntroScreenViewModel(
                getContentUseCase,
                siteIdHelper,
                trackingHelper,
                imagePreloadUtils,
                saveLoggedUseCase,
                getLoggedUseCase,
                ssoHelper,
                checkPrivacyPolicyUseCase,
                handleLoginSuccessUseCase,
                privacyPolicyUriProvider,
                networkUtils
            ) as T
        }
    }
