/*
 * Deprecated serializable model with no fields whose TYPE key, "list_inset", is the same one
 * ListData declares.
 */
package com.quanerex.android.navigation.menu.row.container

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This class is deprecated and will be removed in future versions"
)
@Model
class HeaderData : Serializable {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val TYPE = "list_inset"
    }
}
