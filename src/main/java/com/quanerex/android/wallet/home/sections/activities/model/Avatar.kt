/*
 * Describes an avatar's image, initials or icon, along with its styling colors and border.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only the styling fields are var, so callers can restyle an instance in place.
 */
@Model
data class Avatar(
    private val image: String?,
    private val initials: String?,
    private val icon: String?,
    private val odrId: String?,
    private val crop: Boolean?,
    private val overlayType: String?,
    var avatarBackgroundColor: String?,
    var avatarTextColor: String?,
    var defaultIcon: Int? = 0,
    var borderColor: String?,
    var borderThickness: Float?
)
