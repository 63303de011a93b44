/*
 * The three Android view visibility states that an event may request.
 */
package com.quanerex.android.credits.ui_components.flox.performers.changeViewVisibility

import java.io.Serializable

enum class VisibilityStateType : Serializable {
    VISIBLE,
    INVISIBLE,
    GONE;

    companion object
}
