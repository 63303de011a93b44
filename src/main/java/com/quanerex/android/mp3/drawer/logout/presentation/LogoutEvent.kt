/*
 * Sealed base for the events the logout screen dispatches, such as Logout and StopLogout.
 */
package com.quanerex.android.mp3.drawer.logout.presentation

sealed class LogoutEvent
