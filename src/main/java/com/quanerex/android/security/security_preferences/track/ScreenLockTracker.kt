/*
 * Builds analytics tracks for screen-lock key-pair and enrollment operations. Each public method
 * starts a track on a fixed path and wraps it in a TrackContext. The context's init stamps
 * enrollment_status and os_status onto the track, and the method then chains result and error
 * fields onto the same builder. The builder is returned unsent, so sending is left to the caller.
 * Three of the four methods also attach fallback_disabled from
 * ScreenLockManager.isAppLockPppDisabled.
 */
package com.quanerex.android.security.security_preferences.track

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.security.security_preferences.AppLockPlaceholder
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig

class ScreenLockTracker(
    val screenLockManager: ScreenLockManager,
    val remoteConfig: SecurityRemoteConfig
) : AppLockPlaceholder() {
    fun createEnrollmentTrack(error: Int?, result: String?): TrackBuilder? {
        val trackBuilder: TrackBuilder = MeliDataTracker.trackApp("/screenlock/create_enrollment")
        var ctx = TrackContext(trackBuilder, screenLockManager, remoteConfig)
        ctx = ctx.isFallbackEnabled(ScreenLockManager.isAppLockPppDisabled()) as TrackContext
        ctx = ctx.result(result) as TrackContext
        ctx = ctx.errorCode(error) as TrackContext
        return ctx.builder
    }

    fun removeKeypairTrack(result: String?, errorMsg: String?): TrackBuilder? {
        val trackBuilder: TrackBuilder = MeliDataTracker.trackApp("/screenlock/remove_keypair")
        var ctx = TrackContext(trackBuilder, screenLockManager, remoteConfig)
        ctx = ctx.result(result) as TrackContext
        ctx = ctx.errorMessage(errorMsg) as TrackContext
        return ctx.builder
    }

    fun createKeypairTrack(result: String?, errorMsg: String?): TrackBuilder? {
        val trackBuilder: TrackBuilder = MeliDataTracker.trackApp("/screenlock/create_keypair")
        var ctx = TrackContext(trackBuilder, screenLockManager, remoteConfig)
        ctx = ctx.isFallbackEnabled(ScreenLockManager.isAppLockPppDisabled()) as TrackContext
        ctx = ctx.result(result) as TrackContext
        ctx = ctx.errorMessage(errorMsg) as TrackContext
        return ctx.builder
    }


    fun updateEnrollmentTrack(error: Int?, result: String?,
                              errorMsg: String?): TrackBuilder? {
        // Unlike the other three methods, this one starts its track through trackEvent instead of
        // trackApp.
        val trackBuilder: TrackBuilder = MeliDataTracker.trackEvent("/screenlock/update_enrollment")
        var ctx = TrackContext(trackBuilder, screenLockManager, remoteConfig)
        ctx = ctx.isFallbackEnabled(ScreenLockManager.isAppLockPppDisabled()) as TrackContext
        ctx = ctx.result(result) as TrackContext
        ctx = ctx.errorCode(error) as TrackContext
        // error_message is written as given here, so a null message stays null rather than
        // becoming "not_apply" as it would through errorMessage.
        ctx.builder.withData("error_message", errorMsg)
        return ctx.builder
    }

    /**
     * remoteConfig is only a constructor parameter; it is neither stored nor read.
     */
    class TrackContext(
        val builder: TrackBuilder,
        val screenLockManager: ScreenLockManager,
        remoteConfig: SecurityRemoteConfig
    ) {
        fun isFallbackEnabled(fallbackDisabled: Boolean?): TrackContext {
            builder.withData("fallback_disabled", fallbackDisabled)
            return this
        }

        fun result(result: String?): TrackContext {
            builder.withData("result", result)
            return this
        }

        fun errorCode(errorCode: Int?): TrackContext {
            builder.withData("error_code", errorCode)
            return this
        }

        fun errorMessage(errorMessage: String?): TrackContext {
            // A null message is sent as "not_apply", so the field always carries a string.
            builder.withData("error_message", errorMessage ?: "not_apply")
            return this
        }

        /**
         * init runs at construction, so these two fields are on the builder before any chained
         * setter adds data.
         */
        init {
            val enrolledApp = ScreenLockManager.isEnrolledApp()
            val migratedEnrollment = ScreenLockManager.migrateEnrolledFlow()
            // Reports "enabled" if either the app enrollment check or the migrated-enrollment
            // check returns true; otherwise it reports "disabled".
            val enrollmentStatus: String = if (enrolledApp || migratedEnrollment) {
                "enabled"
            } else {
                "disabled"
            }
            builder.withData("enrollment_status", enrollmentStatus)
            builder.withData("os_status", screenLockManager.lockType)
        }
    }

}
