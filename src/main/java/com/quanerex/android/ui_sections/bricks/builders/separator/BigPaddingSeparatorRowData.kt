/*
 * Empty serializable model whose only member is the internal companion TYPE constant
 * "big_padding".
 */
package com.quanerex.android.ui_sections.bricks.builders.separator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class BigPaddingSeparatorRowData: Serializable {
    companion object {
        internal const val TYPE = "big_padding"
    }
}
