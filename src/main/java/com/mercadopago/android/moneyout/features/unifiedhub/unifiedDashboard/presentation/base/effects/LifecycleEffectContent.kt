/*
 * Keeps a lifecycle, an observer and flags, and on invoke hands them to
 * UnifiedDashboardLifecycleEffect together with the given Composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class LifecycleEffectContent(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lifecycle and observer go through as stored, but the flags are ORed with 1 first, so
        // a stored 6 becomes 7.
        UnifiedDashboardLifecycleEffect(lifecycle, observer, composer, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
    }
}
