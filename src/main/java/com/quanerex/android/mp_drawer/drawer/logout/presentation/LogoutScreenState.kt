/*
 * Logout screen state, holding only the modal texts the dialog shows.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal

data class LogoutScreenState(
    val modal: LogoutModal,
)
