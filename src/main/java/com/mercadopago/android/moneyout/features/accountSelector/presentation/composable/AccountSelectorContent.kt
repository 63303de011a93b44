/*
 * Renders the body of an account list as one lazy column: a headline, then an optional profile
 * row, an optional message banner, and one clickable row per account with dividers between rows.
 * The code that builds the list items is remembered against every input, so it is rebuilt only
 * when one of them changes. Clicking a row passes that account's id to the caller through
 * onAccountClick.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.quanerex.android.andes.components.divider.AndesDivider
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.message.AndesMessageType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState

/**
 * Each content input is nullable: a null profileInfo, null or empty messageText, or null accounts
 * list omits that section, while a null title still keeps the headline slot.
 */
@Composable
internal fun AccountSelectorContent(
    modifier: Modifier = Modifier,
    title: String?,
    profileInfo: AccountSelectorState.ProfileInfo?,
    messageText: String?,
    messageColor: AndesMessageColor? = AndesMessageColor.caution(),
    accounts: List<AccountSelectorState.Accounts>?,
    onAccountClick: (String) -> Unit,
    onTrack: (Track) -> Unit,
) {
    // The item builder is wrapped in remember keyed on all seven inputs, so a change to any of
    // them rebuilds the list. A caller passing fresh lambdas on each recomposition therefore
    // rebuilds the content every time.
    LazyColumn(
        modifier = modifier.padding(horizontal = AndesTheme.spacing.medium),
        content = remember(
            title, profileInfo, messageText, messageColor, accounts, onAccountClick, onTrack,
        ) {
        {
            item {
                // A null title becomes an empty headline instead of removing the item, so the
                // first position always carries the 32px vertical spacing.
                AndesText(
                    text = title.orEmpty(),
                    style = AndesTextStyle.Headline.H2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = AndesTheme.spacing.spacing32px,
                            horizontal = AndesTheme.spacing.none,
                        ),
                )
            }

            profileInfo?.let {
                item {
                    // The profile row is display-only here: it has an empty label, no button and
                    // no-op click and track handlers.
                    ProfileInfo(
                        name = it.name,
                        label = "",
                        picture = it.picture,
                        showButton = false,
                        onClickButton = {},
                        onClickItem = {},
                        onClickTrack = {})

                }
            }
            // Precondition: messageColor must be non-null whenever messageText is non-empty,
            // because the color is unwrapped with !! inside the item.
            if (!messageText.isNullOrEmpty()) {
                item {
                    AndesMessage(
                        color = messageColor!!,
                        body = messageText,
                        type = AndesMessageType.SIMPLE,
                        hierarchy = AndesMessageHierarchy.QUIET,
                        modifier = Modifier.padding(
                            start = AndesTheme.spacing.none,
                            top = AndesTheme.spacing.none,
                            bottom = AndesTheme.spacing.spacing32px,
                            end = AndesTheme.spacing.none,
                        ),
                    )
                }
            }

            accounts?.let {
                // Only account.id reaches the click callback; label, number and icon are passed on
                // for display.
                itemsIndexed(items = accounts) { index, account ->
                    Account(
                        accountLabel = account.label,
                        accountNumber = account.number,
                        accountIcon = account.icon,
                        onAccountClick = { onAccountClick(account.id) },
                    )
                    // Dividers go only between rows. With three accounts, lastIndex is 2, so rows
                    // 0 and 1 get a divider and row 2 gets none. A single account gets no divider.
                    if (index < accounts.lastIndex) {
                        AndesDivider(modifier = Modifier.padding(bottom = AndesTheme.spacing.spacing24px))
                    }
                }
            }
        }
    })
}
