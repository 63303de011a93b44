/*
 * Names three instant action kinds, visible only inside this module.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

internal enum class ActionType {
    OPEN_DEEPLINK,
    OPEN_MODAL,
    OPEN_HOME_CONGRATS
}
