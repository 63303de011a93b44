/*
 * Wraps a nullable web view error code into a UX exception whose message embeds that code, showing
 * "null" when none is given.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.exception

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

class QrConformityWebViewException(errorCode: Int?) :
    STFUxException("STF", 21, "totp-in-app: conformity webview error code: $errorCode") {
    companion object
}
