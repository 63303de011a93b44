/*
 * Renders the favorite-filter pill at the end of a full-width header row. Label, icon and
 * description are read from the recent-contacts header first and fall back to the
 * suggested-contacts header, so either header may be null. Taps go through a remembered
 * CallbackFunctionWrapper that holds setFavoriteFilter and onTrack. The pill event is derived from
 * the description and the negation of isFavorite.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.favorite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.discounts.payers.commons.model.CallbackFunctionWrapper
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getFavoriteFilter
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusCallbackDispatcher

@Composable
fun HeaderActionFavorite(
    recentContactHeader: RecentContacts.Header?,
    suggestedContactHeader: SuggestedContacts.Header?,
    isFavorite: Boolean,
    setFavoriteFilter: (Boolean) -> Unit,
    onTrack: (Track) -> Unit,
    isBorderless: Boolean = true,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // If neither header has an action text, label stays null.
        val label = recentContactHeader?.action?.text ?: suggestedContactHeader?.action?.text
        // thenIf gets !isBorderless and a dispatcher kept by remember across recompositions. The
        // callback wrapper is rebuilt only when setFavoriteFilter or onTrack changes.
        PillFavorite(
            modifier = Modifier
                .testTag("recent_header_pill_favorite")
                .thenIf(!isBorderless, remember { StatusCallbackDispatcher(14) }),
            label = label,
            icon = recentContactHeader?.action?.icon ?: suggestedContactHeader?.action?.icon,
            selected = isFavorite,
            onSetFavoriteFilterCallback =
            remember(setFavoriteFilter, onTrack) { CallbackFunctionWrapper(6, setFavoriteFilter, onTrack) },
            favoriteFilterPillEvent =
            (recentContactHeader?.action?.description ?: suggestedContactHeader?.action?.description).getFavoriteFilter(
                !isFavorite
            ),
            isPillFavoriteEnabled = true,
        )
    }
}
