/*
 * Listens for dispatcher events and, on a login success, refreshes the login state and profile id
 * cached in SessionInfo2 so later readers see the new values.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.os.Bundle
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo2
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class LoginSuccessSubscriber : Subscriber {
    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // With the literal on the left, a missing event_type compares false instead of throwing,
        // and any other event type leaves both caches untouched.
        if ("login_success" == bundle.getString("event_type")) {
            SessionInfo2.cachedLoggedIn = SessionInfo2.isLoggedIn()
            SessionInfo2.cachedProfileId = SessionInfo2.getDeviceProfileId()
        }
    }

    override fun threadMode() = ThreadMode.CALLER

}
