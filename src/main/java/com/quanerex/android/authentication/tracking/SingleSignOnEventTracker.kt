/*
 * Reports each step of the single sign-on flow as app tracks, from trigger and session request
 * through launch, activity and service handling, to the final result and skipped logouts. Every
 * method builds one track, attaches its arguments under fixed keys and sends it at once, with no
 * initialization check. Four methods append a caller-given type to a path prefix ending in a
 * slash, so the type picks the final path. Nullable user ids are either left out or, for the
 * logout target, replaced by a marker string.
 */
package com.quanerex.android.authentication.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class SingleSignOnEventTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    fun trackActivityHandledIntent(isUserLogged: Boolean) {
        TrackBuilder(
            TrackType.APP,
            SSO_ACTIVITY_HANDLE_INTENT_PATH,
        ).apply {
            withData(USER_LOGGED_KEY, isUserLogged)
            send()
        }
    }

    fun trackEventResult(
        isSSOValid: Boolean,
        origin: String,
        userId: String?,
    ) {
        TrackBuilder(
            TrackType.APP,
            SSO_EVENT_RESULT_PATH,
        ).apply {
            // Validity goes under "is_sso_valid", and the user id is attached only when not null.
            withData(RESULT_KEY, isSSOValid)
            withData(ORIGIN_KEY, origin)
            userId?.let { withData(USER_ID_KEY, it) }
            send()
        }
    }

    internal fun trackFinalResult(isResultSuccess: Boolean) {
        TrackBuilder(
            TrackType.APP,
            SSO_MANAGER_FINAL_EVENT_RESULT_PATH,
        ).apply {
            // Sent under "is_result_success" on the manager path, which is separate from the
            // activity's event_result path.
            withData(MANAGER_RESULT_KEY, isResultSuccess)
            send()
        }
    }

    fun trackInitialSender(isSenderCall: Boolean) {
        TrackBuilder(
            TrackType.APP,
            SSO_ACTIVITY_SENDER_PATH,
        ).apply {
            withData(SENDER_CALL_KEY, isSenderCall)
            send()
        }
    }

    fun trackLauncherIntent(type: String, hasValidSignature: Boolean) {
        // The type is appended to the prefix, so a type of "login" yields
        // "/auth/sso/launch_process/login", while an empty type leaves the bare prefix with its
        // trailing slash.
        TrackBuilder(
            TrackType.APP,
            "$SSO_ACTIVITY_LAUNCH_FLOW_PATH$type",
        ).apply {
            withData(SIGNATURE_KEY, hasValidSignature)
            send()
        }
    }

    internal fun trackLogoutSkipped(
        targetUserId: String?,
        currentUserId: String?,
    ) {
        TrackBuilder(
            TrackType.APP,
            SSO_LOGOUT_SKIPPED_PATH,
        ).apply {
            // A null target is sent as the "empty_target_user_id" marker so the key is always
            // present, while a null current id drops its key entirely.
            withData(TARGET_USER_ID_KEY, targetUserId ?: EMPTY_TARGET_USER_ID)
            currentUserId?.let { withData(CURRENT_USER_ID_KEY, it) }
            send()
        }
    }

    internal fun trackServiceHandledIntent(
        type: String,
        action: String,
        hasValidSignature: Boolean,
        isUserLogged: Boolean,
    ) {
        TrackBuilder(
            TrackType.APP,
            "$SSO_SERVICE_HANDLE_INTENT_PATH$type",
        ).apply {
            withData(ACTION_KEY, action)
            withData(SIGNATURE_KEY, hasValidSignature)
            withData(USER_LOGGED_KEY, isUserLogged)
            send()
        }
    }

    /**
     * With the default empty reason, the "reason" key is still sent and carries an empty string.
     */
    internal fun trackSessionRequest(type: String, reason: String = "") {
        TrackBuilder(
            TrackType.APP,
            "$SSO_MANAGER_SESSION_REQUEST_PATH$type",
        ).apply {
            withData(REASON_KEY, reason)
            send()
        }
    }

    internal fun trackTrigger(type: String, sizePackages: Int, action: String) {
        TrackBuilder(
            TrackType.APP,
            "$SSO_MANAGER_TRIGGER_INTENT_PATH$type",
        ).apply {
            // The package count is sent as a number, alongside the action string.
            withData(SIZE_PACKAGE_KEY, sizePackages)
            withData(ACTION_KEY, action)
            send()
        }
    }

    companion object {
        private const val ACTION_KEY = "action"
        private const val CURRENT_USER_ID_KEY = "current_user_identification"
        private const val EMPTY_TARGET_USER_ID = "empty_target_user_id"
        private const val MANAGER_RESULT_KEY = "is_result_success"
        private const val ORIGIN_KEY = "origin"
        private const val REASON_KEY = "reason"
        private const val RESULT_KEY = "is_sso_valid"
        private const val SENDER_CALL_KEY = "is_sender_call"
        private const val SIGNATURE_KEY = "has_valid_signature"
        private const val SIZE_PACKAGE_KEY = "size_packages"
        private const val SSO_ACTIVITY_HANDLE_INTENT_PATH = "/auth/sso/activity/handled"
        /**
         * Constants ending in a slash are prefixes completed by a type argument; the others are
         * full paths.
         */
        private const val SSO_ACTIVITY_LAUNCH_FLOW_PATH = "/auth/sso/launch_process/"
        private const val SSO_ACTIVITY_SENDER_PATH = "/auth/sso/sender"
        private const val SSO_EVENT_RESULT_PATH = "/auth/sso/activity/event_result"
        private const val SSO_LOGOUT_SKIPPED_PATH = "/auth/sso/logout/skipped"
        private const val SSO_MANAGER_FINAL_EVENT_RESULT_PATH = "/auth/sso/manager/event_result"
        private const val SSO_MANAGER_SESSION_REQUEST_PATH = "/auth/sso/session_request/"
        private const val SSO_MANAGER_TRIGGER_INTENT_PATH = "/auth/sso/trigger/"
        private const val SSO_SERVICE_HANDLE_INTENT_PATH = "/auth/sso/service/handled/"
        private const val TARGET_USER_ID_KEY = "target_user_identification"
        private const val USER_ID_KEY = "user_id_received"
        private const val USER_LOGGED_KEY = "is_user_logged"
    }
}
