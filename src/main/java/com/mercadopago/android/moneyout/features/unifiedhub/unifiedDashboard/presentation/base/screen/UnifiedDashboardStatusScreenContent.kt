/*
 * Captures every argument of one UnifiedDashboardStatusScreen call so that the composer can run
 * the call again by invoking this object. Each invoke forwards the stored values in their original
 * order, along with the supplied composer. The two stored changed words both pass through
 * ComposeChangedFlags.updateChangedFlags, but only the first has bit 1 OR'd in. defaultFlags is
 * passed unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class UnifiedDashboardStatusScreenContent(
    private val modifier: Modifier,
    private val recentHeader: RecentContacts.Header,
    private val title: String,
    private val subtitle: String,
    private val icon: String,
    private val actionText: String,
    private val onRetry: () -> Unit,
    private val wasRetried: Boolean,
    private val setRetried: () -> Unit,
    private val setFavoriteFilter: (Boolean) -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The argument order must match UnifiedDashboardStatusScreen exactly: four Strings and two
        // () -> Unit callbacks share types, so a swap would still compile.
        UnifiedDashboardStatusScreen(
            modifier,
            recentHeader,
            title,
            subtitle,
            icon,
            actionText,
            onRetry,
            wasRetried,
            setRetried,
            setFavoriteFilter,
            onTrack,
            composer,
            ComposeChangedFlags.updateChangedFlags(this.changed or 1),
            ComposeChangedFlags.updateChangedFlags(this.changed1),
            defaultFlags
        )
    }
}
