package com.quanerex.android.authentication.session.domain.builder

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.session.domain.model.StandardSession
import com.quanerex.android.authentication.session.domain.model.StandardSessionInformation
import com.quanerex.android.authentication.session.domain.model.UserInformation

/** Class in charge of building the StandardSession object. */
class AuthStandardSessionBuilder {

    /**
     * Every field stays null until its setter runs. Setters may be called in any order, and a
     * later call overwrites an earlier one.
     */
    private var sessionInformation: StandardSessionInformation? = null
    private var userInformation: UserInformation? = null
    private var loginType: String? = null
    private var nonceSSO: String? = null
    private var deviceProfileId: String? = null

    /**
     * Method in charge of building the object after the correct assignment of all fields.
     * @return StandardSession object with all the data.
     */
    @Throws(IllegalArgumentException::class)
    fun build(): StandardSession {
        // A missing device profile id is not an error. The session gets this fixed placeholder
        // instead.
        val newDeviceProfileId = deviceProfileId ?: "invalid_device_profile_id"

        // A missing session information is reported before a missing user information, so only the
        // first missing part appears in the exception.
        if (sessionInformation == null)
            throw IllegalArgumentException(STANDARD_SESSION_EXCEPTION_MESSAGE)

        if (userInformation == null)
            throw IllegalArgumentException(USER_INFORMATION_EXCEPTION_MESSAGE)

        // The checks above guarantee that the non-null assertions below hold. uppercase() is
        // locale-invariant, so "mla" becomes "MLA" on any device locale. nonceSSO stays null when
        // unset.
        return StandardSession(
            session = Session(
                userInformation!!.userProfile.id,
                userInformation!!.userProfile.nickname,
                userInformation!!.siteId.uppercase(),
                newDeviceProfileId,
                sessionInformation!!.token,
                userInformation!!.userProfile.firstName,
                userInformation!!.userProfile.lastName,
                userInformation!!.email,
                sessionInformation!!.scopes,
                sessionInformation!!.accessTokenEnvelopes,
                userInformation!!.operatorId,
                userInformation!!.rootUserId
            ),
            nonceSSO = nonceSSO,
            loginType = loginType ?: DEFAULT_LOGIN_TYPE,
            relatedApplication = sessionInformation!!.relatedApplications
        )
    }

    /**
     * Method in charge of filling the deviceProfileId field.
     * @return self.
     */
    fun setDeviceProfileId(deviceProfileId: String) = apply { this.deviceProfileId = deviceProfileId }

    /**
     * Method in charge of filling the login type field.
     * @return self.
     */
    fun setLoginType(loginType: String) = apply { this.loginType = loginType }

    /**
     * Method in charge of filling the nonce field.
     * @return self.
     */
    fun setNonceSSO(nonceSSO: String) = apply { this.nonceSSO = nonceSSO }

    /**
     * Method in charge of filling the standard session data with sessionInformation object.
     * @return self.
     */
    fun setStandardSession(standardSessionInformation: StandardSessionInformation) = apply { sessionInformation = standardSessionInformation }

    /**
     * Method in charge of assigning the userInformation object to the builder.
     * @return self.
     */
    fun setUserInformation(userInformation: UserInformation) = apply { this.userInformation = userInformation }

    private companion object {
        /**
         * Used whenever setLoginType was never called.
         */
        private const val DEFAULT_LOGIN_TYPE = "default"
        private const val STANDARD_SESSION_EXCEPTION_MESSAGE =
            "Authentication: Standard session required to generate a Session object cannot be null"
        private const val USER_INFORMATION_EXCEPTION_MESSAGE =
            "Authentication: User information required to generate a Session object cannot be null"
    }
}
