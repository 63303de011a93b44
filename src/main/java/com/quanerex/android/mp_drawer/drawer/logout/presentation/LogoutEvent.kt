/*
 * User actions from the logout dialog: confirm the logout or dismiss it.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

sealed class LogoutEvent {
    object ConfirmLogout : LogoutEvent()
    object Dismiss : LogoutEvent()
}
