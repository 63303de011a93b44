/*
 * Renders one account row of a lazy list from its index: the index picks an Account out of items,
 * and the row shows its title, up to two caption subtitles and a thumbnail. A tap calls onTrack
 * and then onAccountClick with the same account. The row's semantics are replaced by a single
 * button description.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.quanerex.android.andes.components.listrow.AndesListRowChevron
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.accountSelector.presentation.model.Account

internal class ContentAccountsItemContent(
    private val items: List<Account>,
    private val onAccountClick: (Account) -> Unit,
    private val onTrack: (Account) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is not below items.size, so the item count
        // the caller uses must come from this same items list.
        val account = items[index]
        AndesListRowChevron(
            modifier = Modifier
                .testTag("account_selector_row")
                // The whole row is read as a single button described by the account's accessibility text.
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the title and subtitles, so a
                    // null accessibilityText leaves the row with an empty description rather than
                    // the visible text.
                    contentDescription = account.accessibilityText ?: ""
                    role = Role.Button
                },
            onClick = {
                onTrack(account)
                onAccountClick(account)
            },
            showDivider = false,
            size = AndesListRowSize.large(),
            paddingHorizontal = AndesListRowPaddingHorizontal.none(),
            title = { AndesText(text = account.title) },
            description = {
                Column {
                    // Each subtitle is shown only when non-null. With both null the Column stays
                    // empty, and with only the second set it renders in the first position.
                    account.firstSubtitle?.let { subtitle ->
                        AndesText(
                            text = subtitle,
                            modifier = Modifier.testTag("account_selector_row_first_subtitle"),
                            style = AndesTheme.typography.textCaption
                        )
                    }
                    account.secondSubtitle?.let { subtitle ->
                        AndesText(
                            text = subtitle,
                            modifier = Modifier.testTag("account_selector_row_second_subtitle"),
                            style = AndesTheme.typography.textCaption
                        )
                    }
                }
            },
            leftContent = { AccountThumbnail(account = account) }
        )
    }
}
