/*
 * When started for an enrolled app, posts a "short_url_success" event of type "home_success",
 * which ShortUrlActivity handles by opening the stored short-URL target.
 */
package com.mercadopago.wallet.shorturl

import androidx.core.os.bundleOf
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.security.security_preferences.ScreenLockManager

class ShortUrlBehaviour() : Behaviour() {
    override fun onStart() {
        super.onStart()
        if(ScreenLockManager.isEnrolledApp()) {
            EventBus.post("short_url_success", bundleOf("event_type" to "home_success"))
        }
    }
}
