/*
 * Renders a selectable option list with an optional search field above it and an optional action
 * button below it. All state comes from the caller. The query, the selected value, the empty-state
 * flag and the button's enabled flag are passed in, and every user interaction is reported back
 * through callbacks. `KycOptionsListContent` arranges the pieces in a column and delegates rows to
 * `KycOptionsListItem` and the no-results message to `KycOptionsEmptyState`. Three previews render
 * it with a search box, with described options and without search, and in the empty-search case.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.emptystate.AndesEmptyState
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateSize
import com.quanerex.android.andes.components.searchbox.AndesSearchbox
import com.quanerex.android.andes.components.searchbox.AndesSearchboxSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.EmptyState
import com.quanerex.android.remedy.dtos.InputSearch
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.SearchBox
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.utilsx.ButtonUtilsX
import com.quanerex.android.remedy.widgetsx.RemedyRadioButtonX

/**
 * Only the description slot is filled: title and image are empty lambdas, and a null `message` is
 * shown as empty text rather than hiding the component.
 */
@Composable
private fun KycOptionsEmptyState(eState: EmptyState, modifier: Modifier = Modifier) {
    AndesEmptyState(
        modifier = modifier.padding(horizontal = AndesTheme.spacing.base.xxlarge),
        size = AndesEmptyStateSize.small(),
        title = {},
        description = {
            AndesText(
                text = eState.message.orEmpty(),
                style = AndesTheme.typography.body.small.style,
                textAlign = TextAlign.Center
            )
        },
        image = {}
    )
}

/**
 * Draws one row as a radio button whose selected state and click handling come entirely from the
 * caller, so tapping does not change its own state until the caller passes a new `isSlt`. A null
 * label is shown as empty text.
 */
@Composable
private fun KycOptionsListItem(
    opt: Value,
    isSlt: Boolean,
    onOptionSelected: () -> Unit,
    modifier: Modifier = Modifier
) = RemedyRadioButtonX(
    modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(AndesTheme.borders.radius.medium))
        .padding(
            start = AndesTheme.spacing.inset.medium,
            end = AndesTheme.spacing.inset.medium,
            top = AndesTheme.spacing.base.medium,
            bottom = AndesTheme.spacing.base.medium
        ),
    selected = isSlt,
    onClick = onOptionSelected,
    label = opt.label.orEmpty(),
    description = opt.description,
    textStyle = when {
        // A row without a description gets the regular body style. A row with one gets the
        // emphasis style so the label stands apart from the smaller description text. For example,
        // the "Argentina" preview row has a description and uses emphasis, while "Chilena" has
        // none and uses body.
        opt.description == null -> AndesTheme.typography.body.medium.style
        else -> AndesTheme.typography.emphasis.medium.style
    },
    descriptionStyle = AndesTheme.typography.body.small.style
)

/**
 * Displays a list of KYC options.
 *
 * This composable provides:
 * - Search functionality via andesSearchbox (when searchBox is provided)
 * - Options list (radio button items)
 * - Empty state (when showEmptyState is true and the search box has one)
 * - CTA button (when action is provided)
 *
 * @param modifier The modifier to be applied to the layout
 * @param options List of options to display
 * @param selectedValue The selected option value
 * @param searchQuery Current search query text
 * @param searchBox Search configuration (null if no search)
 * @param action CTA action (null if no action)
 * @param enabled Whether the CTA button is enabled
 * @param showEmptyState Whether to show the empty state
 * @param onSearchQueryChange Callback when search query changes
 * @param onOptionSelected Callback when an option is selected (with popUp if present)
 * @param onActionClicked Callback when the CTA button is clicked
 */
