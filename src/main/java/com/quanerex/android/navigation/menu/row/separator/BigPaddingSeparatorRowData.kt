/*
 * Defines an empty serializable model with no fields; the TYPE string in its companion object is
 * its only distinguishing value.
 */
package com.quanerex.android.navigation.menu.row.separator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
@Model
class BigPaddingSeparatorRowData : Serializable {
    companion object {
        const val TYPE = "big_padding"
    }
}
