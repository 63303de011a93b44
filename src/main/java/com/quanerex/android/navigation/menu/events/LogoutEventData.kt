/*
 * An empty, serializable payload model for the logout event. TYPE holds the event type string it
 * is registered under, and the class carries no data.
 */
package com.quanerex.android.navigation.menu.events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated(
    message = "This class is deprecated and will be removed in future versions. " +
            "Use centralized authentication system instead."
)
@Model
class LogoutEventData : Serializable {

    private val serialVersionUID: Long = 1551570035289302402L

    companion object {
        const val TYPE = "logout_mp"
    }
}
