/*
 * Whenever the lifecycle reports a refresh, records where it came from and then asks the scheduler
 * for a refresh that is not forced.
 */
package com.quanerex.android.remote.configuration.initializer

import com.quanerex.android.remote.configuration.initializer.lifecycle.LifecycleListener
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshOrigin
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshScheduler

import java.util.Locale

import kotlin.jvm.internal.Ref

class ConfigurationRefreshListener(
    private val configurator: UnifiedUpdateConfigurator,
    private val refresher: Ref.ObjectRef<RefreshScheduler>
) : LifecycleListener {

    override fun notifyRefresh(origin: RefreshOrigin) {
        // Locale.ROOT keeps the stored origin independent of the device locale; for example, ABC
        // is stored as abc.
        configurator.setValue(origin.name.lowercase(Locale.ROOT), "last_update_from")
        // The element is read on every call, so the holder may be filled after this listener is
        // built.
        this.refresher.element.refresh(force = false)
    }
}
