package com.quanerex.android.authentication.session.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * User information.
 *
 * @property userProfile profile
 * @property siteId active site
 * @property email for login operator information is in relation with email
 * @property operatorId related operator id
 * @property rootUserId related root id
 */
@Model
data class UserInformation(
    val userProfile: UserProfile,
    val siteId: String,
    val email: String?,
    val operatorId: String?,
    val rootUserId: String?
)
