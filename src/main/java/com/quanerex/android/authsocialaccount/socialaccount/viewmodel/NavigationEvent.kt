/*
 * Closed set of navigation outcomes: open either of two Uri targets, or finish.
 */
package com.quanerex.android.authsocialaccount.socialaccount.viewmodel

import android.net.Uri

sealed class NavigationEvent {
    data class Redirect(val uri: Uri) : NavigationEvent()
    data class FailureDeeplink(val uri: Uri) : NavigationEvent()
    data object Finish : NavigationEvent()
}
