/*
 * One-off logout screen effects; Finish tells the activity to close.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

sealed class LogoutEffect {
    object Finish : LogoutEffect()
}
