/*
 * Holds the StatusScreen arguments together with the changed and defaults words, so that invoking
 * it with a Composer calls StatusScreen again with the same captured values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts

/**
 * Every field is a private val set at construction, so calling StatusScreen with a different
 * wasRetried or different callbacks needs a new instance.
 */
internal class StatusScreenContent(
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
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first changed word gets its lowest bit forced on; changed1 goes through updateChangedFlags
     * unmodified, and defaults is passed as is.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The flags parameter of invoke is never read; only the stored changed words reach
        // StatusScreen, so the caller's flags have no effect here.
        StatusScreen(
            modifier, recentHeader, title, subtitle, icon, actionText, onRetry, wasRetried,
            setRetried,
            setFavoriteFilter, onTrack, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
