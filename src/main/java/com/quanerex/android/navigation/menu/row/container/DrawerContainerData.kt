/*
 * Deprecated serializable model with no fields; its TYPE constant holds the key "menu_container".
 */
package com.quanerex.android.navigation.menu.row.container

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This class is deprecated and will be removed in future versions"
)
@Model
class DrawerContainerData : Serializable {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val TYPE = "menu_container"
    }
}
