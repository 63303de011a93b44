/*
 * Empty serializable model exposing only the public TYPE constant "menu_container".
 */
package com.quanerex.android.ui_sections.bricks.container

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class NavContainerData : Serializable {
    companion object {
        const val TYPE = "menu_container"
    }
}
