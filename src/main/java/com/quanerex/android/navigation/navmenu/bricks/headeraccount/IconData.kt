/*
 * Serializable model naming one header account icon; a null name leaves the icon unbound.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeraccount

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconData(
    val name: String?
) : Serializable
