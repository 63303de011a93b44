/*
 * Defines a second empty serializable model that differs from the big-padding one only in its TYPE
 * string.
 */
package com.quanerex.android.navigation.menu.row.separator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
@Model
class PaddingSeparatorRowData : Serializable {
    companion object {
        const val TYPE = "padding"
    }
}
