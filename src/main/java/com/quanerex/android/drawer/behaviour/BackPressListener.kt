package com.quanerex.android.drawer.behaviour

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.quanerex.android.commons.navigation.NavigationComponent
import com.quanerex.android.commons.navigation.listener.OnVisibilityChangedListener
import com.quanerex.android.drawer.DrawerActions
import com.quanerex.android.drawer.internal.DrawerBinding
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The navigation component a [DrawerBehaviour] hands out: it shows, hides, locks and unlocks the
 * bound drawer and tells its visibility listeners when the drawer opens or closes.
 */
class BackPressListener(@JvmField val binding: DrawerBinding) : NavigationComponent {

    private val visibilityListeners = CopyOnWriteArrayList<OnVisibilityChangedListener>()

    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            if (drawerView === binding.view) notifyVisibility(true)
        }

        override fun onDrawerClosed(drawerView: View) {
            if (drawerView === binding.view) notifyVisibility(false)
        }
    }

    override val isShowing: Boolean
        get() = DrawerActions.isDrawerOpen(binding)

    override val isEnabled: Boolean
        get() = binding.drawerLayout.getDrawerLockMode(binding.gravity) == DrawerLayout.LOCK_MODE_UNLOCKED

    override fun enable() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, binding.gravity)
    }

    /** A disabled drawer is closed and stays closed until it is enabled again. */
    override fun disable() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.gravity)
    }

    override fun show() {
        DrawerActions.setDrawerOpen(binding, true)
    }

    override fun hide() {
        DrawerActions.closeDrawer(binding)
    }

    override fun addOnVisibilityChangedListener(listener: OnVisibilityChangedListener) {
        // The layout listener is attached with the first visibility listener only.
        if (visibilityListeners.isEmpty()) {
            binding.drawerLayout.addDrawerListener(drawerListener)
        }
        visibilityListeners.addIfAbsent(listener)
    }

    override fun removeOnVisibilityChangedListener(listener: OnVisibilityChangedListener) {
        visibilityListeners.remove(listener)
        if (visibilityListeners.isEmpty()) {
            binding.drawerLayout.removeDrawerListener(drawerListener)
        }
    }

    /** Checks the binding again (as the behaviour does on resume) and redraws the drawer. */
    override fun invalidate() {
        binding.validate()
        binding.view.invalidate()
    }

    private fun notifyVisibility(isShowing: Boolean) {
        visibilityListeners.forEach { it.onVisibilityChanged(isShowing) }
    }
}
