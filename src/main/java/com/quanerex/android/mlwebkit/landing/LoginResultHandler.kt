/*
 * Turns a login result bundle into a reply for the waiting web view callback and a call on the
 * landing listener. Callers set webViewCallback before the bundle arrives, and invoke only
 * forwards to handleLoginResult.
 */
package com.quanerex.android.mlwebkit.landing

import android.os.Bundle
import android.text.TextUtils
import com.quanerex.android.mlwebkit.landing.interfaces.LandingListener
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback

internal class LoginResultHandler(private val listener: LandingListener) :
    Function1<Bundle, Unit> {

    var webViewCallback: ResultCallback? = null

    override fun invoke(bundle: Bundle) {
        handleLoginResult(bundle)
    }

    fun handleLoginResult(bundle: Bundle) {
        (bundle.get(EVENT_TYPE) as? String).let {
            // Any event type other than exactly login_success, including a missing or non-string
            // value, counts as a cancel. The callback is cleared only on this path, so it stays
            // set after a success.
            if (TextUtils.isEmpty(it) || it != LOGIN_SUCCESS) {

                val result = hashMapOf<String, Any?>(CAUSE to LOGIN_CANCELED)

                webViewCallback?.onResult(null, result)
                listener.showLoginError()
                webViewCallback = null
            } else {
                webViewCallback?.onResult("Success", null)
                listener.loadCurrentUrl()
            }
        }
    }

    companion object {
        private const val EVENT_TYPE = "event_type"
        private const val LOGIN_SUCCESS = "login_success"
        private const val LOGIN_CANCELED = "login_canceled"
        private const val CAUSE = "cause"
    }
}
