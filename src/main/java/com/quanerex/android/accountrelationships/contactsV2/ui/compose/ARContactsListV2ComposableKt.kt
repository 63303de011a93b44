/*
 * Renders the contacts screen as a vertical stack: a header with a back button, an animated large
 * title and search box, and a content area that shows either an empty view or the scrolling
 * contact rows. All state comes in through parameters, and every user action goes out through
 * callbacks, so the caller owns the query, the list and the empty flag. The list's scroll position
 * drives two things. It feeds the header's collapsing behavior through nested scrolling, and it
 * sets a derived flag that moves the title and search controls between the expanded area and the
 * compact header.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.accountrelationships.AccountRelationshipsDimens
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.header.HeaderScrollBehavior
import com.quanerex.android.andes.components.searchbox.AndesSearchbox
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Contacts List V2 Screen.
 *
 * Uses the AndesHeader, AndesSearchbox and AndesText compose components and
 * shows the contacts in a LazyColumn.
 *
 * @param modifier Modifier for the root composable
 * @param contactsList List of contacts to display
 * @param searchQuery Current search query text
 * @param searchEnabled Whether the search field is enabled
 * @param isEmpty Whether the list should show empty state
 * @param isSearching Whether currently in search mode
 * @param onBackPressed Callback when back button is pressed
 * @param onSearchTextChanged Callback when search text changes
 * @param onContactClicked Callback when a contact is clicked
 * @param onEmptyStateAction Callback for empty state primary action
 */
