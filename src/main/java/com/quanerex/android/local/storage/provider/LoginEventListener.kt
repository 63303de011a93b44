package com.quanerex.android.local.storage.provider

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.local.storage.catalog.CatalogFilter
import com.quanerex.android.local.storage.catalog.CatalogHolder

/**
 * Listens on "login_finish": on a login_success while a user is logged in, the properties kept
 * for one user session are purged, so nothing of an earlier session reaches the new one.
 */
class LoginEventListener(private val isUserLogged: () -> Boolean) : Subscriber {

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.BACKGROUND

    override fun onEvent(data: Bundle) {
        // Other event types on the topic are ignored.
        if (data.getString(EVENT_TYPE_KEY) == LOGIN_SUCCESS && isUserLogged()) {
            CatalogHolder.applicationCatalog.purgeByType(CatalogFilter.session)
        }
    }

    private companion object {
        const val EVENT_TYPE_KEY = "event_type"
        const val LOGIN_SUCCESS = "login_success"
    }
}
