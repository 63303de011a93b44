/*
 * Turns a login challenge response, a grant session and its resource into an
 * AuthStandardSessionBuilder carrying the standard session, user information, login type, device
 * profile and an optional SSO nonce. The one public method fills the builder step by step. It
 * throws IllegalArgumentException as soon as a required piece is missing. The caller receives the
 * builder rather than a built session.
 */
package com.quanerex.android.login.preloading.domain.usecase

import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.builder.AuthUserInformationBuilder
import com.quanerex.android.authentication.session.domain.model.UserProfile
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.getApplicationId
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.login.extension.getUser
import com.quanerex.android.login.sessions.domain.StandardSessionFactory
import com.quanerex.android.login.sessions.domain.model.GrantSession
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource

class LoginSessionResolver internal constructor(internal val standardSessionAdapter: StandardSessionFactory = StandardSessionFactory()) {

    @Suppress("ThrowsCount")
    fun buildAuthSession(
        responseResource: ChallengeResponseResource,
        grantSession: GrantSession,
        grantSessionResource: GrantSessionResource
    ): AuthStandardSessionBuilder {
        val authSessionBuilder = AuthStandardSessionBuilder()
        // The application id from the response becomes the client id of the standard session, and
        // without it nothing else is attempted.
        val clientId = responseResource.getApplicationId() ?: throw IllegalArgumentException(
            "LoginSessionResolver: Client id cannot be null."
        )

        val relatedApplications = grantSessionResource.relatedApplications
        // A null return from setStandardSession counts as failure and stops the method before any
        // user data is read.
        authSessionBuilder.setStandardSession(
            StandardSessionFactory.createStandardSession(grantSession, clientId.toLong(), relatedApplications)
        ) ?: throw IllegalArgumentException("LoginSessionResolver: Client id cannot be null.")

        val user = responseResource.getUser() ?: throw IllegalArgumentException(
            "LoginSessionResolver: User resource cannot be null."
        )

        val userInformation = AuthUserInformationBuilder()
            .setUserProfile(
                UserProfile(user.id.toString(), user.nickname, user.firstName, user.lastName)
            )
            .setUserEmail(user.email)
        // Operator and root user ids are optional, so a null value leaves the field unset instead
        // of failing.
        user.operatorId?.toLong()?.toString()?.let { userInformation.setOperatorId(it) }
        user.rootUserId?.toLong()?.toString()?.let { userInformation.setRootUserId(it) }
        userInformation.setSiteId(user.siteId)

        // As with the standard session, a null return here aborts with an exception.
        authSessionBuilder.setUserInformation(userInformation.build()) ?: throw
        IllegalArgumentException("LoginSessionResolver: User resource cannot be null.")

        authSessionBuilder.setLoginType(responseResource.getLoginType())
        authSessionBuilder.setDeviceProfileId(grantSessionResource.device.deviceProfileId)
        // Takes the first nonce whose nonceSSO is non-empty, so nonces "" then "abc" yield "abc".
        // A null list, or only empty values, leaves the nonce unset.
        grantSessionResource.nonces?.find { it.nonceSSO.isNotEmpty() }?.nonceSSO?.let {
            authSessionBuilder.setNonceSSO(it)
        }

        return authSessionBuilder
    }

    companion object
}
