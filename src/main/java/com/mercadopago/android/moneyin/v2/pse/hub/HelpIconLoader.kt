/*
 * Fetches a remote drawable for the hub's help menu item and sets it, returning silently when no
 * drawable arrives.
 */
package com.mercadopago.android.moneyin.v2.pse.hub

import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.mercadopago.android.moneyin.v2.MoneyInViewIds

internal suspend fun PseBankHubActivity.loadHelpIcon(safeHelpIcon: String) {
    val helpIcon = getDrawableFromRemoteAsync(this, safeHelpIcon) ?: return

    menu?.findItem(MoneyInViewIds.pse_ryc_help_button)?.icon = helpIcon
}
