/*
 * Builds a StandardSessionInformation from one grant session by checking its type, choosing the
 * token that belongs to the requesting client and gathering a token envelope for each fully
 * identified application.
 */
package com.quanerex.android.login.sessions.domain

import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.authentication.session.domain.model.StandardSessionInformation
import com.quanerex.android.login.sessions.domain.entity.SessionType
import com.quanerex.android.login.sessions.domain.model.GrantSession

internal class StandardSessionFactory {

    companion object {

        /**
         * Throws when the session type is not "standard" or when no value belongs to clientId.
         */
        @Throws(IllegalArgumentException::class)
        fun createStandardSession(grantSession: GrantSession,
                                  clientId: Long,
                                  relatedApplications: ArrayList<RelatedApplication>?): StandardSessionInformation {

            // A "scoped" session, or any unknown type string, is rejected here before any values
            // are read.
            if (grantSession.type != SessionType.STANDARD_SESSION.type) {
                throw IllegalArgumentException("Login: Session type is not a standard session.")
            }

            // Only values whose application has both a package name and a signature produce an envelope
            val authData = grantSession.values.mapNotNull { value ->
                val packageName = value.application?.packageName
                // A value with a null application leaves both fields null, so that value is
                // skipped.
                val signature = value.application?.signature
                if (packageName != null && signature != null) {
                    AccessTokenEnvelope(value.token, packageName, signature)
                } else {
                    null
                }
            }

            // The first match wins. For example, if values have client ids 7, 9 and 9 and clientId
            // is 9, the second value's token is used, and values without an application never
            // match.
            var token = grantSession.values.firstOrNull { it.application?.clientId == clientId }?.token

            // Reached when no value matches clientId, including when values is empty.
            if (token == null) {
                throw IllegalArgumentException("Login: Token required to generate a Session object cannot be null")
            }

            // relatedApplications is passed through unchanged and may be null.
            return StandardSessionInformation(
                token,
                grantSession.scopes,
                authData,
                relatedApplications
            )
        }
    }
}
