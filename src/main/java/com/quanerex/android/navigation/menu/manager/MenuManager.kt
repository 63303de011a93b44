/*
 * Deprecated drawer controller that keeps the navigation drawer's Flox content in step with the
 * current site locale and login state. Construction subscribes the instance to country_updated
 * events, each of which invalidates navigation, and snapshots the locale and login flag. On
 * invalidateDrawerView it compares fresh values with those snapshots. A change triggers a full
 * rebuild through bindNewDrawer and updates the snapshots; otherwise invalidateDrawer refreshes
 * the existing base menu. Both paths clear the DrawerView, drop the stored drawer instance and
 * fetch the Flox instance again before touching the layout's drawer_base_menu frame.
 */
package com.quanerex.android.navigation.menu.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.data_dispatcher.core.DataDispatcherHolder
import com.quanerex.android.data_dispatcher.core.EventSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.drawer.DrawerState
import com.quanerex.android.drawer.internal.DrawerInternalState
import com.quanerex.android.drawer.storage.DrawerStorage
import com.quanerex.android.drawer.storage.DrawerStorageKeys
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxInstanceManager
import com.quanerex.android.local.storage.provider.LocalStorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.navigation.menu.DrawerView
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.configuration.strategy.ToolbarComponentStrategy
import com.quanerex.android.navigation.menu.configuration.strategy.TrackingDrawerStrategy
import com.quanerex.android.navigation.menu.configuration.strategy.badge.OnBadgeChangedListener
import java.util.Locale

