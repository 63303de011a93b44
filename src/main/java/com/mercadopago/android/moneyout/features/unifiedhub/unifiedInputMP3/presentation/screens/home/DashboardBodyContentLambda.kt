/*
 * Renders the body of a transfer dashboard for one BodyState, showing either a status card, an
 * empty-favorites card, or an optional banner followed by the contact lists.
 * DashboardBodyContentLambda takes the screen state, the ColumnScope and every callback once. Its
 * invoke is then called with a BodyState to emit the composables. A pending action takes priority
 * over everything else. Otherwise the favorite-filter flag decides whether a standalone favorite
 * header is drawn and whether the section headers are passed down. User input leaves only through
 * the stored callbacks (onSuggestionSelected, onProfileAction, onContactAction, onTrack, onEvent).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quanerex.android.autosuggest.ui.autosuggest.ActionDispatcher
import com.quanerex.android.mp3.components.emptystate.CardType
import com.quanerex.android.mp3.components.emptystate.FujiEmptyState
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateProperties
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateSize
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.suggestion.FujiSuggestion
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionLeftColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionRightColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionSize
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.hasPendingAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.isEmptyList
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardBodyContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.favorite.HeaderActionFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel.Companion.AnimationState

/**
 * Holds the state, the ColumnScope to draw into and the callbacks as vals, so that invoke behaves
 * like a lambda taking only a BodyState. Being private, the class is visible only inside this
 * file.
 */
