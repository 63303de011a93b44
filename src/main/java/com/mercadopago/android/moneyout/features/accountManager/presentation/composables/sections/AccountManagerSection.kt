/*
 * Renders a white, horizontally padded list of the non-hidden accounts from an
 * AccountManagerResponse, with one AccountManagerRow per account in a lazy column. Share and track
 * callbacks go straight to each row. The delete callback is wrapped per row in a
 * DeleteAccountAction. That action calls onDelete with whether exactly one account is visible, the
 * profile name, the account id and the account title, using empty strings for a null name or
 * title.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerRow

@Composable
fun AccountManagerSection(
    modifier: Modifier = Modifier,
    data: AccountManagerResponse,
    onShare: ((String) -> Unit) = {},
    onDelete: (Boolean, String, String, String) -> Unit,
    onTrack: (TrackResponse) -> Unit
) {
    // A null account list becomes empty, so no rows are shown. Hidden accounts are dropped here,
    // so the only-account flag counts only visible ones: two accounts with one hidden gives true.
    val accounts = data.accounts?.filter { it.isHidden.not() } ?: emptyList()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(
                start = AndesTheme.spacing.values.paddingStart,
                end = AndesTheme.spacing.values.paddingEnd
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(AndesTheme.spacing.values.spacerHeight))

        LazyColumn(
            modifier = Modifier.testTag("accounts_item")
        ) {
            items(accounts) { account ->
                AccountManagerRow(
                    response = account,
                    onShare = onShare,
                    onDelete = remember(onDelete, accounts, data, account) {
                        // Keyed on all four inputs, so the row keeps the same action instance
                        // across recompositions until any of them changes.
                        DeleteAccountAction(
                            onDelete = onDelete,
                            accounts = accounts,
                            response = data,
                            account = account
                        )
                    },
                    onTrack = onTrack
                )
            }
        }
    }
}
