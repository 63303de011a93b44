/*
 * Describes where the native camera screen goes next: an in-store deeplink, a conformity deeplink
 * with an optional referrer, or an error.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel

import android.net.Uri

sealed class NavigationState2 {
    class InstoreNavigationState(val instoreDeeplink: Uri) : NavigationState2()
    class ConformityNavigationState(val conformityDeeplink: Uri, val referrer: String? = null) : NavigationState2()
    object ErrorState2 : NavigationState2()
}
