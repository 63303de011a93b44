/*
 * Reads the launching intent, stores its challenge_id and referrer, and picks where the native
 * camera flow goes next. processDataFromIntent must run first, since the tracks and the conformity
 * deeplink read the stored challengeId and customReferrer. A remote feature flag chooses between
 * the conformity deeplink and the in-store QR scanner. Each branch sends its own analytics track,
 * then posts a navigation state for the screen to observe. Parse failures post ErrorState2
 * instead.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.tracking.QrNativeCamTracker
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.domain.featureflag.NativeCamFlagsHolder
import com.quanerex.android.security_two_fa.totpinapp.utils.IntentReferrerUtils

internal class QrNativeCamViewModel(
    private val groupIdProvider: GroupIdProvider,
    private val skipInstoreFlagChecker: NativeCamFlagsHolder = NativeCamFlagsHolder(),
    private val tracker: QrNativeCamTracker = QrNativeCamTracker(),
) : ViewModel() {

    /**
     * postValue is used throughout, so updates may come from any thread and the observer sees only
     * the latest value.
     */
    private val _state = MutableLiveData<NavigationState2>()
    internal val state: LiveData<NavigationState2> get() = _state

    private var challengeId: String = ""
    /**
     * Stays null when buildSource returns null; the skip track then omits the referrer, and the
     * conformity state receives null.
     */
    private var customReferrer: String? = null

    private companion object {
        const val CHALLENGE_ID_KEY = "challenge_id"
        const val HOST_TOTP_IN_APP = "totp-in-app/conformity-resolver"
        const val IN_STORE_QR_DEEPLINK = "exampleapp://instore/scan_qr?from=totpinapp_native_camera"
    }

    /**
     * The referrer is read before validation, so it is already set even when parsing fails. Only
     * TrackableException is caught; other exceptions propagate to the caller.
     */
    internal fun processDataFromIntent(intent: Intent?) {
        try {
            extractReferrer(intent)

            val queryParamChallengeId =
                (intent?.data ?: throw InvalidQueryParamsException())
                    .getQueryParameter(CHALLENGE_ID_KEY)
                    ?: throw ChallengeIdRequiredException()

            // Stored before handleNavigation because the tracks and the conformity deeplink built
            // there read this field.
            challengeId = queryParamChallengeId

            handleNavigation()
        } catch (exception: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(exception)
            _state.postValue(NavigationState2.ErrorState2)
        }
    }

    private fun extractReferrer(intent: Intent?) {
        customReferrer = IntentReferrerUtils.buildSource(intent)
    }

    private fun handleNavigation() {
        // Each branch sends its track before posting state, so the event is recorded before the
        // screen navigates.
        if (shouldSkipInstoreByFlag()) {
            sendSkipInstoreTrack()
            _state.postValue(NavigationState2.ConformityNavigationState(getConformityDeeplink(), customReferrer))
        } else {
            sendLandingTrack()
            _state.postValue(NavigationState2.InstoreNavigationState(getInstoreDeeplink()))
        }
    }

    private fun shouldSkipInstoreByFlag(): Boolean =
        FeatureFlagChecker.isFeatureEnabled(NativeCamFlagsHolder.STF_NATIVE_CAM_SKIP_INSTORE_KEY, false)

    private fun sendLandingTrack() {
        val groupId = groupIdProvider.getGroupId()
        val builder = TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/native_camera_landing")
        builder.withData("id", challengeId)
        builder.withData("group_id", groupId)
        builder.send()
    }

    private fun sendSkipInstoreTrack() {
        val groupId = groupIdProvider.getGroupId()
        // The local copy lets the null check smart-cast to String for withData.
        val referrer = customReferrer
        val builder = TrackBuilder(TrackType.APP, "/authenticators/totp_in_app/native_camera_skip_instore")
        builder.withData("id", challengeId)
        builder.withData("group_id", groupId)
        if (referrer != null) {
            builder.withData("referrer", referrer)
        }
        builder.send()
    }

    /**
     * Called by the screen when leaving; it reads whatever challengeId the last
     * processDataFromIntent stored.
     */
    internal fun sendLeavingTrack() {
        val groupId = groupIdProvider.getGroupId()
        val builder = TrackBuilder(TrackType.APP, "/authenticators/totp_in_app/native_camera_leaving")
        builder.withData("id", challengeId)
        builder.withData("group_id", groupId)
        builder.send()
    }

    private fun getInstoreDeeplink(): Uri = Uri.parse(IN_STORE_QR_DEEPLINK)

    private fun getConformityDeeplink(): Uri = Uri.parse("exampleapp://$HOST_TOTP_IN_APP?challengeId=$challengeId")
}
