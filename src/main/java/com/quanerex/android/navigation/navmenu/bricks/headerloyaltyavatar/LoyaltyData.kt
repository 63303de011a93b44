/*
 * Serializable loyalty model nested in AvatarData; level is a nullable integer, and the other
 * values are nullable strings.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class LoyaltyData (
    val level: Int?,
    val colorLevel: String?,
    val fill: String?,
    val empty: String?,
    val percentageLevel: String?
) : Serializable
