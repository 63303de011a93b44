package com.quanerex.android.authsocialaccount.socialaccount.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authsocialaccount.socialaccount.FinishReason
import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.data.SocialAccountResponse
import com.quanerex.android.authsocialaccount.socialaccount.data.model.builder.SocialAccountBuilder
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountOutcome
import com.quanerex.android.authsocialaccount.socialaccount.domain.usecase.GetSocialAccountUseCase
import com.quanerex.android.authsocialaccount.socialaccount.scheduling.SchedulerProvider
import com.quanerex.android.authsocialaccount.socialaccount.tracker.LoginSocialTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The SocialActivity ViewModel
 *
 * @property dispatcher Coroutine dispatcher to perform background work
 * @property loginSocialTracker LoginSocialTracker instance
 * @property getSocialAccountUseCase GetSocialAccount UseCase instance
 * */

class SocialActivityViewModel internal constructor(
    private val dispatcher: CoroutineDispatcher = SchedulerProvider().run { Dispatchers.IO },
    private val loginSocialTracker: LoginSocialTracker = LoginSocialTracker(),
    private val getSocialAccountUseCase: GetSocialAccountUseCase = GetSocialAccountUseCase()
) : ViewModel() {

    private var socialAccountInfo: SocialAccount? = null
    private val socialAccountMutableLiveData = MutableLiveData<NavigationEvent>()

    val socialAccountLiveData: LiveData<NavigationEvent>
        get() = socialAccountMutableLiveData

    /**
     * Method to cast a [String] into [Uri]
     *
     * @param deeplink Deeplink in [String]
     *
     * @return Deeplink in [Uri]
     */
    private fun getDeeplink(deeplink: String): Uri = Uri.parse(deeplink)

    /**
     * Method to read a query parameter from the Intent's data [Uri]
     *
     * @param param Name of the query parameter
     *
     * @return Parameter value, or an empty [String] when it is absent
     */

    internal fun Intent.getQueryUrlValue(param: String): String = data?.getQueryParameter(param) ?: EMPTY_STRING

    /**
     * Method to create the deeplink for failure ending
     *
     * @return Uri built from the close callback
     */
    internal fun getFailureDeeplink(): Uri {
        val closeCallback = socialAccountInfo?.closeCallback ?: EMPTY_STRING
        return Uri.parse(closeCallback)
    }

    internal fun trackFailureIdentification(reason: String) {
        socialAccountInfo?.let {
            loginSocialTracker.trackFailure(it, reason)
        }
    }

    /**
     * This method returns a message to send to the tracking function according to the [FinishReason] passed
     *
     * @param finishReason the finish reason
     *
     * @return Tracking message
     */
    private fun trackMessage(finishReason: FinishReason) =
        when (finishReason) {
            FinishReason.SUCCESS -> "Finalización exitosa"
            FinishReason.CANCELLED -> "Finalización por cancelación del usuario"
            FinishReason.CONFIGURATION_ERROR -> "Finalización por error en la configuración del SocialAccount"
            FinishReason.HANDLE_ERROR -> "Finalización en el handleo de error"
        }

    /**
     * This method parses the [intent] received and sets the [socialAccountInfo] to be used by the viewModel
     *
     * @param intent Intent received with all the parameters
     */
    internal fun configure(intent: Intent) {
        try {
            val socialAccountBuilder = SocialAccountBuilder()
                .setType(intent.getQueryUrlValue(TYPE_EXTRA_KEY))
                .setSource(intent.getQueryUrlValue(SOURCE_EXTRA_KEY))
                .setSocialFlow(intent.getQueryUrlValue(SOCIAL_FLOW_EXTRA_KEY))
                .setSiteId(intent.getQueryUrlValue(SITE_ID_EXTRA_KEY))
                .setPlatformId(intent.getQueryUrlValue(PLATFORM_ID_EXTRA_KEY))
                .setClientType(intent.getQueryUrlValue(CLIENT_TYPE_EXTRA_KEY))
                .setCloseCallback(intent.getQueryUrlValue(CLOSE_CALLBACK_EXTRA_KEY))
                .setTrackingId(intent.getQueryUrlValue(TRACKING_ID_EXTRA_KEY))
            val socialAccount = socialAccountBuilder.build()
            socialAccountInfo = socialAccount
            TrackBuilder(TrackType.EVENT, "/auth/social_account/identification/start").apply {
                LoginSocialTracker.addSocialAccountParams(this, socialAccount)
            }.send()
        } catch (e: TrackableException) {
            trackFinishIdentification(FinishReason.CONFIGURATION_ERROR)
            socialAccountMutableLiveData.postValue(NavigationEvent.Finish)
        }
    }

    internal fun trackFinishIdentification(reason: FinishReason) {
        val socialAccount = socialAccountInfo ?: SocialAccount(
            NOT_APPLY,
            SOURCE_LOGIN,
            NOT_APPLY,
            NOT_APPLY,
            NOT_APPLY,
            CLIENT_TYPE_MOBILE,
            NOT_APPLY,
            NOT_APPLY
        )
        loginSocialTracker.trackFinish(socialAccount, trackMessage(reason))
    }

    /** Method that starts the data retrieving process for the [credential] received.
     *  Once the [SocialAccountOutcome] arrives, the completion is tracked and the LiveData
     *  receives a redirect to the deeplink carried by the [SocialAccountOutcome].
     *
     * @param credential String with the credential information
     */
    internal fun startSocialAccount(credential: String) {
        socialAccountInfo?.let { socialAccount ->
            viewModelScope.launch(dispatcher) {
                val socialAccountOutcome =
                    getSocialAccountUseCase(credential, socialAccount)
                TrackBuilder(TrackType.EVENT, "/auth/social_account/identification/completion").apply {
                    LoginSocialTracker.addSocialAccountParams(this, socialAccount)
                }.send()
                when (socialAccountOutcome) {
                    is SocialAccountOutcome.Failure -> {
                        socialAccountMutableLiveData.postValue(
                            NavigationEvent.Redirect(
                                getDeeplink(socialAccountOutcome.error)
                            )
                        )
                    }
                    is SocialAccountOutcome.Success -> {
                        socialAccountMutableLiveData.postValue(
                            NavigationEvent.Redirect(getDeeplink((socialAccountOutcome.result as SocialAccountResponse).deeplink))
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val TYPE_EXTRA_KEY = "type"

        private const val SOURCE_EXTRA_KEY = "source"

        private const val SOCIAL_FLOW_EXTRA_KEY = "social_flow"

        private const val SITE_ID_EXTRA_KEY = "site_id"

        private const val PLATFORM_ID_EXTRA_KEY = "platform_id"

        private const val CLIENT_TYPE_EXTRA_KEY = "client_type"

        private const val CLOSE_CALLBACK_EXTRA_KEY = "close_callback"

        private const val TRACKING_ID_EXTRA_KEY = "tracking_id"

        private const val CLIENT_TYPE_MOBILE = "mobile"

        private const val SOURCE_LOGIN = "login"

        private const val NOT_APPLY = "not_apply"

        private const val EMPTY_STRING = ""
    }
}
