/*
 * Renders the selector screen from a SelectorState. Header properties and a loading-or-ready view
 * state are derived from that state and handed to FujiView. FujiView's content is a two-item
 * LazyColumn (header, then body sections) with the footer laid over its bottom edge. One event
 * dispatcher taken from the composition is passed to both body and footer. The list state is
 * remembered across recompositions so the list can be moved to the body whenever the item total
 * changes, while private helpers map the model's header enums onto the Fuji header types.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderBackground
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.header.FujiScrollableHeaderProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.SelectorModel
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.createSampleHeader
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.createSampleSection
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyContent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer.SelectorFooterContent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header.SelectorHeaderContent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.SelectorState

@Composable
internal fun SelectorV2(state: SelectorState) {
    val model = state.model
    // The same dispatcher goes to both the body and the footer, so events from either part reach
    // one handler.
    val onEvent: (SelectorEvent) -> Unit = getLocalEventDispatcher()

    val headerProperties = getHeaderProperties(state)

    val scrollState = rememberLazyListState()
    // Sums items across all sections, e.g. sections holding 2 and 3 items give 5; adding or
    // removing any item changes this key.
    val itemCount = model.sections.sumOf { it.items.size }
    // Scroll to the body item whenever the number of items changes.
    LaunchedEffect(itemCount) {
        // Index 1 is the body item, since index 0 is the header. The effect also runs on first
        // composition, and a key change cancels any running scroll and starts a new one.
        scrollState.scrollToItem(1)
    }

    FujiView(
        state = getFujiViewState(state),
        headerProperties = headerProperties,
    ) { padding, _ ->
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = scrollState,
            ) {
                item {
                    // Only the header receives FujiView's padding values; the body item is given
                    // none.
                    SelectorHeaderContent(
                        model = model.header,
                        paddingValues = padding
                    )
                }
                item {
                    SelectorBodyContent(
                        model = model.sections,
                        uiState = state.bodyUIState,
                        onEvent = onEvent
                    )
                }
            }

            // Placed in the Box after the LazyColumn, so it is drawn on top of the list and stays
            // fixed at the bottom while the list scrolls beneath it.
            SelectorFooterContent(
                modifier = Modifier.align(Alignment.BottomCenter),
                model = model.footer,
                uiState = state.footerUIState,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun getHeaderProperties(state: SelectorState): FujiScrollableHeaderProperties =
    FujiHeaderProperties
        .scrollable(
            hierarchy = state.model.header.hierarchy.applyHierarchy(),
            title = state.model.header.headerTitle,
            background = when (state.model.header.background) {
                // Used as an expression, this when must be exhaustive, so a new Header.Background
                // constant needs its own branch here before the code compiles.
                Header.Background.DEFAULT -> FujiHeaderBackground.DEFAULT
                Header.Background.COMPLEX -> FujiHeaderBackground.COMPLEX
            }
        )
@Composable
private fun Header.Hierarchy.applyHierarchy(): FujiHeaderHierarchy =
    when (this) {
        Header.Hierarchy.L0 -> FujiHeaderHierarchy.L0
        // Both L1 values produce an L1 hierarchy; they differ only in the header action, back or
        // close.
        Header.Hierarchy.L1_BACK -> FujiHeaderHierarchy.L1(
            action = FujiHeaderAction.back()
        )
        Header.Hierarchy.L1_CLOSE -> FujiHeaderHierarchy.L1(
            action = FujiHeaderAction.close()
        )
    }

/**
 * Declared as out Any because the branches carry different payloads: the whole SelectorState for
 * Loading and Unit for Ready.
 */
@Composable
private fun getFujiViewState(state: SelectorState): FujiViewState<out Any> {
    return if (isLoading()) FujiViewState.Loading(
        properties = state
    ) else FujiViewState.Ready(Unit)
}

@Composable
private fun isLoading(): Boolean {
    // Takes no parameters; the result depends only on whether FujiViewState.get() returns the
    // Loading class.
    return FujiViewState.get() == FujiViewState.Loading::class
}

@Composable
@Preview(showBackground = true)
private fun SelectorV2Preview() {
    // Builds a preview from one sample section and a footer with a single button.
    SelectorV2(
        state = SelectorState(
            model = SelectorModel(
                header = createSampleHeader(),
                sections = listOf(
                    createSampleSection()
                ),
                footer = Footer2(Button("Lorem ipsum", id = ""))
            ),
            isLoading = false
        )
    )
}
