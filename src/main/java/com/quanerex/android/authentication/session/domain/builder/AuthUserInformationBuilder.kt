package com.quanerex.android.authentication.session.domain.builder

import com.quanerex.android.authentication.session.domain.model.UserInformation
import com.quanerex.android.authentication.session.domain.model.UserProfile

/** Class in charge of building the UserInformation object. */
internal class AuthUserInformationBuilder {

    /**
     * Only userProfile and siteId are required. email, operatorId and rootUserId may stay null in
     * the built object.
     */
    private var userProfile: UserProfile? = null
    private var siteId: String? = null
    private var email: String? = null
    private var operatorId: String? = null
    private var rootUserId: String? = null

    /**
     * Method in charge of building the object after the correct assignment of all fields.
     * @return UserInformation object with all the data.
     */
    @Throws(IllegalArgumentException::class)
    fun build(): UserInformation {
        // The same exception and message are thrown whether the profile, the site id or both are
        // missing. build can be called repeatedly, and each call returns a new object built from
        // the current fields.
        return if (userProfile != null && siteId != null)
            UserInformation(
                userProfile = userProfile!!,
                siteId = siteId!!,
                email = email,
                operatorId = operatorId,
                rootUserId = rootUserId
            )
        else
            throw IllegalArgumentException(EXCEPTION_BUILD_ERROR)
    }

    /** Method in charge of filling the operatorId field. */
    fun setOperatorId(operatorId: String) = apply { this.operatorId = operatorId }

    /** Method in charge of filling the rootUserId field. */
    fun setRootUserId(rootUserId: String) = apply { this.rootUserId = rootUserId }

    /** Method in charge of filling the siteId field. */
    fun setSiteId(siteId: String) = apply { this.siteId = siteId }

    /** Method in charge of filling the email field. */
    fun setUserEmail(email: String) = apply { this.email = email }

    /** Method in charge of filling the userProfile field. */
    fun setUserProfile(userProfile: UserProfile) = apply { this.userProfile = userProfile }

    private companion object {
        /**
         * Shared by every missing-field case, so it does not name which field was absent.
         */
        private const val EXCEPTION_BUILD_ERROR =
            "Authentication: Data required to generate a UserInformation object cannot be null"
    }
}
