/*
 * Draws an optional text link under the search field. It appears only while the query is empty and
 * a button deeplink exists, and it uses the state's button title as its text. It fades with a
 * shared alpha State and routes clicks to an AddressHandler built from the query callback, the
 * tracker and the state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class SearchLinkContent(
    private val searchState: SearchState,
    private val onQueryChange: (String, String) -> Unit,
    private val onTrack: (Track) -> Unit,
    private val alpha: State<Float>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, a null or "" query with a deeplink set shows the link, while a query of
        // "ana" or a null deeplink hides it.
        val showLink = searchState.searchQuery.isNullOrEmpty() &&
            searchState.buttonActionDeeplink != null
        if (showLink) {
            // Padding comes from theme spacing. Because alpha.value is read during composition,
            // each change of the alpha State recomposes the link.
            val linkModifier = Modifier
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing800,
                    end = FujiTheme.spacing.spacing400,
                )
                .alpha(alpha.value)
            // The handler is remembered and rebuilt only when one of its three keys changes, so
            // recompositions reuse the same click callback.
            val onLinkClick = remember(onQueryChange, searchState, onTrack) {
                AddressHandler(onQueryChange, searchState, onTrack, 1)
            }
            // A missing button title yields empty link text rather than hiding the link.
            FujiTextLink(
                properties = FujiTextLinkProperties(
                    content = searchState.buttonActionTitle.orEmpty(),
                    onLinkClick = onLinkClick,
                ),
                modifier = linkModifier,
            )
        }
    }
}
