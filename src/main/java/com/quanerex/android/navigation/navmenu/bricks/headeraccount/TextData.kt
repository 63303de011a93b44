/*
 * Serializable model for one header account text, with optional color, size in sp and weight
 * style.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeraccount

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextData(
    val text: String?,
    val color: String?,
    val fontSize: Int?,
    val style: String?
) : Serializable
