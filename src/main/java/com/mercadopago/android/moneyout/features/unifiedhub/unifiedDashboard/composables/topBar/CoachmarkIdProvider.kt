/*
 * Attaches the item's coachmark id to a modifier so that a coachmark can point at the action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.commons.extensions.coachmark
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

internal class CoachmarkIdProvider(private val topBarItem: TopBar.TopBarItem) : (Modifier) -> Modifier {
    /**
     * BaseTopAppBarActions applies this only when coachmarkId is non-null, so orEmpty there just
     * satisfies the type.
     */
    override fun invoke(modifier: Modifier) = modifier.coachmark(topBarItem.coachmarkId.orEmpty())
}
