/*
 * Empty serializable model whose only content is the public TYPE constant "list_inset".
 */
package com.quanerex.android.ui_sections.bricks.container

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class HeaderData : Serializable {
    companion object {
        const val TYPE = "list_inset"
    }
}
