/*
 * Models the two results the conformity screen reacts to: a deeplink to open, or an error whose
 * details may be null.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.uistate

import android.net.Uri
import com.quanerex.android.security_two_fa.totpinapp.model.Error

sealed class QrConformityUiState {
    class DeeplinkState(navigationDeeplink: Uri) : QrConformityUiState() {
        val deeplink: Uri = navigationDeeplink
    }

    class ErrorState(val error: Error?) : QrConformityUiState()
}
