/*
 * Renders the top bar's action items in ascending `order`. Each item becomes one of two things: a
 * button when it has a title, or a clickable icon when it has only an icon. Clicks run the item's
 * own action with the current Android context. Only the icon path also passes `onTrack` along. A
 * tooltip shows above an icon until `SeenItemsRegistry` records that icon as seen. Items are
 * separated by fixed-width spacers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getAndesButtonHierarchy
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.Tooltip
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.utils.SeenItemsRegistry

@Composable
fun TopBarActions(actions: List<TopBar.TopBarItem>?, onTrack: (Track) -> Unit) {
    // Taken here in the composable scope because the click lambdas below run outside composition
    // and can't read `LocalContext` themselves.
    val context = LocalContext.current
    // Supplies every size used below (28dp button height, 24dp icons, 8dp gaps).
    val dimens = CompositionLocals.reasonPxSectionLocal.current
    // A null list renders nothing. An empty list runs the loop zero times.
    actions?.let {
        // `sortedBy` returns a new sorted list and leaves `actions` as it is. For orders 3, 1, 2
        // the items render in the order 1, 2, 3.
        it.sortedBy { topBarItem -> topBarItem.order }.forEachIndexed { index, topBarItem ->
            when {
                // Checked first, so an item with both a title and an icon becomes a button that
                // shows the icon as its leading image. An item with neither matches no branch and
                // draws nothing.
                topBarItem.title != null -> {
                    val modifier = Modifier
                        .height(dimens.moneyOut28Dp)
                        .wrapContentWidth()
                        .testTag("actions_items")
                    // Calls `dispatchAction` without `onTrack`, unlike the icon branch below.
                    fun onClick() {
                        topBarItem.action?.let { action -> action.dispatchAction(context) }
                    }
                    AndesButton(
                        { onClick() },
                        modifier
                            .semantics(mergeDescendants = false) {
                                // The button gets the item's description rather than its visible
                                // title. The inner text sets its own description from the title.
                                contentDescription = topBarItem.getContentDescription()
                            }
                            .focusable(enabled = true)
                            .thenIf(topBarItem.coachmarkId != null) {
                                // Runs only when `coachmarkId` is non-null, so `orEmpty()` never
                                // yields an empty tag here. The tag replaces nothing; it is added
                                // after "actions_items".
                                testTag(topBarItem.coachmarkId.orEmpty())
                            },
                        {
                            // Lets the button show its title without an icon when the item has
                            // none.
                            topBarItem.icon?.let {
                                CanvasAsyncImage(
                                    modifier = Modifier
                                        .size(dimens.moneyOut24Dp)
                                        .testTag(tag = "actions_items"),
                                    resId = it
                                )
                            }
                        },
                        hierarchy = topBarItem.hierarchy.getAndesButtonHierarchy(),
                    ) {
                        AndesText(
                            modifier = Modifier
                                .testTag("actions_items")
                                .semantics(mergeDescendants = false) {
                                    contentDescription = topBarItem.title
                                },
                            text = topBarItem.title,
                            style = BaseTheme.typography.text,
                            color = BaseTheme.colors.textColor(),
                            weight = FontWeight.SemiBold
                        )
                    }
                }
                // Reached only when the title is null.
                topBarItem.icon != null -> {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top
                    ) {
                        CanvasAsyncImage(
                            modifier = Modifier
                                .size(dimens.moneyOut24Dp)
                                .testTag(tag = "actions_items")
                                .clickable {
                                    // This is the only click path that hands `onTrack` to the
                                    // action.
                                    topBarItem.action?.let { action -> action.dispatchAction(context, onTrack) }
                                }
                                .thenIf(topBarItem.coachmarkId != null) {
                                    testTag(topBarItem.coachmarkId.orEmpty())
                                }
                                .semantics(mergeDescendants = false) {
                                    // Set after `clickable`, so the description is merged into the
                                    // same semantics node as the click.
                                    contentDescription = topBarItem.getContentDescription()
                                }
                                .focusable(enabled = true),
                            resId = topBarItem.icon
                        )
                        // The tooltip is shown only while the icon hasn't been marked as seen.
                        if (!topBarItem.tooltip?.content.isNullOrEmpty() &&
                            !SeenItemsRegistry.seenItems.contains(topBarItem.icon) ) {
                            // The unnamed lambda marks the icon as seen in the registry. After
                            // that, the check above is false, so the tooltip isn't composed again.
                            Tooltip(
                                modifier = Modifier.wrapContentWidth(align = Alignment.End),
                                title = topBarItem.tooltip?.title,
                                text = topBarItem.tooltip?.content.orEmpty(),
                                { SeenItemsRegistry.setItemSeen(topBarItem.icon) },
                                arrowOffset = 23
                            )
                        }
                    }
                }
            }
            // The spacer depends on the position in the sorted list, not on what was drawn. Three
            // items get spacers after indexes 0 and 1 only. An item that draws nothing still gets
            // a spacer after it when it isn't last.
            if (index < it.size - 1) {
                Spacer(modifier = Modifier.width(dimens.moneyOut8Dp))
            }
        }
    }
}
