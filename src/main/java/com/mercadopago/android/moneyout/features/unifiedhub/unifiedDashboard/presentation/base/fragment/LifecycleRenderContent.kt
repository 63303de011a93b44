/*
 * Keeps a lifecycle, its observer and changed flags so the fragment's lifecycle effect can be run
 * again through a (Composer, Int) function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the lifecycle effect of the fragment.
 */
internal class LifecycleRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The lifecycle and observer are the pair captured at construction, and a different pair
        // needs a new instance; changed or 1 turns 0 into 1 and keeps higher bits.
        fragment.renderLifecycleEffect(lifecycle, observer, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
