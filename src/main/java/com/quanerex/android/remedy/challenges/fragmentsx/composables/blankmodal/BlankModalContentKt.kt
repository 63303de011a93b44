/*
 * Builds a full-screen modal page on the Compose UI toolkit. It stacks an optional close header, a
 * paged carousel and an actions area in one column. All state is hoisted: the caller supplies the
 * current page, the button and checkbox maps and the callbacks. User input flows back out only
 * through those callbacks and returns as new arguments on the next recomposition. Three previews
 * render the layout with sample data.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.BlankModal

@Composable
fun BlankModalContent(
    items: List<BlankModal>,
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    actions: List<Action>,
    buttonStates: Map<String, Boolean>,
    footerText: String?,
    hideCloseButton: Boolean,
    checkboxStates: Map<String, Boolean>,
    onCloseClick: () -> Unit,
    onActionClick: (Action) -> Unit,
    onCheckboxToggle: (String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions of this call site and handed only to the header.
    val scrollState = rememberScrollState()
    // The whole modal's backdrop is the theme's state.flagged color, painted behind the header,
    // carousel and actions alike.
    val background = AndesTheme.colors.state.flagged

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // With hideCloseButton true the header is skipped entirely, so the carousel sits at
            // the top and onCloseClick can never fire from this screen.
            if (!hideCloseButton) {
                // The close button's accessibility label is resolved from a string resource inside
                // the icon slot, and its content lambda is empty.
                AndesHeader(
                    scrollState = scrollState,
                    startIcon = {
                        val desc = stringResource(RemedyResources.andes_components_close)
                        AndesIconButton(
                            onClick = onCloseClick,
                            accessibilityLabel = desc
                        ) {}
                    }
                )
            }

            // weight(1f) makes the Column measure the header and actions container first and give
            // this box all remaining height, which keeps the actions at the bottom whatever the
            // carousel holds.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(horizontal = AndesTheme.spacing.layout.contentPadding)
            ) {
        // Paging is not stored here: a swipe calls onPageChanged, and the caller must pass the new
        // index back as currentPage for the carousel to move.
        BlankModalCarousel(
                    items = items,
                    currentPage = currentPage,
                    onPageChanged = onPageChanged,
                    checkboxStates = checkboxStates,
                    onCheckboxToggle = onCheckboxToggle,
                    onLinkClick = onLinkClick
                )
            }

            // Receives the page count and current index rather than the items themselves. With two
            // items and currentPage 1, for example, it is told the second of two pages is shown.
            BlankModalActionsContainer(
                itemsSize = items.size,
                currentPage = currentPage,
                actions = actions,
                buttonStates = buttonStates,
                footerText = footerText,
                onActionClick = onActionClick
            )
        }
    }
}

/**
 * currentPage 1 selects the second, terms item by zero-based index. The checkbox is true while
 * accept-action is false, so the two maps reach the children independently and neither is derived
 * from the other here.
 */
@Preview(showBackground = true, name = "BlankModal - Terms with Checkbox Checked")
@Composable
private fun BlankModalContentPreview_CheckboxChecked() {
    GlobalTheme {
        BlankModalContent(
            items = listOf(
                TestDataFactory.createSimpleBlankModal(),
                TestDataFactory.createTermsBlankModal()
            ),
            currentPage = 1, // Segunda página (Terms)
            onPageChanged = {},
            actions = TestDataFactory.defaultTwoActions(),
            buttonStates = mapOf("accept-action" to false), // Botão desabilitado
            footerText = TestDataFactory.sampleFooterText,
            hideCloseButton = false,
            checkboxStates = mapOf("terms_conditions_26111602" to true), // Checkbox marcado!
            onCloseClick = {},
            onActionClick = {},
            onCheckboxToggle = { _, _ -> },
            onLinkClick = {}
        )
    }
}

/**
 * With the header hidden, the carousel starts at the top edge of the screen.
 */
@Preview(showBackground = true, name = "BlankModal - Without Close Button")
@Composable
private fun BlankModalContentPreview_NoCloseButton() {
    GlobalTheme {
        BlankModalContent(
            items = TestDataFactory.sampleBlankModalItems(),
            currentPage = 1,
            onPageChanged = {},
            actions = TestDataFactory.actionsWithFooter(),
            buttonStates = mapOf("accept-action" to true),
            footerText = TestDataFactory.sampleFooterText,
            hideCloseButton = true, // Sem botão X
            checkboxStates = TestDataFactory.emptyCheckboxStates(),
            onCloseClick = {},
            onActionClick = {},
            onCheckboxToggle = { _, _ -> },
            onLinkClick = {}
        )
    }
}

/**
 * Starts with no checkbox entries and the accept action disabled.
 */
@Preview(showBackground = true, name = "BlankModal - Terms and Conditions")
@Composable
private fun BlankModalContentPreview_TermsAndConditions() {
    GlobalTheme {
        BlankModalContent(
            items = listOf(
                TestDataFactory.createSimpleBlankModal(),
                TestDataFactory.createTermsBlankModal()
            ),
            currentPage = 1,
            onPageChanged = {},
            actions = TestDataFactory.actionsWithFooter(),
            buttonStates = mapOf("accept-action" to false), // Botão desabilitado inicialmente
            footerText = TestDataFactory.sampleFooterText,
            hideCloseButton = false,
            checkboxStates = TestDataFactory.emptyCheckboxStates(), // Checkbox desmarcado
            onCloseClick = {},
            onActionClick = {},
            onCheckboxToggle = { _, _ -> },
            onLinkClick = {}
        )
    }
}
