/*
 * Records each fragment lifecycle event, from create through destroy, into DebuggerDataHolder,
 * tagged with the module resolved from the fragment's class name. The activity callbacks attach it
 * to an activity only while the debugger flag is on. It has no flag check of its own, so it keeps
 * recording for that activity even if the flag later turns off. Attach, view and detach callbacks
 * are not overridden and are not recorded.
 */
package com.mercadopago.configurer.advancedDebugger

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.quanerex.android.advanced_debugger.data.DebuggerDataHolder
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTracking

class AdvancedDebuggerFragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The module is resolved again on every event; nothing is cached per fragment.
     */
    private fun trackFragmentEvent(f: Fragment, event: Lifecycle.Event) {
        val module = ModuleTracking.resolve(f.javaClass.name)
        DebuggerDataHolder.addFragmentEvent(f, module.furyApp, event)
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        trackFragmentEvent(f, Lifecycle.Event.ON_CREATE)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        trackFragmentEvent(f, Lifecycle.Event.ON_START)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        trackFragmentEvent(f, Lifecycle.Event.ON_RESUME)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        trackFragmentEvent(f, Lifecycle.Event.ON_PAUSE)
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        trackFragmentEvent(f, Lifecycle.Event.ON_STOP)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        trackFragmentEvent(f, Lifecycle.Event.ON_DESTROY)
    }
}
