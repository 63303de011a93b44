/*
 * Builds the search screen: SearchScreen collects the view model's state, pads for the system bars
 * and keyboard, and hands that state and its callbacks to SearchContent, which draws the header,
 * the suggestion sections and the no-results content. Typing goes through SearchContent, which
 * records the text locally, then to SearchScreen, which updates the view model and asks it for
 * suggestions. SearchContent also keeps a one-way flag that turns true once sections first arrive
 * and drives the header and section visibility. A non-null error text shows a short snackbar below
 * the content.
 */
package com.quanerex.android.mp_search.search.screen

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp3.components.emptystate.FujiEmptyState
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateProperties
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_search.search.animations.rememberAnimatedAlpha
import com.quanerex.android.mp_search.search.animations.rememberSystemBarInsetsWithIme
import com.quanerex.android.mp_search.search.di.SearchDependencyProvider
import com.quanerex.android.mp_search.search.sections.container.ui.SearchCategories
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data.NoResultsScreen

/**
 * Renders the header, then any sections, then either a single no-results category or the empty
 * state, from one snapshot of the UI state.
 */
@Composable
private fun SearchContent(
    uiState: SearchUIState,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    initialText: String? = null,
    isHeaderVisible: Boolean = true,
    forceVisible: Boolean = false,
    onQueryChanged: ((CharSequence) -> Unit)? = null,
    onItemClick: ((String, Context, Map<String, Any>) -> Unit)? = null,
    onFilterSelected: ((Map<String, List<Map<String, Any>>>) -> Unit)? = null,
) {
    // Set once and never reset, and remembered without keys, so it lasts for as long as this
    // composable stays in composition.
    val hasEverSeenSections = remember { mutableStateOf(false) }
    // Holds the last typed query and feeds it back to the header as its text; the caller's
    // initialText goes separately as explicitQuery.
    val searchText = remember { mutableStateOf("") }
    val sections = uiState.sections
    // The effect runs after composition, so the flag flips only on the following recomposition.
    LaunchedEffect(sections) {
        if (sections != null && !hasEverSeenSections.value) {
            hasEverSeenSections.value = true
        }
    }
    // Example: in the first frame with non-null sections the flag is still false, so this is true;
    // once the effect sets the flag it becomes false. forceVisible keeps it true.
    val isSectionsVisible = (sections != null && !hasEverSeenSections.value) || forceVisible
    // True until sections have been seen once, or whenever forceVisible is set.
    val shouldShowHeader = !hasEverSeenSections.value || forceVisible
    val context = LocalContext.current
    // Null when the context is not a ComponentActivity, which sends back presses to the fallback
    // below.
    val backPressedDispatcher =
        (context as? ComponentActivity)?.onBackPressedDispatcher

    // Shadows the parameter and is rebuilt when the caller's callback changes; it stores the text
    // before forwarding the query.
    val onQueryChanged: (CharSequence) -> Unit = remember(onQueryChanged) {
        { query: CharSequence ->
            searchText.value = query.toString()
            onQueryChanged?.invoke(query)
        }
    }
    val onBackClick: () -> Unit = remember(context, backPressedDispatcher) {
        {
            // The == true check also covers a null dispatcher, which goes to the else branch.
            if (backPressedDispatcher?.hasEnabledCallbacks() == true) {
                backPressedDispatcher.onBackPressed()
            } else {
                // Falls back to the activity when the dispatcher has no enabled callback
                (context as? Activity)?.onBackPressed()
            }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        SearchHeader(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
            searchBar = uiState.searchBar,
            placeholder = placeholder,
            initialText = searchText.value,
            onQueryChanged = onQueryChanged,
            explicitQuery = initialText,
            isHeaderVisible = isHeaderVisible,
            shouldShowHeader = shouldShowHeader,
            forceVisible = forceVisible,
            onBackClick = onBackClick,
        )

        if (sections != null) {
            SearchCategories(
                sections = sections,
                itemClick = onItemClick,
                isSectionsVisible = isSectionsVisible,
                onFilterSelected = onFilterSelected,
                forceVisible = forceVisible,
            )
        }

        // A category in the no-results data is shown as a one-section list; without one, the empty
        // state is shown.
        val noResults = uiState.noResults
        if (noResults != null) {
            val category = noResults.category
            if (category != null) {
                // Shown with section visibility off and no filter callback, so the category cannot
                // change the active filters.
                SearchCategories(
                    modifier = Modifier
                        .testTag("no_results_category")
                        .alpha(rememberAnimatedAlpha(300)),
                    sections = listOf(category),
                    itemClick = onItemClick,
                    isSectionsVisible = false,
                    onFilterSelected = null,
                    forceVisible = false,
                )
            } else {
                SearchEmptyState(
                    content = noResults,
                    modifier = Modifier
                        .padding(horizontal = FujiTheme.spacing.spacing400, vertical = FujiTheme.spacing.spacing800)
                        .testTag("empty_state")
                        .alpha(rememberAnimatedAlpha(300)),
                )
            }
        }
    }
}

/**
 * Draws nothing when the title is null or empty; otherwise shows a full-screen empty state with
 * the content's title and subtitle.
 */
@Composable
fun SearchEmptyState(
    content: NoResultsScreen,
    modifier: Modifier,
) {
    val title = content.title
    if (title.isNullOrEmpty()) {
        return
    }
    FujiEmptyState(
        data = FujiEmptyStateProperties(
            size = FujiEmptyStateSize.FullScreen,
            image = FujiImageSource.Remote(id = "search_empty_state"),
            title = content.title,
            subtitle = content.subtitle,
        ),
        modifier = modifier,
    )
}

/**
 * Entry point that connects the view model, tracking and system insets to SearchContent and the
 * error snackbar.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    searchText: String?,
    placeholder: String?,
    isHeaderVisible: Boolean = false,
    forceVisible: Boolean = false,
) {
    // Collection is tied to the lifecycle, so updates are collected only while it is at least
    // STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Looked up on every recomposition; the click callback below is rebuilt only when the
    // trackingHelper instance changes.
    val dependencies = SearchDependencyProvider.getDependencies().getScreenModule(context)
    val snackBarState = rememberFujiSnackBarState()
    val systemBarInsets = rememberSystemBarInsetsWithIme()

    // Keyed on the error screen, so the same error value does not show the snackbar a second time;
    // errors without text are ignored.
    LaunchedEffect(uiState.value.errorScreen) {
        if (uiState.value.errorScreen?.text != null) { snackBarState.show() }
    }

    // The keyboard height is used when it is open, otherwise the navigation bar height. Example:
    // IME 300dp and nav bar 48dp gives 300dp; IME 0dp gives 48dp.
    val bottomPadding = if (systemBarInsets.imeHeight > 0.dp) {
        systemBarInsets.imeHeight
    } else {
        systemBarInsets.navigationBarHeight
    }

    // SpaceBetween pushes the snackbar to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = systemBarInsets.statusBarHeight,
                bottom = bottomPadding,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight with fill = false lets the content take at most the remaining space without
        // stretching, so the snackbar keeps its room.
        SearchContent(
            uiState = uiState.value,
            modifier = Modifier.weight(1f, false),
            placeholder = placeholder,
            initialText = searchText,
            isHeaderVisible = isHeaderVisible,
            forceVisible = forceVisible,
            onQueryChanged = remember(viewModel) {
                { query ->
                    viewModel.updateSearchText(query.toString())
                    // Each keystroke stores the text and starts a new suggestion fetch.
                    viewModel.fetchSearchSuggestions(query = query.toString())
                }
            },
            onItemClick = remember(dependencies.trackingHelper) {
                { query, context, suggestion ->
                    dependencies.trackingHelper.handleSuggestionClick(query, context, suggestion)
                }
            },
            onFilterSelected = remember(viewModel) {
                { filterParams ->
                    viewModel.fetchSearchSuggestions(suggestionParams = filterParams)
                }
            },
        )

        // The snackbar is composed only while error text exists; its visibility is driven by
        // snackBarState.show() above.
        uiState.value.errorScreen?.text?.let { errorText ->
            FujiSnackBar(
                data = FujiSnackBarProperties(
                    text = errorText,
                    state = snackBarState,
                    duration = FujiSnackBarDuration.SHORT,
                ),
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}
