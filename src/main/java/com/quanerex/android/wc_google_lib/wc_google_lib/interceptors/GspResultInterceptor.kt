/*
 * Event bus subscriber that reads the result code and the authentication response from each event
 * bundle and passes both strings to the callback given at construction.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.interceptors

import android.os.Bundle

import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class GspResultInterceptor(val callback: (String, String) -> Unit) : Subscriber {
    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // Absent keys fall back to "202" and an empty string, so the non-null assertions below
        // hold.
        val result = bundle.getString("gspResult", "202")
        val authenticationResponse = bundle.getString("gspAuthenticationResponse", "")

        callback(result!!, authenticationResponse!!)
    }

    override fun threadMode() = ThreadMode.CALLER
}
