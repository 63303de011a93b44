/*
 * Serializable text model with nullable text, color and style strings and a nullable integer font
 * size.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class TextData(
    val text: String?,
    val color: String?,
    val fontSize: Int?,
    val style: String?
) : Serializable