private class DashboardBodyContentLambda(
    val state: DashboardHomeState,
    val scope: ColumnScope,
    val animationState: AnimationState,
    val onSuggestionSelected: (id: String) -> Unit,
    val onProfileAction: (
        accountId: String,
        action: ProfileItem.Options,
        contact: HashMap<String, String>,
        isImage: Boolean
    ) -> Unit,
    val onContactAction: (
        accountId: String,
        identificationValue: String
    ) -> Unit,
    val onTrack: (track: Track) -> Unit,
    val onEvent: (event: DashboardEvent) -> Unit,
    val favoriteFilterState: MutableState<Boolean>,
) {
    /**
     * Emits one of three layouts. For example, with hasPendingAction() false, isEmptyList true and
     * both contact lists null or empty, it shows the empty-favorites card. The favorite header is
     * added above that card when the filter is active and a header has an action.
     */
    @Composable
    operator fun invoke(bodyState: BodyState) {
        // A pending action replaces the whole body with the status banner card, so no header,
        // banner or contact list is drawn in that case.
        if (state.hasPendingAction()) {
            // An empty icon string is treated like a missing one, so the card gets no icon rather
            // than a remote image with a blank source. Title and description stay null when
            // statusBanner is null.
            FujiEmptyState(
                properties = FujiEmptyStateProperties(
                    size = FujiEmptyStateSize.Card(CardType.PRIMARY),
                    icon = state.statusBanner?.icon?.takeIf { it.isNotEmpty() }?.let { FujiImageSource.Remote(it) },
                    title = state.statusBanner?.title,
                    description = state.statusBanner?.subtitle,
                ),
                modifier = Modifier.padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing600,
                    end = FujiTheme.spacing.spacing400
                ),
            )
        } else {
            // While the favorite filter is active, the section headers are withheld from
            // DashboardBodyContent further down. The favorite toggle is therefore drawn here,
            // above everything else.
            if (state.isFavoriteFilterActive) {
                // The header row is drawn only if at least one of the two headers carries an
                // action. When both actions are null, nothing is emitted.
                if (bodyState.recentHeader?.action != null || bodyState.suggestedHeader?.action != null) {
                    // The title text is empty, so this row only hosts the HeaderActionFavorite
                    // action slot. It uses the same padding as the other top-level blocks.
                    FujiTitle(
                        properties = FujiTitleProperties(
                            text = "",
                            hierarchy = FujiTitleHierarchy.SUBTITLE,
                            action = {
                                HeaderActionFavorite(
                                    recentHeader = bodyState.recentHeader,
                                    suggestedHeader = bodyState.suggestedHeader,
                                    isFavoriteFilterActive = state.isFavoriteFilterActive,
                                    onEvent = { onEvent(it) },
                                    onTrack = onTrack
                                )
                            }
                        ),
                        modifier = Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400
                        )
                    )
                }
            }

            // All three conditions must hold: the state flags an empty list, and both recent and
            // suggested contacts are null or empty. A single non-empty list falls through to the
            // normal content.
            if (state.isEmptyList && bodyState.recentContacts.isNullOrEmpty() && bodyState.suggestedContacts.isNullOrEmpty()) {
                // Reads emptyFavoriteMessage instead of statusBanner, with the same empty-icon
                // handling as the pending-action card.
                FujiEmptyState(
                    properties = FujiEmptyStateProperties(
                        size = FujiEmptyStateSize.Card(CardType.PRIMARY),
                        icon = state.emptyFavoriteMessage?.icon?.takeIf { it.isNotEmpty() }?.let { FujiImageSource.Remote(it) },
                        title = state.emptyFavoriteMessage?.title,
                        description = state.emptyFavoriteMessage?.subtitle,
                    ),
                    modifier = Modifier.padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400
                    ),
                )
            } else {
                // The simple banner is optional and nothing is drawn when it is null. Inside run,
                // this refers to the banner itself.
                bodyState.simpleBanner?.run {
                    // A null icon falls back to a size-16 calendar icon, and a null title becomes
                    // an empty string. Tapping dispatches through DispatchAction with the banner,
                    // the suggestion callback and the tracker.
                    FujiSuggestion(
                        properties = FujiSuggestionProperties(
                            size = FujiSuggestionSize.SMALL,
                            text = this.title.orEmpty(),
                            leftColumn = FujiSuggestionLeftColumn.Icon(
                                this.icon ?.let { FujiImageSource.Remote(it) } ?: FujiImageSource.Icon.Calendar(size = FujiIconSize.SIZE_16)
                            ),
                            rightColumn = FujiSuggestionRightColumn.ChevronRight,
                            action = DispatchAction(this, onSuggestionSelected, onTrack)
                        ),
                        modifier = Modifier.padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400
                        )
                    )
                }

                // Headers are dropped while the filter is active because the standalone title
                // above already carries the favorite action. With the filter on, both values are
                // null; with it off, bodyState's headers pass through unchanged.
                val recentHeader = if (!state.isFavoriteFilterActive) bodyState.recentHeader else null
                val suggestedHeader = if (!state.isFavoriteFilterActive) bodyState.suggestedHeader else null

                // The filter flag here comes from favoriteFilterState.value, which is read during
                // composition, so a change to it recomposes this call. The header choices above
                // rely on state.isFavoriteFilterActive instead. track is null when bodyState.track
                // is null. favoriteAction always gets both original headers from bodyState,
                // whatever the filter state.
                DashboardBodyContent(
                    scope = scope,
                    recentHeader = recentHeader,
                    recentContacts = bodyState.recentContacts,
                    suggestedHeader = suggestedHeader,
                    suggestedContacts = bodyState.suggestedContacts,
                    animationState = animationState,
                    isFavoriteFilterActive = favoriteFilterState.value,
                    onAction = ActionDispatcher(6, state, onProfileAction, onSuggestionSelected),
                    onContactAction = onContactAction,
                    onTrack = onTrack,
                    track = bodyState.track ?.toTrackFromResponse(),
                    favoriteAction = {
                        HeaderActionFavorite(
                            recentHeader = bodyState.recentHeader,
                            suggestedHeader = bodyState.suggestedHeader,
                            isFavoriteFilterActive = state.isFavoriteFilterActive,
                            onEvent = { onEvent(it) },
                            onTrack = onTrack
                        )
                    }
                )
            }
        }
    }
}
