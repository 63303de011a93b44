/*
 * Avatar content for the header: an image URL, and initials used when no image is shown.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeravatar

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AvatarData(
    val image: String?,
    val initialLetters: String?
): Serializable
