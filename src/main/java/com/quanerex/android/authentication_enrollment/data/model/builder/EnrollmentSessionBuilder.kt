/*
 * Checks and assembles the three values an EnrollmentSession is made from, which callers supply
 * through the setters in any order before calling build. Nothing is checked until build runs: it
 * requires a non-empty access token and user id, throwing a TrackableException when either is
 * missing, and falls back to the token itself when no envelopes were given.
 */
package com.quanerex.android.authentication_enrollment.data.model.builder

import android.text.TextUtils
import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession
import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Builder used to create an Enrollment Session.
 *
 * @property userId Mandatory string for User Id value.
 * @property accessToken Mandatory string for Access Token value.
 * @property envelopes Optional List<String> for Envelopes values.
 */

@SuppressWarnings("TooGenericExceptionThrown")
internal class EnrollmentSessionBuilder() {

    private var userId: String? = null
    private var accessToken: String? = null
    private var envelopes: List<String>? = null

    @Throws(TrackableException::class)
    fun build(): EnrollmentSession {
        // The token is checked before the user id, so when both are missing the exception carries
        // the access token message.
        val token = accessToken
            .takeIf { !TextUtils.isEmpty(it) }
            ?: throw TrackableException(ACCESS_TOKEN_REQUIRED_ERROR)

        // A null or empty envelope list becomes a one-element list holding the token: with token
        // "abc" and no envelopes, the session gets ["abc"].
        val listOfEnvelopes = envelopes
            ?.takeIf { it.isNotEmpty() } ?: listOf(token)

        val user =
            userId.takeIf { !TextUtils.isEmpty(it) } ?: throw TrackableException(USER_ID_REQUIRED_ERROR)

        return EnrollmentSession(user, token, listOfEnvelopes)
    }

    /**
     * This lets callers learn whether a user id is set without triggering build's exception.
     */
    fun hasUserId() = !TextUtils.isEmpty(userId)

    fun setAccessToken(accessToken: String) { this.accessToken = accessToken }
    fun setEnvelopes(envelopes: List<String>) { this.envelopes = envelopes }
    fun setUserId(userId: String) { this.userId = userId }

    companion object {
        private const val USER_ID_REQUIRED_ERROR = "Enrollment: User Id could not be null or empty"
        private const val ACCESS_TOKEN_REQUIRED_ERROR =
            "Enrollment: Access Token could not be null or empty."
    }
}
