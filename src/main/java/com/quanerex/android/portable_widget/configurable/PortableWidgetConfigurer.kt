/*
 * Bridges the configuration manager and the auth event topic. configure builds the storage owner,
 * and logout events are routed through LogoutEventHandler to it.
 */
package com.quanerex.android.portable_widget.configurable

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.ThreadMode

class PortableWidgetConfigurer : Configurable, LogoutEventListener {
    private var configurable: PortableWidgetConfigurable? = null

    override fun configure(context: Context) {
        configurable = PortableWidgetConfigurable(context as Application)
    }

    init {
        // Runs at construction, before configure, with the topic name and this listener.
        com.quanerex.android.data_dispatcher.core.b.a.g(
            "auth_event_topic",
            this,
        )
    }

    override fun onEvent(data: Bundle) {
        LogoutEventHandler.handleLogoutEvent(this, data)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<com.quanerex.android.data_dispatcher.core.base.b> {
        return com.quanerex.android.data_dispatcher.core.base.b::class.java
    }

    /**
     * Does nothing if configure has not yet run, since the field is still null.
     */
    override fun onLogout() {
        configurable?.onLogout()
    }
}
