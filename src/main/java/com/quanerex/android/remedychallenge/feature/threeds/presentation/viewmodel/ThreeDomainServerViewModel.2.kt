/*
 * Drives a challenge flow for a screen. initializeChallenge stores the pre-configuration, picks a
 * protocol builder once from the URL template, and on its first successful call starts the
 * challenge. startChallenge records the configuration and emits Start, and notifyChallengeResult
 * maps a status string to Finish. Every outcome reaches observers through the single
 * challengeActions stream, and each step is logged through ThreeDsSdkLogger.
 */
package com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ChallengeActions

/**
 * Serves both as the suffix of logged event names and as the message of the Throwable sent with an
 * initialization Error.
 */
const val INITIALIZE_CHALLENGE = "initializeChallenge"
const val START_CHALLENGE = "startChallenge"
const val DEEPLINK_ERROR_CODE = 0
/**
 * notifyChallengeResult matches these status strings exactly, so any other value emits no action,
 * including one that differs only in case such as "Completed".
 */
const val NOTIFY_RESULT_COMPLETED_KEY = "completed"
const val NOTIFY_RESULT_ERROR_KEY = "error"
const val NOTIFY_RESULT_PROTOCOL_KEY = "protocol"
const val NOTIFY_RESULT_RUNTIME_KEY = "runtime"
const val NOTIFY_RESULT_CANCELLED_KEY = "cancelled"
const val NOTIFY_RESULT_TIMEOUT_KEY = "timeout"

class ThreeDomainServerViewModel(application: Application) : AndroidViewModel(application) {

    data class ChallengePreConfiguration(
        val token: String,
        val networkToken: String,
        val urlTemplate: String,
    )

    data class ChallengeConfiguration(
        val requestid: String,
        val postUrl: String,
        val reference: String,
    )

    data class ChallengeNotifyResult(
        val transactionStatus: String
    )

    /**
     * Set to true by the first initializeChallenge call that gets past protocol selection, and
     * never reset. Later calls still replace the pre-configuration but do not start a new
     * challenge.
     */
    var hasDeeplinkStart = false
        private set

    lateinit var challengePreConfiguration: ChallengePreConfiguration
        private set

    lateinit var builderInstance: Builder
        private set

    var currentChallengeConfiguration: ChallengeConfiguration? = null
        private set

    /**
     * Created lazily on first access; every Start, Finish and Error is posted here.
     */
    val challengeActions by lazy { SingleLiveEvent<ChallengeActions>() }

    fun initializeChallenge(challengePreConfiguration: ChallengePreConfiguration) {
        this.challengePreConfiguration = challengePreConfiguration
        // The builder is chosen only once per ViewModel, and later calls keep it even if the URL
        // template changes.
        if (!this::builderInstance.isInitialized) {
            // When chooseProtocol yields null, the elvis branch posts an Error with code 0 and
            // returns. No challenge starts, hasDeeplinkStart stays false, and the next call tries
            // selection again.
            builderInstance = ProtocolsComposite(
                new3dsV1(),
                new3dsV2()
            ).chooseProtocol(
                getApplication<Application>().applicationContext,
                challengePreConfiguration.urlTemplate
            )?.also { builder ->
                builder.setOneTimeUseEnable(false)
            } ?: return challengeActions.postValue(
                ChallengeActions.Error(
                    DEEPLINK_ERROR_CODE,
                    Throwable(INITIALIZE_CHALLENGE)
                )
            ).also {
                ThreeDsSdkLogger.trackEventThreeds(
                    TestBuilder("error_$INITIALIZE_CHALLENGE", "url_template:\n ${this.challengePreConfiguration.urlTemplate}\n")
                )
            }
        }
        if (!hasDeeplinkStart) {
            ThreeDsSdkLogger.trackEventThreeds(
                TestBuilder("event_$INITIALIZE_CHALLENGE", "url_template:\n ${this.challengePreConfiguration.urlTemplate}\n")
            )
            hasDeeplinkStart = !hasDeeplinkStart
            startChallenge(
                ChallengeConfiguration(
                    requestid = challengePreConfiguration.token,
                    postUrl = challengePreConfiguration.networkToken,
                    reference = challengePreConfiguration.urlTemplate
                )
            )
        }
    }

    fun startChallenge(challengeConfiguration: ChallengeConfiguration) {
        // Stored before posting, so currentChallengeConfiguration is already set when observers
        // handle Start.
        currentChallengeConfiguration = challengeConfiguration
        challengeActions.postValue(ChallengeActions.Start(challengeConfiguration))
        ThreeDsSdkLogger.trackEventThreeds(
            TestBuilder("event_$START_CHALLENGE", "result:\n ${challengeConfiguration.reference}\n")
        )
    }

    fun notifyChallengeResult(challengeNotifyResult: ChallengeNotifyResult) {
        val transactionStatus = challengeNotifyResult.transactionStatus
        // The status is logged before matching, so unknown values still leave a trace even though
        // no Finish is posted.
        ThreeDsSdkLogger.trackEventThreeds(
            TestBuilder("event_result",transactionStatus)
        )
        when (transactionStatus) {
            NOTIFY_RESULT_COMPLETED_KEY ->          challengeActions.postValue(ChallengeActions.Finish(Transactions.COMPLETED))
            NOTIFY_RESULT_ERROR_KEY ->              challengeActions.postValue(ChallengeActions.Finish(Transactions.ERROR))
            NOTIFY_RESULT_PROTOCOL_KEY ->           challengeActions.postValue(ChallengeActions.Finish(Transactions.PROTOCOL))
            NOTIFY_RESULT_RUNTIME_KEY ->            challengeActions.postValue(ChallengeActions.Finish(Transactions.RUNTIME))
            NOTIFY_RESULT_CANCELLED_KEY ->          challengeActions.postValue(ChallengeActions.Finish(Transactions.CANCELLED))
            NOTIFY_RESULT_TIMEOUT_KEY ->            challengeActions.postValue(ChallengeActions.Finish(Transactions.TIMEOUT))
        }
    }
}
