package com.quanerex.android.navigation_manager.core.behaviour.component

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import java.lang.ref.WeakReference

/**
 * Navigation component of a fragment hosted by a navigation client (the navigable activity): the
 * operations go through the host's own navigation (its stacks and tabs) when the host is a
 * [BaseNavigationBridge], and otherwise act on the host activity like a plain one.
 */
internal class ClientNavigationComponent(
    private val bridge: NavigationClientBridge
) : NavigationActivityComponentImpl(WeakReference(bridge as? Activity)) {

    private val navigationBridge: BaseNavigationBridge?
        get() = bridge as? BaseNavigationBridge

    override fun show(content: AbstractFragment, callback: Function0<*>?) {
        val host = navigationBridge
        if (host == null) {
            super.show(content, callback)
            return
        }
        host.addFragment(content, content.javaClass.name)
        callback?.invoke()
    }

    override fun navigate(uri: Uri, options: Bundle?, isDeepLink: Boolean, tabBarItemAction: String?) {
        val host = navigationBridge
        when {
            host == null -> super.navigate(uri, options, isDeepLink, tabBarItemAction)
            isDeepLink -> host.openDeepLink(uri, options)
            else -> host.openUri(uri, options)
        }
    }

    override fun pop() {
        val host = navigationBridge
        if (host == null) {
            super.pop()
        } else {
            host.navigateBack()
        }
    }
}