@Composable
fun ARContactsListV2Composable(
    modifier: Modifier = Modifier,
    contactsList: List<ContactItem>,
    searchQuery: String,
    searchEnabled: Boolean,
    isEmpty: Boolean,
    isSearching: Boolean,
    onBackPressed: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onContactClicked: (ContactItem) -> Unit,
    onEmptyStateAction: (() -> Unit)? = null,
) {
    // This state is attached only to the LazyColumn below, so the isScrolled flag reflects that
    // list alone and stays unchanged while the empty view is shown instead.
    val listState = rememberLazyListState()
    // The header receives this behavior, and the LazyColumn's nestedScroll modifier feeds it
    // scroll events, so the header collapses only in response to the contact list scrolling.
    val scrollBehavior = HeaderScrollBehavior.collapsedOnScrollBehavior()

    // Track if content is scrolled for title animation
    val isScrolled by remember {
        // Becomes true only once the first row has scrolled fully out of view, for example when
        // firstVisibleItemIndex goes from 0 to 1. Wrapping the check in derivedStateOf means
        // readers recompose only when this boolean flips, not on every pixel of scroll offset.
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // The string is resolved once and used twice: in the small centered header title and in the
    // large expanded title, so both always show the same text.
    val title = stringResource(StringIds.accountrelationships_contacts_list_title)

    // Root container with Andes background color
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AndesTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
    ) {
        // AndesHeader with collapsing behavior
        AndesHeader(
            scrollBehavior = scrollBehavior,
            level = HeaderNavigationLevel.LEVEL_1,
            backgroundType = HeaderBackgroundType.TYPE_DEFAULT,
            firstContent = {
                // Back button
                AndesIconButton(
                    onClick = onBackPressed,
                    accessibilityContentDescription = stringResource(
                        StringIds.accountrelationships_contacts_back_button_description,
                    ),
                    size = AndesIconButtonSize.medium(),
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    iconComposable = ContactsListV2Singletons.firstIconLambda,
                )
            },
            midContent = if (isSearching && isScrolled) {
                // The middle header content and the compact title appear only in search mode after
                // the list has scrolled. When not searching, both are null, so the header shows
                // just the back button and no title at all.
                ContactsListV2Singletons.iconButtonLambda
            } else null,
            title = if (isSearching && isScrolled) {
                {
                    // This is the compact title shown in the header when the expanded block above
                    // the list is hidden.
                    AndesText(
                        text = title,
                        style = AndesTheme.typography.title.small.regular,
                        color = AndesTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else null,
        )

        // Title and search box (when searching and not scrolled)
        AnimatedVisibility(
            visible = isSearching && !isScrolled,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // Shown only while searching with the first row still visible, and this block is the
            // inverse of the compact header title. When the user scrolls past the first row, it
            // shrinks and fades out while the header title takes over, and it returns when
            // scrolling back to the top.
            Column {
                // Title
                AndesText(
                    text = title,
                    style = AndesTheme.typography.title.large.regular,
                    color = AndesTheme.colors.text.primary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_title_padding_horizontal,
                            ),
                            vertical = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_title_padding_vertical,
                            ),
                        ),
                    textAlign = TextAlign.Start,
                )

                // Search box
                AndesSearchbox(
                    value = searchQuery,
                    onValueChanged = remember(onSearchTextChanged) {
                        { query: String -> onSearchTextChanged(query) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_searchbox_padding_horizontal,
                            ),
                            top = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_searchbox_padding_top,
                            ),
                            end = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_searchbox_padding_horizontal,
                            ),
                            bottom = dimensionResource(
                                AccountRelationshipsDimens.accountrelationships_contacts_list_v2_searchbox_padding_bottom,
                            ),
                        ),
                    placeholder = ContactsListV2Singletons.placeholderTextLambda,
                    enabled = searchEnabled,
                    onClearSearch = remember(onSearchTextChanged) {
                        { onSearchTextChanged("") }
                    },
                )
            }
        }

        // Content area with padding
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(
                        AccountRelationshipsDimens.accountrelationships_contacts_list_v2_content_padding_horizontal,
                    ),
                    top = dimensionResource(
                        AccountRelationshipsDimens.accountrelationships_contacts_list_v2_content_padding_top,
                    ),
                    end = dimensionResource(
                        AccountRelationshipsDimens.accountrelationships_contacts_list_v2_content_padding_horizontal,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The isEmpty flag is checked before the list contents. If isEmpty is false but
            // contactsList is empty, neither branch matches and the content box stays blank.
            when {
                // The caller decides emptiness, so this branch wins even when contactsList still
                // holds items.
                isEmpty -> {
                    // Empty state
                    val emptyTitle = if (!isSearching) {
                        // Outside search mode, the screen uses the general empty-state wording.
                        stringResource(StringIds.accountrelationships_contacts_empty_state_title)
                    } else {
                        // In search mode, the screen uses the no-matches wording instead, since
                        // the emptiness comes from the current query.
                        stringResource(StringIds.accountrelationships_contacts_empty_view_v2_no_matches_title)
                    }

                    // The subtitle follows the same isSearching choice as the title, so the title
                    // and subtitle always come from the same pair.
                    val emptySubtitle = if (!isSearching) {
                        stringResource(StringIds.accountrelationships_contacts_empty_view_v2_empty_state_subtitle)
                    } else {
                        stringResource(StringIds.accountrelationships_contacts_empty_view_v2_no_matches_subtitle)
                    }

                    // The primary action callback is passed only in the non-search empty state. A
                    // no-match result gets a null action even when onEmptyStateAction is provided.
                    ARContactsEmptyViewV2Composable(
                        title = emptyTitle,
                        subtitle = emptySubtitle,
                        type = if (!isSearching) ARContactsEmptyStateType.EMPTY_STATE else ARContactsEmptyStateType.NO_MATCH,
                        onActionClick = if (!isSearching) onEmptyStateAction else null,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // This branch runs only when isEmpty is false and at least one contact exists.
                contactsList.isNotEmpty() -> {
                    // Main contact list
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
                        state = listState,
                    ) {
                        // Every row receives the current searchQuery alongside the contact fields.
                        // Each click lambda captures its own contact, so onContactClicked receives
                        // the item for the tapped row.
                        items(contactsList) { contact ->
                            ARContactsRowV2Composable(
                                Modifier.fillMaxWidth(),
                                contact.name,
                                contact.alias,
                                contact.imageUrl,
                                contact.initials,
                                searchQuery,
                            ) { onContactClicked(contact) }
                        }
                    }
                }
            }
        }
    }
}