@Suppress("LongMethod")
@Composable
fun KycOptionsListContent(
    modifier: Modifier = Modifier,
    options: List<Value>,
    selectedValue: String,
    searchQuery: String,
    searchBox: SearchBox?,
    action: Action?,
    enabled: Boolean,
    showEmptyState: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onOptionSelected: (String, PopUp?) -> Unit,
    onActionClicked: () -> Unit
) {
    // The column fills all the space it is given, so the middle box can take whatever the search
    // field and button leave over.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = AndesTheme.spacing.base.xlarge),
        verticalArrangement = Arrangement.Top
    ) {
        // The search field appears only when a `SearchBox` is supplied. It shows `searchQuery` as
        // given and reports edits through `onSearchQueryChange`, so the caller must feed the new
        // text back in for typing to show up.
        searchBox?.let {
            // Dismissing the field does not clear it locally. It asks the caller to set the query
            // to an empty string, and the placeholder falls back to empty text when `inputSearch`
            // or its placeholder is null.
            AndesSearchbox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AndesTheme.spacing.base.medium,
                        end = AndesTheme.spacing.base.medium,
                        bottom = AndesTheme.spacing.base.large
                    ),
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                onDismiss = { onSearchQueryChange("") },
                placeholder = {
                    AndesText(text = searchBox.inputSearch?.placeholder.orEmpty())
                },
                size = AndesSearchboxSize.medium()
            )
        }

        // `weight(1f)` lets this box take the height left between the search field and the button,
        // so the button stays at the bottom and the list scrolls inside the box.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            when {
                // The empty state needs both the caller's flag and a configured `emptyState`. If
                // `showEmptyState` is true but the search box has no `emptyState`, or there is no
                // search box, the list branch runs instead, even with no options.
                showEmptyState && searchBox?.emptyState != null -> {
                    KycOptionsEmptyState(
                        eState = searchBox.emptyState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
                else -> {
                    // The lazy list scrolls within the weighted box and adds a small padding above
                    // the first row and below the last.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            top = AndesTheme.spacing.base.xsmall,
                            bottom = AndesTheme.spacing.base.xsmall
                        )
                    ) {
                        // Rows have no explicit key, so they are identified by position. A row is
                        // marked selected when its `value` equals `selectedValue`, so several
                        // options sharing one value would all appear selected. A tap passes that
                        // option's `value` and `popUp` to the caller.
                        items(options) { opt ->
                            KycOptionsListItem(
                                opt = opt,
                                isSlt = selectedValue == opt.value,
                                onOptionSelected = { onOptionSelected(opt.value, opt.popUp) }
                            )
                        }
                    }
                }
            }
        }

        // The button appears only when an `Action` is supplied. Its enabled state comes from the
        // caller's `enabled` flag, and its hierarchy is derived from the action's `viewType`
        // through `ButtonUtilsX`.
        action?.let {
            AndesButton(
                onClick = onActionClicked,
                enabled = enabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AndesTheme.spacing.base.medium),
                hierarchy = ButtonUtilsX.getHierarchy(it.viewType),
                size = AndesButtonSize.large()
            ) {
                // A null action label is shown as empty text.
                AndesText(text = it.label.orEmpty())
            }
        }
    }
}

/**
 * Shows the full layout with a search box that has no empty state, a mix of described and plain
 * rows, and an enabled button, with `selectedValue` set to "BR".
 */
@Preview(showBackground = true)
@Composable
private fun KycOptionsListContentPreview() {
    val sampleOptions = listOf(
        Value("1", "Argentina", "AR", null, null, null, null, null, "Description", false),
        Value("2", "Brasileña", "BR", null, null, null, null, null, null, false),
        Value("3", "Chilena", "CL", null, null, null, null, null, null, false)
    )
    val sampleSearchBox = SearchBox(
        InputSearch("search", "Buscar nacionalidad"),
        null
    )
    val sampleAction = Action("continue", "Continuar", "continue", null, null, "button", null, null, null)

    GlobalTheme {
        KycOptionsListContent(
            options = sampleOptions,
            selectedValue = "BR",
            searchQuery = "",
            searchBox = sampleSearchBox,
            action = sampleAction,
            enabled = true,
            showEmptyState = false,
            onSearchQueryChange = {},
            onOptionSelected = { _, _ -> },
            onActionClicked = {}
        )
    }
}

/**
 * With `searchBox` null, no search field is drawn and the list starts at the top. Every row has a
 * description, so all labels use the emphasis style. The button is disabled and nothing is
 * selected.
 */
@Preview(showBackground = true)
@Composable
private fun ContentWithDescriptionPreview() {
    val options = listOf(
        Value(
            "1",
            "Persona física",
            "persona_fisica",
            null,
            null,
            null,
            null,
            null,
            "Persona natural que realiza actividades comerciales.",
            false
        ),
        Value(
            "2",
            "Persona jurídica",
            "persona_juridica",
            null,
            null,
            null,
            null,
            null,
            "Empresa, institución u organización, con o sin fines de lucro.",
            false
        )
    )
    val action = Action("continue", "Continuar", "continue", null, null, "button", null, null, null)

    GlobalTheme {
        KycOptionsListContent(
            options = options,
            selectedValue = "",
            searchQuery = "",
            searchBox = null,
            action = action,
            enabled = false,
            showEmptyState = false,
            onSearchQueryChange = {},
            onOptionSelected = { _, _ -> },
            onActionClicked = {}
        )
    }
}

/**
 * Passes an empty list, a non-empty query, `showEmptyState` true and a search box with an
 * `emptyState`, so the middle box shows the message instead of the list.
 */
@Preview(showBackground = true)
@Composable
private fun ContentEmptyStatePreview() {
    val emptyState = EmptyState(
        "search_empty_state",
        "No encontramos nacionalidades que coincidan con tu búsqueda."
    )
    val searchBox = SearchBox(
        InputSearch("search", "Buscar nacionalidad"),
        emptyState
    )
    val action = Action("continue", "Continuar", "continue", null, null, "button", null, null, null)

    GlobalTheme {
        KycOptionsListContent(
            options = emptyList(),
            selectedValue = "",
            searchQuery = "xyz",
            searchBox = searchBox,
            action = action,
            enabled = false,
            showEmptyState = true,
            onSearchQueryChange = {},
            onOptionSelected = { _, _ -> },
            onActionClicked = {}
        )
    }
}
