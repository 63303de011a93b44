/*
 * Renders a search section as a horizontal row of action cards under an optional header, turning
 * each SearchResultItem into a ready card state. When a title is expected, the row is padded with
 * loading placeholder cards up to the section's maximum. The row's LazyListState feeds a derived
 * list of visible indices, which is reported as event data through onItemsVisibilityChanged. Card
 * taps pass the item's link, the Context and the item's event data to onCardClick. One animation
 * state, built from isVisible and isLoading, drives both the header and the card row.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.mainaction.FujiMainActionBadge
import com.quanerex.android.mp3.components.mainaction.FujiMainActionProperties
import com.quanerex.android.mp3.components.mainaction.FujiMainActionType
import com.quanerex.android.mp3.components.mainaction.FujiMainActions
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsItemsProvider
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_search.search.animations.horizontalcards.applyAnimation
import com.quanerex.android.mp_search.search.animations.horizontalcards.hierarchicalAnimation
import com.quanerex.android.mp_search.search.animations.horizontalcards.rememberHorizontalCardsAnimation
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.commons.data.SearchResultItem
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.commons.ui.CategoryHeader
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.Card
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSectionContent
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

@Composable
fun HorizontalCardsCategory(
    content: SearchSectionContent?,
    hasTitle: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isVisible: Boolean = false,
    isLoading: Boolean = false,
    enterDurationMillis: Long = 360L,
    exitDurationMillis: Long = 480L,
    onCardClick: ((String, Context, Map<String, Any>) -> Unit)? = null,
    onItemsVisibilityChanged: ((List<Map<String, Any>>) -> Unit)? = null
) {
    // Items of any other type are dropped here. A null content gives null items, which later
    // become an empty state list.
    val items = content?.items?.filterIsInstance<SearchResultItem>()

    // Recreated whenever items change. The header's visibility callback sends a copy of this map.
    val eventDataMap = remember(items) { mutableMapOf<String, Any>() }
    // A fresh LazyListState per items value makes a new result list start scrolled to the
    // beginning.
    val scrollState = remember(items) { LazyListState() }

    // Indices of the cards currently laid out in the row
    val visibleItemIndices by remember(scrollState) {
        // Only indices of real items are kept, so loading placeholders are never reported. For
        // example, with 3 items padded to 12 cards, indices 3 to 11 are filtered out.
        derivedStateOf {
            scrollState.layoutInfo.visibleItemsInfo
                .map { it.index }
                .filter { index -> index < (items?.size ?: 0) }
        }
    }

    // Restarts on first composition and whenever the visible index list changes. Items whose
    // eventData is null are skipped by mapNotNull.
    LaunchedEffect(visibleItemIndices) {
        onItemsVisibilityChanged?.invoke(visibleItemIndices.mapNotNull { index -> items?.get(index)?.eventData })
    }

    val context = LocalContext.current
    val initialStates = remember(items) {
        // Uses a remote icon when the item has one, otherwise a placeholder image. The type comes
        // from image.type by enum name and defaults to ICON. valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        items?.map {
            FujiViewState.Ready(
                FujiMainActionProperties(
                    imageSource = it.image?.icon?.let { icon -> FujiImageSource.Remote(icon) } ?: FujiImageSource.Icon.PlaceholderImage(),
                    label = it.title?.text.orEmpty(),
                    onDispatchedAction = { onCardClick?.invoke(it.link.orEmpty(), context, it.eventData.orEmpty()) },
                    badge = it.badge?.text?.let { text -> FujiMainActionBadge(text) },
                    type = FujiMainActionType.valueOf(it.image?.type ?: "ICON")
                )
            )
        }.orEmpty()
    }

    val header = remember(initialStates, hasTitle) {
        when {
            // With a title expected but no items yet, an empty Header is shown in its loading
            // state (see isLoading below). Otherwise the content's header is used, which may be
            // null.
            hasTitle && initialStates.isEmpty() -> Header()
            else -> content?.header
        }
    }

    val horizontalCardsItemStates = remember(initialStates, hasTitle) {
        when {
            // Without a title, only real cards are shown and no placeholders are added.
            !hasTitle -> initialStates
            else -> {
                // maxItems defaults to 12. For example, maxItems 12 with 3 items gives 9 loading
                // cards, 12 in total. If the item count reaches or exceeds the maximum, the result
                // is zero or negative and nothing is added.
                val numberOfLoadingCards = (content?.maxItems ?: 12).minus(initialStates.size)

                if (numberOfLoadingCards > 0) {
                    initialStates + List(numberOfLoadingCards) {
                        // A skeleton card with a blank label and a no-op action, so it keeps the
                        // card's width but does nothing when tapped.
                        FujiViewState.Loading(
                            FujiMainActionProperties(
                                imageSource = FujiImageSource.Icon.PlaceholderImage(),
                                label = "          ",
                                onDispatchedAction = {}
                            )
                        )
                    }
                } else {
                    initialStates
                }
            }
        }
    }

    val animationState = rememberHorizontalCardsAnimation(
        isVisible = isVisible,
        isLoading = isLoading,
        enterDurationMillis = enterDurationMillis,
        exitDurationMillis = exitDurationMillis
    )

    // Nothing is composed when the list is empty, for example with no items and hasTitle false.
    if (horizontalCardsItemStates.isNotEmpty()) {
        FujiView(state = FujiViewState.Ready(Unit)) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = FujiTheme.spacing.spacing400),
                verticalArrangement = Arrangement.Top
            ) {
                // A null header means the row is drawn without a header.
                header?.let {
                    CategoryHeader(
                        header = it,
                        modifier = Modifier.hierarchicalAnimation(animationState),
                        onItemVisibilityChanged = { _, _, _ -> onItemsVisibilityChanged?.invoke(listOf(eventDataMap.toMap())) },
                        onCardClick = onCardClick,
                        isLoading = hasTitle && initialStates.isEmpty()
                    )
                }

                // Passing scrollState here ties the row's layout to visibleItemIndices above.
                FujiMainActions(
                    properties = FujiMainActionsProperties(
                        itemsProvider = FujiMainActionsItemsProvider.Stateful(horizontalCardsItemStates),
                        isEnabled = isEnabled
                    ),
                    modifier = Modifier
                        .testTag("cards_container")
                        .applyAnimation(animationState),
                    state = scrollState
                )
            }
        }
    }
}

@Preview(backgroundColor = -1L, showBackground = true)
@Composable
private fun HorizontalCardsCategoryPreview() {
    val header = Header("header", Text(text = "Ajuda"))
    val cards = listOf(
        Card(
            title = Text(text = "Minhas Consultas"),
            target = "link"
        ),
        Card(
            title = Text(text = "Perguntas frequentes"),
            target = "link"
        ),
        Card(
            title = Text(text = "Fale conosco"),
            target = "link"
        )
    )

    val context = LocalContext.current
    // Initializes the image loader on every preview composition, before the row that shows the
    // card images is composed.
    ImageLoaderProvider.initialize(context)

    HorizontalCardsCategory(
        content = HorizontalCardsSectionContent(
            header = header,
            items = cards
        ),
        hasTitle = false
    )
}
