/*
 * Renders a multi-balance summary as a rounded, bordered Compose card. Its column stacks one row
 * per balance item, with spacers between rows, and can end with a footer text link. CardContent
 * takes all its inputs at construction, and invoke() draws them during composition. Rows are drawn
 * by card's CardBalanceRow using navigator and density, while the footer link gets its own action
 * built from footerNavigator.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceAction
import com.quanerex.android.mp.banking.sdui.bankingbalance.SemanticsDispatcher
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalance
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem
import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding

/**
 * Everything comes in through the constructor, so invoke() takes no arguments; list drives the
 * rows, while balance supplies only the border and the footer link.
 */
internal class CardContent(
    private val modifier: Modifier,
    private val balance: MultiBalance,
    private val list: List<MultiBalanceItem>,
    private val card: MultiBalanceCard,
    private val navigator: Navigator,
    private val density: Density,
    private val footerNavigator: Navigator
) {
    /**
     * Must run inside composition because it reads FujiTheme and calls remember.
     */
    @Composable
    operator fun invoke() {
        // When balance.border exists but lacks a width or color, each missing part falls back on
        // its own; for example, a config with only a color still gets a 1dp width.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(FujiTheme.borders.radius600),
            colors = CardDefaults.cardColors(
                containerColor = FujiTheme.colors.backgroundPrimary
            ),
            // Falls back to a 1dp light gray border when no border config is given
            border = balance.border?.let { item ->
                BorderStroke(
                    width = item.width?.value?.invoke(FujiTheme.borders) ?: 1.dp,
                    color = item.color?.value?.invoke(FujiTheme.colors) ?: Color.LightGray
                )
            } ?: BorderStroke(1.dp, Color.LightGray)
        ) {
            // The SPACING_400 token pads all four sides, so the rows and footer sit inset from the
            // card border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .applyPadding(FujiSDUIPaddingValues(all = FujiSpacingToken.SPACING_400)),
                verticalArrangement = Arrangement.Top
            ) {
                // Items are drawn in list order; an empty list yields no rows, leaving only the
                // footer link if there is one.
                list.forEachIndexed { index, item ->
                    with(card) {
                        // CardBalanceRow is reached through with(card), so it resolves in card's
                        // scope and receives navigator, not footerNavigator.
                        CardBalanceRow(
                            item = item,
                            navigator = navigator,
                            density = density
                        )
                    }
                    // Spacers go only between rows: with three items, indexes 0 and 1 get one and
                    // index 2 does not, so no gap is added after the last row.
                    if (index < list.lastIndex) {
                        // The footer adds its own spacer, so skipping one after the last row
                        // avoids a double gap before the link.
                        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing300))
                    }
                }
                // A null footerLink skips both the link and its leading spacer.
                balance.footerLink?.let { item ->
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing300))
                    // Keyed on footerNavigator, so the action is rebuilt only when that navigator
                    // changes.
                    val action = remember(footerNavigator) { BankingBalanceAction(footerNavigator, 7) }
                    // Rebuilt only when the footer item changes.
                    val semanticsProperties = remember(item) { CaseDispatcher(item, 20) }
                    // Has no key, so one instance is kept for as long as this call stays in
                    // composition.
                    val clearedProperties = remember { SemanticsDispatcher(23) }
                    // Missing text becomes an empty label, and a missing type or size defaults to
                    // ICON or SMALL. The analytics event id is the string form of eventData's hash
                    // code, and a null map is sent as empty.
                    FujiTextLink(
                        properties = FujiTextLinkProperties(
                            item = item.text ?: "",
                            type = item.type?.value ?: FujiTextLinkType.ICON,
                            size = item.size?.value ?: FujiTextLinkSize.SMALL,
                            action = action
                        ),
                        modifier = Modifier
                            .semantics(mergeDescendants = true, properties = semanticsProperties)
                            .clearAndSetSemantics(clearedProperties)
                            .homePrintable(
                                eventId = item.eventData.hashCode().toString(),
                                eventData = item.eventData ?: mapOf()
                            )
                    )
                }
            }
        }
    }
}
