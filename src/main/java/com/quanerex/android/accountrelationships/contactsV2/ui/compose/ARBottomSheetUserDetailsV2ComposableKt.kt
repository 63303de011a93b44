/*
 * Renders a bottom sheet body that lists one or more accounts and passes the chosen one to
 * onConfirm. A remembered index holds the selection. With several accounts, a selectable
 * LazyColumn of rows updates that index on click. A single account is shown in one row. The
 * selected account is resolved from the index on each recomposition and handed to onConfirm when
 * the bottom button is pressed. The accounts list must not be empty, because both the fallback and
 * the single-account branch call first(), which throws on an empty list.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quanerex.android.accountrelationships.AccountRelationshipsDimens
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
fun ARBottomSheetUserDetailsV2Composable(
    modifier: Modifier = Modifier,
    accounts: List<ARBSUserDetailsData>,
    buttonText: String?,
    onConfirm: (ARBSUserDetailsData) -> Unit,
    enabled: Boolean = false
) {
    // Starts at 0, so the first account is preselected. The state survives recomposition but is
    // not keyed to accounts, so a changed list keeps the old index.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Falls back to the first account when the selected index is out of range.
    val selectedAccount = accounts.getOrNull(selectedIndex.intValue) ?: accounts.first()
    // A single account counts as not multi. This flag picks both the title and whether the
    // selectable list or the single row is shown.
    val isMultiAccount = accounts.size > 1

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(AccountRelationshipsDimens.accountrelationships_bottom_sheet_user_details_v2_padding_horizontal),
                vertical = dimensionResource(AccountRelationshipsDimens.accountrelationships_bottom_sheet_user_details_v2_padding_vertical)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        val titleText = if (isMultiAccount) {
            stringResource(StringIds.accountrelationships_contacts_bs_related_accounts_details_title)
        } else {
            stringResource(StringIds.accountrelationships_contacts_bs_user_details_title)
        }

        AndesText(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(AccountRelationshipsDimens.accountrelationships_bottom_sheet_user_details_v2_title_padding_start)
                ),
            style = AndesTheme.typography.flagged.title.state,
            color = AndesTheme.colors.text.state,
            textAlign = TextAlign.Start
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(AccountRelationshipsDimens.accountrelationships_bottom_sheet_user_details_v2_spacer_title_list))
        )

        if (isMultiAccount) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().selectableGroup()
            ) {
                // Each row is selected when its index equals the remembered one. For example,
                // clicking the third row sets the index to 2, which re-evaluates isSelected for
                // every row and makes selectedAccount accounts[2].
                itemsIndexed(
                    items = accounts
                ) { index, accountItem ->
                    val onRowClick = remember(index) { { selectedIndex.intValue = index } }

                    ARBottomSheetUserRowV2Composable(
                        modifier = Modifier.fillMaxWidth(),
                        account = accountItem,
                        isSelected = selectedIndex.intValue == index,
                        onSelectionChange = onRowClick
                    )
                }
            }
        } else {
            // With one account there is nothing to choose, and selectedAccount resolves to this
            // same first account.
            ARBottomSheetSingleUserRowV2Composable(
                modifier = Modifier.fillMaxWidth(),
                account = accounts.first(),
                isInteractive = true
            )
        }
        Spacer(
            modifier = Modifier.height(dimensionResource(AccountRelationshipsDimens.accountrelationships_bottom_sheet_user_details_v2_spacer_list_button))
        )

        val hierarchy = AndesButtonHierarchy2.loud()
        val size = AndesButtonSize.large()
        val modifier = Modifier.fillMaxWidth()
        // Keyed on selectedAccount so the lambda is rebuilt after each selection change; without
        // the key, the button would keep confirming the account captured at first composition.
        val onClick = remember(selectedAccount, onConfirm) {
            { onConfirm(selectedAccount) }
        }

        // Stays disabled unless the caller passes enabled = true, since the parameter defaults to
        // false.
        AndesButton(
            onClick = onClick,
            modifier = modifier,
            size = size,
            hierarchy = hierarchy,
            enabled = enabled
        ) {
            // A null buttonText falls back to the default confirm label from string resources.
            AndesText(text = buttonText ?: stringResource(StringIds.accountrelationships_contacts_bs_user_details_button))
        }
    }
}
