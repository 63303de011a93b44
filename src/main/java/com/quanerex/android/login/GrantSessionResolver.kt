/*
 * Turns a granted login session, its challenge response and the grant resource into a populated
 * AuthStandardSessionBuilder. The companion's buildStandardSession first parses the client id and
 * checks the session type. It then takes the token whose application matches that client id and
 * collects an access-token envelope for each fully described application. Finally it adds user
 * information, login type, device profile id and an optional SSO nonce. Any missing required value
 * throws IllegalArgumentException, so a caller receives either a filled builder or an exception.
 */
package com.quanerex.android.login

import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.builder.AuthUserInformationBuilder
import com.quanerex.android.authentication.session.domain.model.StandardSessionInformation
import com.quanerex.android.authentication.session.domain.model.UserProfile
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.devicesigning.domain.usecase.DeviceSigningRequestUseCase
import com.quanerex.android.login.devicesigning.domain.usecase.DeviceSigningUseCase
import com.quanerex.android.login.extension.navigation
import com.quanerex.android.login.extension.user
import com.quanerex.android.login.sessions.domain.GrantSessionMapper
import com.quanerex.android.login.sessions.domain.entity.SessionType
import com.quanerex.android.login.sessions.domain.model.GrantSession
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource
import com.quanerex.android.login.tracker.AnalyticsTracker
import com.quanerex.android.login.tracker.LoginTracker

class GrantSessionResolver {

    private val analyticsTracker = AnalyticsTracker()

    private val deviceSigningUseCase = DeviceSigningUseCase()

    private val deviceSigningRequestUseCase = DeviceSigningRequestUseCase()

    private val loginTracker: LoginTracker = LoginTracker()

    private val scopedSessionInstance by lazy {
        ScopedSessionManager
    }

    companion object {
        /**
         * Can be called without an instance. It returns the builder unbuilt, so the caller still
         * has to build it.
         */
        fun buildStandardSession(
            session: GrantSession,
            challengeResponseResource: ChallengeResponseResource,
            grantSessionResource: GrantSessionResource
        ): AuthStandardSessionBuilder {
            // The application id must be present and non-empty. For example, "42" becomes 42L,
            // while null or "" throws here. Non-numeric text fails in toLong with
            // NumberFormatException, which is itself an IllegalArgumentException.
            val externalAppId = challengeResponseResource.navigation()?.applicationId
                ?.takeIf { it.isNotEmpty() }
                ?.toLong()
                ?: throw IllegalArgumentException("Login: Client id cannot be null.")
            val sessionBuilder = AuthStandardSessionBuilder()
            // Only standard sessions can be mapped into a standard session builder
            GrantSessionMapper()
            // The type check runs after client id parsing, so a missing client id is reported
            // before a wrong session type.
            require(session.type == SessionType.STANDARD_SESSION.type) {
                "Login: Session type is not a standard session."
            }
            requireNotNull(
                sessionBuilder.setStandardSession(
                    StandardSessionInformation(
                        session.values.firstOrNull {
                            it.application?.clientId == externalAppId
                        }?.token
                            ?: throw IllegalArgumentException("Login: Token required to generate a Session object cannot be null"),
                        session.scopes,
                        session.values.mapNotNull {
                            val application = it.application
                            val packageName = application?.packageName
                            val signatureCode = application?.signature
                            if (application != null && packageName != null && signatureCode != null) {
                                AccessTokenEnvelope(
                                    it.token,
                                    packageName,
                                    signatureCode
                                )
                            } else {
                                null
                            }
                        }
                    )
                )
            ) {
                "Login: Client id cannot be null."
            }
            // Unlike the token lookup, a missing user resource fails through requireNotNull with
            // its own message.
            val userResource = challengeResponseResource.user()
            requireNotNull(userResource) { "Login: User resource cannot be null." }
            requireNotNull(
                sessionBuilder.setUserInformation(
                    AuthUserInformationBuilder().also { builder ->
                        builder.setUserProfile(
                            UserProfile(
                                userId = userResource.id.toString(),
                                nickname = userResource.nickname,
                                firstName = userResource.firstName,
                                lastName = userResource.lastName,
                            )
                        )
                        builder.setUserEmail(userResource.email)
                        // The operator and root user ids are set, as strings, only when present;
                        // otherwise the builder's defaults are kept.
                        userResource.operatorId?.let { builder.setOperatorId(it.toString()) }
                        userResource.rootUserId?.let { builder.setRootUserId(it.toString()) }
                        builder.setSiteId(userResource.siteId)
                    }.build()
                )
            ) {
                "Login: User resource cannot be null."
            }
            // If the navigation gives no login type, the literal "default" is used.
            sessionBuilder.setLoginType(
                challengeResponseResource.embedded.login.navigation.loginType ?: "default"
            )
            sessionBuilder.setDeviceProfileId(grantSessionResource.device.deviceProfileId)
            // Uses the first nonce with a non-empty nonceSSO. If nonces is null, or every nonceSSO
            // is empty, no nonce is set and no error is raised.
            grantSessionResource.nonces?.firstOrNull { it.nonceSSO.isNotEmpty() }?.nonceSSO?.run {
                sessionBuilder.setNonceSSO(this)
            }
            return sessionBuilder
        }
    }
}
