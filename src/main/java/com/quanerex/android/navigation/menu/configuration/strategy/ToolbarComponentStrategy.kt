/*
 * Attaches or removes the drawer toggle on an activity's toolbar each time compose runs, and
 * supports two toolbar types. compose handles activities that have an ActionBarBehaviour component
 * and falls back to toolbarComponentCompose for a ToolbarBehaviour. Both paths clear any existing
 * toggle with removeToggle before addToggle decides whether to build a new one. The toggle and
 * badgeStorage fields belong to each instance, while LOCK is shared by every instance through the
 * companion object. Activities that are not an AbstractActivity are left untouched.
 */
package com.quanerex.android.navigation.menu.configuration.strategy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quanerex.android.action.bar.ActionBarBehaviour
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.drawer.component.DrawerComponentStrategy
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.configuration.strategy.badge.BadgeNavigationDrawable
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBuilder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.quanerex.android.uicomponents.toolbar.behaviour.MeliToolbarBehaviour
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour

internal class ToolbarComponentStrategy : DrawerComponentStrategy {
    /**
     * Holds the toggle attached to the layout, or null once removeToggle has run.
     */
    private var toggle: ActionBarDrawerToggle? = null
    private var badgeStorage: NotificationBuilder.BadgeStorage? = null

    @SuppressLint("ResourceType")
    override fun compose(activity: Activity, layout: DrawerLayout) {
        if (activity is AbstractActivity) {
            val component =
                activity.getComponent(ActionBarBehaviour::class.java)
            if (null != component) {
                val actionBarView = component.actionBarView
                if (actionBarView is Toolbar) {
                    // The remove-then-add sequence runs under the shared LOCK, so it never
                    // overlaps another block that holds LOCK.
                    synchronized(LOCK) {
                        removeToggle(layout)
                        // Only the NAVIGATION action gets a toggle. For any other action the
                        // drawer stays locked closed by removeToggle.
                        if (ActionBarComponent.Action.NAVIGATION == component.action) {
                            addToggle(
                                activity, layout,
                                actionBarView,
                                component.action.iconTintColor
                            )
                        }
                    }
                } else {
                    // A non-Toolbar action bar view is only reported. removeToggle is not called,
                    // so any existing toggle and the lock mode stay as they were.
                    CrashTracker.trackException(
                        TrackableException(
                            "We have in activity '" + activity +
                                "' a toolbar component but we are not finding a toolbar attached."
                        )
                    )
                }
            } else {
                toolbarComponentCompose(activity, layout)
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun toolbarComponentCompose(activity: Activity, layout: DrawerLayout) {
        val component =
            (activity as AbstractActivity).getComponent(
                ToolbarBehaviour::class.java
            )
        // This runs outside the lock and before the null check, so an activity without a
        // ToolbarBehaviour still ends with the drawer locked closed.
        removeToggle(layout)
        if (component != null) {
            synchronized(LOCK) {
                // The cast throws ClassCastException if the component is any other
                // ToolbarBehaviour type.
                val toolbarBehaviour = component as MeliToolbarBehaviour
                val toolbar: MeliToolbar? = toolbarBehaviour.toolbar
                if (shouldShowDrawer(activity) && toolbar != null &&
                    toolbar.navigationAction == ToolbarConfiguration.Action.DRAWER
                ) {
                    addToggle(activity, layout, toolbar, toolbar.solidColor)
                } else {
                    // When the flag is off or the toolbar is not set to DRAWER, the navigation
                    // action becomes NONE.
                    toolbarBehaviour.toolbar?.setNavigationAction(activity, ToolbarConfiguration.Action.NONE)
                }
            }
        }
    }

    private fun addToggle(
        activity: Activity,
        layout: DrawerLayout,
        toolbar: Toolbar,
        tintColor: Int
    ) {
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // Both callers run removeToggle first, so on those paths the toggle is null here and a new
        // toggle and icon are built on every compose.
        if (null == toggle) {
            toggle = createComponentToggle(activity, layout, toolbar)
            val drawerArrowDrawable: DrawerArrowDrawable = BadgeNavigationDrawable(activity)
            drawerArrowDrawable.setBarLength(activity.resources.getDimension(R.dimen.navigation_menu_menu_bar_length))
            drawerArrowDrawable.setBarThickness(activity.resources.getDimension(R.dimen.navigation_menu_menu_bar_stroke))
            drawerArrowDrawable.setGapSize(activity.resources.getDimension(R.dimen.navigation_menu_menu_bars_gap))
            drawerArrowDrawable.setColor(
                ResourcesCompat.getColor(
                    activity.resources,
                    R.color.navigation_menu_ic_drawer_menu_bars_color,
                    activity.theme
                )
            )
            // A zero tintColor keeps the default bar colour. Any other value is passed to
            // ResourcesCompat.getColor as a colour resource id and overrides that default.
            if (0 != tintColor) {
                drawerArrowDrawable.setColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        tintColor,
                        activity.theme
                    )
                )
            }
            toggle?.drawerArrowDrawable = drawerArrowDrawable
            layout.a(toggle!!)
        }
        (toggle?.drawerArrowDrawable as BadgeNavigationDrawable).setCount(
            badgeNumber
        )
        // The badge count above is refreshed from badgeNumber on every addToggle call, not only
        // when the toggle is built. syncState then applies the current drawer position to the
        // icon.
        toggle?.syncState()
    }

    private fun removeToggle(layout: DrawerLayout) {
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        if (toggle != null) {
            // Drops the toggle from e0 when e0 is non-null, then clears the field so that the next
            // addToggle builds a fresh toggle.
            val listeners = layout.e0
            if (listeners != null) {
                listeners.remove(toggle)
            }
            toggle = null
        }
    }

    private fun createComponentToggle(
        activity: Activity, layout: DrawerLayout,
        toolbar: Toolbar
    ): ActionBarDrawerToggle {
        return ActionBarDrawerToggleComponent(
            activity, layout, toolbar,
            R.string.navigation_menu_drawer_opened_content_desc,
            R.string.navigation_menu_drawer_closed_content_desc
        )
    }

    /**
     * Creates the BadgeStorage on first read and reuses it afterwards. The count comes from
     * getTotalCount with a null argument.
     */
    private val badgeNumber: Int
        get() {
            if (badgeStorage == null) {
                badgeStorage = NotificationBuilder.BadgeStorage()
            }
            return badgeStorage!!.getTotalCount(null)
        }

    /**
     * Reads the show_drawer_melitoolbar_in_tabbar flag and passes true as its default value.
     */
    private fun shouldShowDrawer(context: Context): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            context,
            MELITOOLBAR_DRAWER_ENABLED,
            true
        )
    }

    companion object {
        private const val MELITOOLBAR_DRAWER_ENABLED = "show_drawer_melitoolbar_in_tabbar"
        private val LOCK = Any()
    }
}
