package com.quanerex.android.security.security_preferences

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.track.EnrollmentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads and updates the screen lock challenge counter of the current user on the given dispatcher.
 */
internal open class ScreenLockManagerHandoff(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Resolved on first use, so FingerprintPreferences.init must have run before either method is
     * called.
     */
    private val counterStorage by lazy { FingerprintPreferences.INSTANCE }
    @JvmField
    var remoteConfig: SecurityRemoteConfig? = null

    fun asyncGetSLChallengeCounter(callback: SecurityResultCallback) {
        CoroutineScope(dispatcher).launch {
            // The counter is stored per user as a long and narrowed to Int. With no current user
            // the result is 0.
            val counter = currentUserId()?.let {
                counterStorage.getLongOrDefault(
                    0L,
                    "user.sl.challenge.counter.{0}",
                    it,
                ).toInt()
            } ?: 0
            // The callback runs on the given dispatcher, not on the caller's thread.
            callback.onResult(counter)
        }
    }

    fun asyncUpdateSLChallengeCounter(counter: Int) {
        CoroutineScope(dispatcher).launch {
            // With no current user the update is dropped.
            currentUserId()?.let {
                counterStorage.putLongValue(counter.toLong(), "user.sl.challenge.counter.{0}", it)
            }
        }
    }

    /**
     * Whether the enrollment onboarding may still be offered to the current user: it is offered
     * once, until saveEnrollmentOnboarding has stored a decision. False with no current user.
     */
    fun isOnboardingAvailable(): Boolean =
        currentUserId()?.let { !counterStorage.containsKey("user.enrollment.onboarding.{0}", it) } ?: false

    /**
     * Stores, for the current user, whether the enrollment onboarding is to be shown and the
     * enrollment type it belongs to. With no current user nothing is stored.
     */
    fun saveEnrollmentOnboarding(show: Boolean, type: EnrollmentType) {
        currentUserId()?.let {
            counterStorage.putBooleanValue("user.enrollment.onboarding.{0}", it, show)
            counterStorage.putStringValue("user.enrollment.onboarding.type.{0}", it, type.name)
        }
    }

    companion object {
        @JvmStatic
        fun currentUserId(): String? = AuthenticationInstance.currentUserId
    }
}
