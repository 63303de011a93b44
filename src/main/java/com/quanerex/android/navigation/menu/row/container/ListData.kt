/*
 * Serializable model with no fields; its TYPE key "list_inset" is shared with HeaderData.
 */
package com.quanerex.android.navigation.menu.row.container

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ListData : Serializable {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val TYPE = "list_inset"
    }
}
