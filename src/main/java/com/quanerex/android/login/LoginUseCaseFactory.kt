/*
 * Holds the dependencies the login use cases need, and builds the standard session from a
 * completed challenge and its grant. The primary constructor takes every collaborator. The
 * secondary one needs only the authentication service and supplies the default session manager,
 * tracker factory and device-signing use case. buildStandardSession fills an
 * AuthStandardSessionBuilder with the standard session, user information, login type, device
 * profile id and an optional SSO nonce. It throws IllegalArgumentException when the application id
 * or the user is absent, and returns the builder without building it.
 */
package com.quanerex.android.login

import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.builder.AuthUserInformationBuilder
import com.quanerex.android.authentication.session.domain.model.UserProfile
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.devicesigning.domain.usecase.SaveDeviceSigningUseCase
import com.quanerex.android.login.domain.interfaces.LoginDomainContract
import com.quanerex.android.login.extension.getApplicationId
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.login.extension.getUser
import com.quanerex.android.login.sessions.domain.StandardSessionFactory
import com.quanerex.android.login.sessions.domain.model.GrantSession
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource
import com.quanerex.android.login.tracker.TrackerFactory

internal class LoginUseCaseFactory(
    val scopedSessionInstance: ScopedSessionManager,
    val tracker: TrackerFactory,
    val saveDeviceSigningDataUseCase: SaveDeviceSigningUseCase,
    val authenticationService: LoginDomainContract,
) {

    /**
     * Convenience wiring: ScopedSessionManager is passed as the object itself, and the other
     * defaults are new instances for each factory.
     */
    constructor(authenticationService: LoginDomainContract) : this(
        ScopedSessionManager,
        TrackerFactory(),
        SaveDeviceSigningUseCase(),
        authenticationService
    )

    companion object {
        fun buildStandardSession(
            challengeResponseResource: ChallengeResponseResource,
            grantSession: GrantSession,
            grantSessionResource: GrantSessionResource
        ): AuthStandardSessionBuilder {
            val builder = AuthStandardSessionBuilder()
            // The application id becomes the session's clientId as a Long. When getApplicationId()
            // yields null, the elvis throws and no session is built.
            challengeResponseResource.getApplicationId()?.toLong()?.let { clientId ->
                builder.setStandardSession(
                    StandardSessionFactory.createStandardSession(
                        grantSession = grantSession,
                        clientId = clientId,
                        relatedApplications = grantSessionResource.relatedApplications
                    )
                )
            } ?: throw IllegalArgumentException("Login: Client id cannot be null.")
            // User information is mandatory. A null user throws, and no partial builder is
            // returned.
            challengeResponseResource.getUser()?.let { user ->
                val userInformationBuilder = AuthUserInformationBuilder()
                userInformationBuilder.setUserProfile(
                    UserProfile(
                        id = user.id.toString(),
                        nickname = user.nickname,
                        firstName = user.firstName,
                        lastName = user.lastName
                    )
                )
                userInformationBuilder.setUserEmail(user.email)
                // Operator and root user ids are optional. Each is passed through toLong() before
                // being stored as a string, and is left unset when absent.
                user.operatorId?.let { operatorId ->
                    userInformationBuilder.setOperatorId(operatorId.toLong().toString())
                }
                user.rootUserId?.let { rootUserId ->
                    userInformationBuilder.setRootUserId(rootUserId.toLong().toString())
                }
                userInformationBuilder.setSiteId(user.siteId)
                builder.setUserInformation(userInformationBuilder.build())
            } ?: throw IllegalArgumentException("Login: User resource cannot be null.")
            // Login type and device profile id are set on every successful call, unlike the
            // optional fields above and below.
            builder.setLoginType(challengeResponseResource.getLoginType())
            builder.setDeviceProfileId(grantSessionResource.device.deviceProfileId)
            // Uses the first nonce whose nonceSSO is non-empty; for nonces with values "", "a1",
            // "b2", it picks "a1". A null list, or one with only empty values, leaves the SSO
            // nonce unset.
            grantSessionResource.nonces?.firstOrNull { it.nonceSSO.isNotEmpty() }?.nonceSSO?.let { nonceSSO ->
                builder.setNonceSSO(nonceSSO)
            }
            // Returned unbuilt, so the caller can still adjust the builder before building the
            // session.
            return builder
        }
    }
}
