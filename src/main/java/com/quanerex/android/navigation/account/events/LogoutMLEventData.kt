/*
 * Empty serializable, annotated payload class whose only member is a constant type key.
 */
package com.quanerex.android.navigation.account.events

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class LogoutMLEventData : Serializable {
    companion object {
        const val TYPE = "logout_ml"
    }
}
