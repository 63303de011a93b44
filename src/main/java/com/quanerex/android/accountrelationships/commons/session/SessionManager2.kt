/*
 * Turns a SessionData into the authentication library's login-session objects and saves them with
 * AuthenticationFacade. saveSession picks a branch by session version and validates the token, the
 * relations set, the refresh token and the accounts. It then converts account resources into
 * AccessTokenEnvelope entries and the user resource into UserInformation, and passes the result
 * through AuthStandardSessionBuilder. Any failed check throws an ARException before anything is
 * saved.
 */
package com.quanerex.android.accountrelationships.commons.session

import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.arError
import com.quanerex.android.accountrelationships.commons.exception.ARException
import com.quanerex.android.accountrelationships.commons.session.data.ARAccessTokenResource
import com.quanerex.android.accountrelationships.commons.session.data.ARApplicationResource
import com.quanerex.android.accountrelationships.commons.session.data.ARUserResource
import com.quanerex.android.accountrelationships.commons.session.data.SessionData
import com.quanerex.android.accountrelationships.commons.session.data.UASDSessionVersion
import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.builder.AuthUserInformationBuilder
import com.quanerex.android.authentication.session.domain.model.StandardSessionInformation
import com.quanerex.android.authentication.session.domain.model.UserInformation
import com.quanerex.android.authentication.session.domain.model.UserProfile

object SessionManager2 {

    /**
     * Keeps the order of the input list. An account with a null or empty token aborts the whole
     * conversion, while an account whose application lacks a package or signature is dropped. For
     * example, three accounts where one has no signature yield two envelopes.
     */
    @Throws(ARException::class)
    private fun toAccessTokenEnvelopes(
        accounts: List<ARAccessTokenResource>
    ): ArrayList<AccessTokenEnvelope> = ArrayList<AccessTokenEnvelope>().apply {
        accounts.forEach { account ->
            val token = nonEmptyOrNull(account.token)
                ?: throw arError("ARSessionManager: received null or empty token inside AccessTokenResource.")

            // Resources without a usable package or signature are skipped
            account.application.toAccessTokenEnvelope(token)?.let { add(it) }
        }
    }

    /**
     * Returns null rather than throwing, which lets the caller skip the account instead of
     * failing.
     */
    private fun ARApplicationResource.toAccessTokenEnvelope(token: String): AccessTokenEnvelope? {
        val packageName = nonEmptyOrNull(applicationPackage) ?: return null
        val packageSignature = nonEmptyOrNull(applicationSignature) ?: return null
        return AccessTokenEnvelope(token, packageName, packageSignature)
    }

    /**
     * Builds the profile from the id (converted to a string), nickname and names, then adds the
     * site id and email.
     */
    private fun ARUserResource.toUserInformation(): UserInformation = AuthUserInformationBuilder().apply {
        this.setUserProfile(
            UserProfile(
                this@toUserInformation.id.toString(),
                this@toUserInformation.nickname,
                this@toUserInformation.firstName,
                this@toUserInformation.lastName
            )
        )
        // uppercase() is locale-independent, so "mla" always becomes "MLA".
        this.setSiteId(this@toUserInformation.siteId.uppercase())
        this.setUserEmail(this@toUserInformation.email)
    }.build()

    @Throws(ARException::class)
    fun saveSession(session: SessionData) {
        when (session.version) {
            UASDSessionVersion.V2 -> {
                val sessionToken = nonEmptyOrNull(session.token)
                    ?: throw arError("ARSessionManager: received NULL or Empty Session Token for V2 Session.")
                // Relations are collapsed into a set, so duplicates such as ["a","a"] become
                // {"a"}; an empty result throws.
                val scopes = session.relations.toSet().takeIf { it.isNotEmpty() }
                    ?: throw arError("ARSessionManager: received NULL or Empty Scopes for V2 Session.")
                // The refresh token is the value passed below as the device profile ID.
                val deviceProfileId = nonEmptyOrNull(session.refreshToken)
                    ?: throw arError("ARSessionManager: received NULL or Empty Device Profile ID for V2 Session.")
                // Unlike V1, the accounts list is not checked for emptiness, so an empty list
                // saves a session with no envelopes.
                val accounts = toAccessTokenEnvelopes(session.accounts)

                val standardSession = StandardSessionInformation(
                    sessionToken,
                    scopes,
                    accounts,
                    session.scopes.map {
                        // Each scope entry becomes a RelatedApplication built from its client id,
                        // signature and package; only V2 sessions carry this list.
                        RelatedApplication(it.clientId, it.applicationSignature, it.applicationPackage)
                    }.let { ArrayList(it) }
                )

                val userInformation = session.user.toUserInformation()

                val builder = AuthStandardSessionBuilder().apply {
                    setStandardSession(standardSession)
                    setUserInformation(userInformation)
                    setDeviceProfileId(deviceProfileId)
                    // The nonce is set only when deviceId is non-null; an empty string is still
                    // passed through.
                    session.deviceId?.let { setNonceSSO(it) }
                }

                // Nothing is persisted until every check above has passed.
                AuthenticationFacade.saveLoginSession(builder)
            }

            UASDSessionVersion.V1 -> {
                val sessionToken = nonEmptyOrNull(session.token)
                    ?: throw arError("ARSessionManager: received NULL or Empty Session Token for V1 Session.")
                // V1 needs at least one account; a null or empty list throws before any envelope
                // is built.
                val accounts = session.accounts?.takeIf { it.isNotEmpty() } ?: throw arError("ARSessionManager: received NULL AccessTokens for V1 Session.")
                val scopes = session.relations.toSet().takeIf { it.isNotEmpty() } ?: throw arError("ARSessionManager: received NULL Scopes for V1 Session.")
                val deviceProfileId = nonEmptyOrNull(session.refreshToken)
                    ?: throw arError("ARSessionManager: received NULL Device Profile ID for V1 Session.")
                val accessTokenEnvelopes = toAccessTokenEnvelopes(accounts)

                // The three-argument form leaves out the related-applications list that V2
                // supplies.
                val standardSession = StandardSessionInformation(
                    sessionToken,
                    scopes,
                    accessTokenEnvelopes
                )

                val userInformation = session.user.toUserInformation()

                val builder = AuthStandardSessionBuilder().apply {
                    setStandardSession(standardSession)
                    setUserInformation(userInformation)
                    setDeviceProfileId(deviceProfileId)
                    session.deviceId?.let { setNonceSSO(it) }
                }

                AuthenticationFacade.saveLoginSession(builder)
            }
        }
    }
}
