/*
 * Declares an empty serializable model whose TYPE constant, logout_mp, names this event type.
 */
package com.quanerex.android.navigation.navmenu.events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class LogoutEventData : Serializable {
    private val serialVersionUID = 1551570035289302402L

    companion object {
        const val TYPE = "logout_mp"
    }
}
