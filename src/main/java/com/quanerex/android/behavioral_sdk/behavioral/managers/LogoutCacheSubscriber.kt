package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.os.Bundle
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo2
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

/**
 * On logout, drops the cached session values and the last location together, so none of them
 * outlives the session (the counterpart of [LoginSuccessSubscriber]).
 */
class LogoutCacheSubscriber : Subscriber {
    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        SessionInfo2.cachedLoggedIn = null
        SessionInfo2.cachedProfileId = null
        LocationManager2.lastLocation = null
    }

    override fun threadMode() = ThreadMode.CALLER
}
