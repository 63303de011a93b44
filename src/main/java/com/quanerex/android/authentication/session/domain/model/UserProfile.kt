package com.quanerex.android.authentication.session.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * User profile.
 *
 * @property id unique identifier
 * @property nickname unique nickname
 * @property firstName first name
 * @property lastName last name
 */
@Model
data class UserProfile(
    val id: String,
    val nickname: String,
    val firstName: String?,
    val lastName: String?
)
