/*
 * Draws the account selector header as one lazy list item: an optional heading, then a block
 * holding the profile title and subtitle. The class only carries the two nullable inputs, and the
 * composable invoke reads them on each composition and skips any text that is null. Theme spacing
 * pads the whole header, and the inner block replaces its children's semantics with a single
 * spoken description.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState

@Suppress("MagicNumber", "LongMethod")
class ContentHeaderItem(
    val title: String?,
    val account: AccountSelectorState.ProfileInfo?
) {
    /**
     * Declared as a member extension on LazyItemScope, so it can be called only where this object
     * and a lazy item scope are both receivers.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AndesTheme.spacing.scale.headerTop,
                    bottom = AndesTheme.spacing.scale.headerBottom
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // With a null title, neither the heading nor its bottom padding is drawn, so the
            // profile block sits directly under the header's top padding.
            title?.let {
                AndesText(
                    text = it,
                    style = AndesTheme.typography.title.header.titleStyle,
                    modifier = Modifier
                        .testTag("account_selector_title")
                        .padding(bottom = AndesTheme.sizes.dimensions.titleBottom)
                )
            }
            // The profile texts are announced by accessibility services as one description.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    // Null parts are dropped before joining. Title "Main" with subtitle "Savings"
                    // gives "Main, Savings", a missing subtitle gives "Main", and a null account
                    // gives an empty description.
                    contentDescription = listOfNotNull(account?.title, account?.subtitle)
                        .joinToString(", ")
                },
                verticalArrangement = Arrangement.Top
            ) {
                account?.title?.let {
                    AndesText(
                        text = it,
                        style = AndesTheme.typography.body.profile.bodyStyle,
                        modifier = Modifier.testTag("account_selector_profile_title")
                    )
                }
                account?.subtitle?.let {
                    AndesText(
                        text = it,
                        style = AndesTheme.typography.body.profile.bodyStyle,
                        modifier = Modifier.testTag("account_selector_profile_subtitle")
                    )
                }
            }
        }
    }
}
