/*
 * A closed set of four singleton reauth events, so an exhaustive when over them needs no else
 * branch.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.event

sealed class ReauthEvent {
    data object LaunchReauth : ReauthEvent()
    data object Finish : ReauthEvent()
    data object Logout : ReauthEvent()
    data object ReauthSuccess : ReauthEvent()
}
