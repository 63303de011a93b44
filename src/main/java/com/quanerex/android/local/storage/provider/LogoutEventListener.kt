/*
 * Unlike LoginEventListener, it reads nothing from the bundle and does not check the login state.
 * It purges on every event delivered to it, on a background thread.
 */
package com.quanerex.android.local.storage.provider

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.local.storage.catalog.CatalogFilter
import com.quanerex.android.local.storage.catalog.CatalogHolder

/**
 * Listens on "auth_logout": every logout purges the properties kept for one user session.
 */
class LogoutEventListener : Subscriber {

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.BACKGROUND

    override fun onEvent(data: Bundle) {
        // CatalogHolder.applicationCatalog must be set before this runs; until then the lateinit
        // read throws.
        CatalogHolder.applicationCatalog.purgeByType(CatalogFilter.session)
    }
}
