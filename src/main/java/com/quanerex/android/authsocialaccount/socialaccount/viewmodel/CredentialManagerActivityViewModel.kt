/*
 * Runs a credential-manager sign-in screen and reports every outcome as a NavigationEvent on
 * socialAccountLiveData. configure first reads the launching Intent's data URI into a
 * SocialAccount. startCredentialManagerFlow then picks a strategy by account type, fetches a
 * credential on the dispatcher and routes the result. A credential is exchanged through
 * GetSocialAccountUseCase and becomes a Redirect, while a failure or cancel becomes an
 * ErrorRedirect or a Finish. configure must run first: most later steps read socialAccountInfo and
 * skip their work while it is null.
 */
package com.quanerex.android.authsocialaccount.socialaccount.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authsocialaccount.socialaccount.CredentialManagerHelper
import com.quanerex.android.authsocialaccount.socialaccount.FinishReason
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountType
import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.usecase.SaveCredentialManagerLastShownUseCase
import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.data.model.builder.SocialAccountBuilder
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountOutcome
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult
import com.quanerex.android.authsocialaccount.socialaccount.domain.strategy.CredentialManagerStrategy
import com.quanerex.android.authsocialaccount.socialaccount.domain.strategy.OtherStrategy
import com.quanerex.android.authsocialaccount.socialaccount.domain.strategy.SocialLoginStrategy
import com.quanerex.android.authsocialaccount.socialaccount.domain.usecase.GetSocialAccountUseCase
import com.quanerex.android.authsocialaccount.socialaccount.tracker.LoginSocialTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CredentialManagerActivityViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val loginSocialTracker: LoginSocialTracker = LoginSocialTracker(),
    private val getSocialAccountUseCase: GetSocialAccountUseCase = GetSocialAccountUseCase(),
    private val saveCredentialManagerLastShownUseCase: SaveCredentialManagerLastShownUseCase = SaveCredentialManagerLastShownUseCase()
) : ViewModel() {

    /**
     * Posted with postValue because results arrive from coroutines on the dispatcher; the activity
     * sees only the read-only LiveData below.
     */
    private val socialAccountMutableLiveData: MutableLiveData<NavigationEvent> = MutableLiveData<NavigationEvent>()
    val socialAccountLiveData: LiveData<NavigationEvent>
        get() = socialAccountMutableLiveData

    /**
     * Null until configure builds an account, and stays null if build throws TrackableException.
     */
    private var socialAccountInfo: SocialAccount? = null

    /**
     * A missing query parameter becomes an empty string rather than null, so build decides whether
     * the values are acceptable. The start event is sent only when build returns.
     */
    internal fun configure(intent: Intent) {
        try {
            socialAccountInfo = SocialAccountBuilder().run {
                type = getQueryUrlValue(intent, TYPE_EXTRA_KEY)
                source = getQueryUrlValue(intent, SOURCE_EXTRA_KEY)
                socialFlow = getQueryUrlValue(intent, SOCIAL_FLOW_EXTRA_KEY)
                siteId = getQueryUrlValue(intent, SITE_ID_EXTRA_KEY)
                platformId = getQueryUrlValue(intent, PLATFORM_ID_EXTRA_KEY)
                clientType = getQueryUrlValue(intent, CLIENT_TYPE_EXTRA_KEY)
                closeCallback = getQueryUrlValue(intent, CLOSE_CALLBACK_EXTRA_KEY)
                trackingId = getQueryUrlValue(intent, TRACKING_ID_EXTRA_KEY)
                build()
            }.also { account ->
                val builder = TrackBuilder(TrackType.EVENT, "/auth/social_account/identification/start")
                LoginSocialTracker.addSocialAccountData(builder, account)
                builder.send()
            }
        } catch (e: TrackableException) {
            // socialAccountInfo is still null here, so the finish event is tracked against the
            // not_apply placeholder account built in trackFinishIdentification.
            trackFinishIdentification(FinishReason.CONFIGURATION_ERROR, e.message)
            socialAccountMutableLiveData.postValue(NavigationEvent.Finish)
        }
    }

    /**
     * Reads from the query string of the Intent's data URI, not from Intent extras; a null URI or
     * an absent key both yield an empty string.
     */
    private fun getQueryUrlValue(
        intent: Intent,
        key: String
    ): String = intent.data?.getQueryParameter(key) ?: EMPTY_STRING

    /**
     * Without an account or a closeCallback this parses an empty string, giving an empty Uri.
     */
    private fun getFailureDeeplink(): Uri = Uri.parse(socialAccountInfo?.closeCallback ?: EMPTY_STRING)

    private fun handleCredentialManagerResult(
        result: SocialAccountResult,
        strategy: CredentialManagerStrategy
    ) {
        when (result) {
            is SocialAccountResult.Success -> {
                startSocialAccount(result.data)
            }
            is SocialAccountResult.Failure -> {
                handleError(result.reason, strategy.getType())
            }
            is SocialAccountResult.Cancelled -> {
                // Uses viewModelScope without the dispatcher. The timestamp is saved before Finish
                // is posted, so the write is issued before the activity is told to close.
                viewModelScope.launch {
                    saveLastShownTimestamp()
                    trackFinishIdentification(FinishReason.CANCELLED, result.reason)
                    socialAccountMutableLiveData.postValue(NavigationEvent.Finish)
                }
            }
        }
    }

    /**
     * Takes the time from the use case's provider and writes it through its repository directly,
     * rather than invoking the use case.
     */
    private suspend fun saveLastShownTimestamp() {
        val timestamp = saveCredentialManagerLastShownUseCase.currentTimeProvider()
        saveCredentialManagerLastShownUseCase.lastShownRepository.saveLastShown(timestamp)
    }

    /**
     * Does nothing when configure produced no account; otherwise the exchange runs on the
     * dispatcher.
     */
    private fun startSocialAccount(credential: String) {
        socialAccountInfo?.let { socialAccount ->
            viewModelScope.launch(dispatcher) {
                val result = getSocialAccountUseCase(credential, socialAccount)
                // The completion event is sent after the use case returns, whatever its outcome.
                val builder = TrackBuilder(TrackType.EVENT, "/auth/social_account/identification/completion")
                LoginSocialTracker.addSocialAccountData(builder, socialAccount)
                builder.send()
                when (result) {
                    is SocialAccountOutcome.Success -> {
                        socialAccountMutableLiveData.postValue(NavigationEvent.Redirect(getDeeplink(result.data)))
                    }
                    is SocialAccountOutcome.Failure -> {
                        // The error string is parsed as the deeplink and sent as a plain Redirect,
                        // the same event type as success, not an ErrorRedirect.
                        socialAccountMutableLiveData.postValue(NavigationEvent.Redirect(getDeeplink(result.error)))
                    }
                }
            }
        }
    }

    private fun getDeeplink(url: String): Uri = Uri.parse(url)

    /**
     * Failure is tracked first in every case. Only SOCIAL_LOGIN sends the user to the
     * close-callback URI; every other type is tracked as a HANDLE_ERROR finish and the screen
     * closes.
     */
    internal fun handleError(
        reason: String,
        socialType: String
    ) {
        trackFailureIdentification(reason)

        if (socialType == SocialAccountType.SOCIAL_LOGIN.getType()) {
            socialAccountMutableLiveData.postValue(NavigationEvent.ErrorRedirect(getFailureDeeplink()))
        } else {
            trackFinishIdentification(FinishReason.HANDLE_ERROR, null)
            socialAccountMutableLiveData.postValue(NavigationEvent.Finish)
        }
    }

    private fun trackFailureIdentification(reason: String) {
        socialAccountInfo?.let {
            loginSocialTracker.trackFailure(it, reason)
        }
    }

    internal fun startCredentialManagerFlow(context: Context) {
        socialAccountInfo?.let { socialAccount ->
            val strategy = if (socialAccount.type == SocialAccountType.SOCIAL_LOGIN.getType()) {
                SocialLoginStrategy()
            } else {
                OtherStrategy()
            }

            // getCredential runs on the dispatcher (IO by default), and
            // handleCredentialManagerResult is called on that same thread. That is why its
            // outcomes are posted rather than set.
            viewModelScope.launch(dispatcher) {
                val result = CredentialManagerHelper().getCredential(context, strategy)

                handleCredentialManagerResult(result, strategy)
            }
        }
    }

    /**
     * The extra data is appended only when it is non-empty. For example, CANCELLED with
     * "dismissed" gives "Completion cancelled by user - dismissed", while CANCELLED with null or
     * "" gives just "Completion cancelled by user".
     */
    internal fun trackFinishIdentification(reason: FinishReason, extraData: String?) {
        val message = trackMessage(reason)
        val finalMessage = extraData.takeIf { !it.isNullOrEmpty() }?.let { data ->
            "$message - $data"
        } ?: message

        (socialAccountInfo ?: SocialAccount(
            type = NOT_APPLY,
            source = NOT_APPLY,
            socialFlow = NOT_APPLY,
            siteId = NOT_APPLY,
            platformId = NOT_APPLY,
            clientType = CLIENT_TYPE_MOBILE,
            closeCallback = NOT_APPLY,
            trackingId = NOT_APPLY
        )).let {
            // When configure failed, the event still goes out, on a placeholder account whose
            // fields are all not_apply except clientType, which is mobile.
            loginSocialTracker.trackFinish(it, finalMessage)
        }
    }

    /**
     * An exhaustive when, so adding a FinishReason requires a message here.
     */
    private fun trackMessage(reason: FinishReason): String = when(reason) {
        FinishReason.SUCCESS -> "Successful completion"
        FinishReason.CANCELLED -> "Completion cancelled by user"
        FinishReason.CONFIGURATION_ERROR -> "Completion due to SocialAccount configuration error"
        FinishReason.HANDLE_ERROR -> "Completion due to error handling"
    }

    /**
     * Query-parameter names read by configure, plus the placeholder values for the fallback
     * tracking account.
     */
    companion object {
        private const val TYPE_EXTRA_KEY = "type"
        private const val SOURCE_EXTRA_KEY = "source"
        private const val SOCIAL_FLOW_EXTRA_KEY = "social_flow"
        private const val SITE_ID_EXTRA_KEY = "site_id"
        private const val PLATFORM_ID_EXTRA_KEY = "platform_id"
        private const val CLIENT_TYPE_EXTRA_KEY = "client_type"
        private const val CLIENT_TYPE_MOBILE = "mobile"
        private const val CLOSE_CALLBACK_EXTRA_KEY = "close_callback"
        private const val TRACKING_ID_EXTRA_KEY = "tracking_id"
        private const val NOT_APPLY = "not_apply"
        private const val EMPTY_STRING = ""
    }
}
