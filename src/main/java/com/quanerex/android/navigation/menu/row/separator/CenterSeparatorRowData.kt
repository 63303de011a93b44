/*
 * Holds a separator's height, background color and four margins, each a string with a default, in
 * a serializable data class tagged by TYPE.
 */
package com.quanerex.android.navigation.menu.row.separator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
@Model
data class CenterSeparatorRowData(
    val height: String = "1",
    val backgroundColor: String = "#FFFFFF",
    val marginTop: String = "0",
    val marginBottom: String = "0",
    val marginLeft: String = "0",
    val marginRight: String = "0"
) : Serializable {

    @Keep
    companion object {
        const val TYPE = "center_separator"
    }
}
