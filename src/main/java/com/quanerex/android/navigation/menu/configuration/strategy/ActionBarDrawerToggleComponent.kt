/*
 * Extends the toolbar's drawer toggle to manage accessibility as the navigation drawer moves.
 * Opening publishes a "menu_opened" event through DataDispatcher and moves accessibility focus to
 * a header view chosen by login state. Closing refreshes the activity's options menu. When a
 * closed drawer starts settling, the opened message is announced.
 */
package com.quanerex.android.navigation.menu.configuration.strategy

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.navigation.menu.R

internal class ActionBarDrawerToggleComponent(
    private val activity: Activity,
    private val drawerLayout: DrawerLayout,
    private val toolbar: Toolbar,
    private val descriptionOpened: Int,
    private val descriptionClosed: Int
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, descriptionOpened, descriptionClosed) {

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        drawerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Invalidating makes the activity rebuild its options menu once the drawer is gone.
        activity.invalidateOptionsMenu()
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // Every open sends the topic with an empty bundle, so listeners get the event but no data.
        DataDispatcher.Companion.dispatch(TOPIC, Bundle.EMPTY)
        drawerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        @Suppress("DEPRECATION")
        val isLogged = AuthenticationFacade.isUserLogged()
        // Logged-in users get focus on the profile picture and others on the text container; if
        // the view is not found, the null check skips the focus request.
        if (isLogged) {
            val profileRelated =
                drawerView.findViewById<View>(R.id.profile_drawer_navigation_header_profile_picture)
            profileRelated?.let { setPerformAccessibilityAction(it) }
        } else {
            val profileRelated =
                drawerView.findViewById<View>(R.id.profile_drawer_text_container)
            profileRelated?.let { setPerformAccessibilityAction(it) }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        // Returning while the start drawer is open means settling back to closed never triggers
        // the announcement.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            return
        }
        // Announce the opening while the closed drawer starts settling
        if (newState == DrawerLayout.STATE_SETTLING) {
            drawerLayout.announceForAccessibility(activity.getString(R.string.navigation_menu_drawer_opened_desc))
            drawerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    fun setPerformAccessibilityAction(viewToFocus: View) {
        viewToFocus.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    companion object {
        private const val TOPIC = "menu_opened"
    }
}
