/*
 * Two view states: one shared error object, or navigation to a deeplink Uri.
 */
package com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.viewstate

import android.net.Uri

sealed class ViewState2 {
    object ErrorState2 : ViewState2()
    class NavigateState(val navigationDeeplink: Uri) : ViewState2()
}
