/*
 * Connects a drawer to a screen's lifecycle as a navigation behaviour. On back press it closes an
 * open drawer. On resume it reads the stored drawer instance, revalidates the binding and gives
 * the current context to a Flox engine taken from a shared cache. On save it writes the drawer's
 * open flag and that engine into the outgoing Bundle. The back, resume and save hooks touch the
 * drawer only while drawerBinding is set, and register queues outside drawer actions onto the main
 * looper.
 */
package com.quanerex.android.drawer.behaviour

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.commons.navigation.NavigationComponent
import com.quanerex.android.drawer.DrawerActions
import com.quanerex.android.drawer.internal.DrawerBinding
import com.quanerex.android.drawer.storage.DrawerStorage
import com.quanerex.android.drawer.storage.DrawerStorageDefaults
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.SharedCache

class DrawerBehaviour : NavigationBehaviour() {

    /** The drawer this behaviour drives; the drawer actions (open, close, context check) read it. */
    @JvmField
    var drawerBinding: DrawerBinding? = null
    private var shouldOpenDrawer = false
    private var flox: Flox? = null

    /**
     * With no binding there is nothing to listen to, so this returns null rather than a listener.
     */
    override fun getNavigationComponent(): NavigationComponent? {
        return drawerBinding?.let {
            BackPressListener(it)
        }
    }

    /**
     * Returns true only when a binding exists and its drawer is open. In that case the drawer is
     * closed, because apply hands back the same boolean after running the close. In every other
     * case it returns false.
     */
    override fun onBackPressed(): Boolean {
        return drawerBinding.let {
            it != null && DrawerActions.isDrawerOpen(it).apply {
                if (this) DrawerActions.closeDrawer(it)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        context
        throw RuntimeException("To use a drawer behaviour, " +
                "your application must set a drawer configuration")
    }

    override fun onResume() {
        super.onResume()

        DrawerStorage.readDrawerInstance(DrawerStorageDefaults.instance)

        // The engine is kept in a field so that onSaveInstanceState can write the same instance
        // later.
        flox = SharedCache.getInstance().cache[null] as Flox?
        flox?.currentContext = context

        drawerBinding?.let {
            // The binding is validated on every resume, before any pending open request is
            // handled.
            it.validate()
            if (shouldOpenDrawer) {
                shouldOpenDrawer = false
                DrawerActions.setDrawerOpen(it, false)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each entry is written only when its source is non-null, so a reader of this Bundle finds
        // the key absent, not false or empty.
        drawerBinding?.let { outState.putBoolean(KEY_DRAWER_OPEN, DrawerActions.isDrawerOpen(it)) }
        flox?.let { outState.putSerializable(KEY_DRAWER_FLOX, it) }
    }

    companion object {

        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Queues a drawer action (open, close, refresh, context check) on the main thread, where
         * the drawer views live; it runs after the work the caller is doing now.
         */
        @JvmStatic
        fun register(action: Runnable) {
            // The handler is bound to the main looper, so the action runs on the main thread even
            // when register is called from another thread.
            mainHandler.post(action)
        }

        /**
         * Both keys are prefixed with the class name, so they cannot clash with other entries
         * stored in the same Bundle.
         */
        private val KEY_DRAWER_OPEN = DrawerBehaviour::class.java.name + "#KEY_DRAWER_OPEN"
        private val KEY_DRAWER_FLOX = DrawerBehaviour::class.java.name + "#KEY_DRAWER_FLOX"

        @JvmField
        val CREATOR: Parcelable.Creator<DrawerBehaviour> = object : Parcelable.Creator<DrawerBehaviour> {
            // Nothing is read from the parcel; each unparcelled copy starts with no binding, no
            // engine and no pending open.
            override fun createFromParcel(parcel: Parcel) = DrawerBehaviour()
            override fun newArray(size: Int) = arrayOfNulls<DrawerBehaviour>(size)
        }

        private val NEW_DRAWER_BEHAVIOUR_DUMMY_ENABLED = DrawerBehaviour::class.java.name +
                "new_drawer_behaviour_dummy_enabled"
    }
}