@Deprecated(message = "This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
class MenuManager(context: Context) : EventSubscriber {

    /**
     * Flox instance fetched on the latest invalidation; it stays null until invalidateDrawerView
     * runs, or when FloxInstanceManager returns none.
     */
    private var flox: Flox? = null
    /**
     * Locale and login state as of the last full rebuild; invalidateDrawerView compares them with
     * current values to choose between a full rebuild and a refresh.
     */
    private var locale: Locale? = null
    private var isUserLogged = false

    /**
     * Because the snapshots are taken here, the first invalidateDrawerView call only does a full
     * rebuild if the site or login state changed after the manager was created.
     */
    init {
        initDispatcher()
        OnBadgeChangedListener.register(context)
        val siteId = SiteManager.getInstance().locale
        this.locale = siteId
        val isUserLogged = AuthenticationFacade.isUserLogged()
        this.isUserLogged = isUserLogged
    }

    /**
     * The cast throws ClassCastException unless the state is a DrawerInternalState.Builder;
     * strategies are appended in toolbar-then-tracking order.
     */
    fun configureDrawerState(context: Context, drawerState: DrawerState) {
        val resources = context.resources
        with(drawerState as DrawerInternalState.Builder) {
            strategies.add(ToolbarComponentStrategy())
            resources.getDimensionPixelSize(R.dimen.navigation_menu_view_drawer_width)
            strategies.add(TrackingDrawerStrategy())
        }
    }

    fun createDrawerView(context: Context): View = DrawerView(context)

    override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    /**
     * Any country_updated event invalidates navigation as a whole, and the bundle contents are
     * ignored.
     */
    override fun onEvent(bundle: Bundle) {
        NavigationManager.invalidate()
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    fun invalidateDrawerView(view: View, drawerLayout: DrawerLayout) {
        val currentSiteId = SiteManager.getInstance().locale
        val isUserLogged = AuthenticationFacade.isUserLogged()
        DrawerStorage.remove("DRAWER_INSTANCE")
        flox = FloxInstanceManager.getFloxInstance(null)
        val baseMenu = drawerLayout.findViewById<FrameLayout>(R.id.drawer_base_menu)
        with(view) {
            // Only DrawerView instances are accepted, since both rebuild paths call its clear
            // method; any other view fails fast with the offending class name.
            if (this !is DrawerView) throw IllegalStateException(
                "Drawer is not provided by us?. Drawer class was: ${javaClass.name}"
            )
            // Example: if the manager was created while logged out and is called after login, the
            // flags differ (false vs true). The menu is then attached, the snapshots are updated
            // and a full rebuild runs. With an unchanged locale and login the lighter refresh path
            // is taken.
            if (locale != currentSiteId || this@MenuManager.isUserLogged != isUserLogged) {
                baseMenu?.let { menu -> this@MenuManager.flox?.let { DrawerInternalState.getInstance().attach(menu, it) } }
                locale = currentSiteId
                this@MenuManager.isUserLogged = isUserLogged
                bindNewDrawer(this, drawerLayout)
                return
            } else {
                invalidateDrawer(this, drawerLayout)
            }
        }
    }

    /** initializing a new instance of drawer flox application */
    @SuppressLint("RestrictedApi")
    internal fun bindNewDrawer(
        view: DrawerView,
        drawerLayout: DrawerLayout
    ) {
        // Without a current site nothing is cleared or rebuilt, so the view keeps its old content.
        SiteManager.getInstance().currentSite ?: return
        view.clear()
        DrawerStorage.remove("DRAWER_INSTANCE")
        // The instance is fetched again here rather than read from the flox field, and it is not
        // stored back into that field.
        val floxInstance = FloxInstanceManager.getFloxInstance(null)
        floxInstance?.run {
            getBaseUrl()
            val applicationContext = getCurrentContext().applicationContext
            // All content work happens inside the VersionChecker callback, which uses the
            // application context of the Flox instance.
            VersionChecker.check(applicationContext) {
                val baseMenu = drawerLayout.findViewById<FrameLayout>(R.id.drawer_base_menu)
                // When Flox already holds a brick, that brick is built and added directly and
                // REQUEST_NEW_DATA is set false. Otherwise the cached brick is cleared and the
                // base menu is attached so the drawer can be built again.
                if (getBrick(null) != null) {
                    baseMenu?.addView(buildBrick(getBrick(null)))
                    DrawerStorage.put("REQUEST_NEW_DATA", false)
                } else if (baseMenu != null) {
                    // Drop the cached drawer brick before building the drawer again
                    val transaction = when (val result = LocalStorageProvider.getTransaction(
                        DrawerStorageKeys.STORAGE_DOMAIN,
                        DrawerStorageKeys.STORAGE_NAME
                    )) {
                        is StorageResult.Failure -> null
                        is StorageResult.Success -> result.value
                    }
                    // A failure at either the transaction step or the read step yields null, which
                    // skips clearing the brick but still lets the attach below run.
                    val storage = transaction?.let {
                        when (val result = it.get(null)) {
                            is StorageResult.Failure -> null
                            is StorageResult.Success -> result.value
                        }
                    }
                    storage?.setFloxBrick(null)
                    DrawerInternalState.getInstance().attach(baseMenu, this)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun invalidateDrawer(
        view: DrawerView,
        drawerLayout: DrawerLayout
    ) {
        view.clear()
        DrawerStorage.remove("DRAWER_INSTANCE")
        flox = FloxInstanceManager.getFloxInstance(null)

        val baseMenu = drawerLayout.findViewById<FrameLayout>(R.id.drawer_base_menu)
        // When a brick is present, the menu is rebuilt locally: old children are removed and
        // replaced by a fresh build of that brick. Otherwise the base menu is attached to Flox
        // again.
        val reload = flox?.getBrick(null) != null
        if (reload) {
            baseMenu?.apply {
                removeAllViews()
                addView(flox?.let { it.buildBrick(it.getBrick(null)) })
            }
        } else {
            baseMenu?.let { menu -> flox?.let { DrawerInternalState.getInstance().attach(menu, it) } }
        }
    }

    private fun initDispatcher() {
        // Subscription key for the events handled by onEvent.
        DataDispatcherHolder.register("country_updated", this)
    }
}
