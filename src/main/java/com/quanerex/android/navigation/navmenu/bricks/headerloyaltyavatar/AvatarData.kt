/*
 * Serializable model pairing an optional image string with optional LoyaltyData; either field may
 * be null.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AvatarData(
    val image: String?,
    val loyalty: LoyaltyData?
) : Serializable
