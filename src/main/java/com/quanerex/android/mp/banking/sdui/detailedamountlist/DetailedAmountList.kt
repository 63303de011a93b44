/*
 * Renders a server-driven "detailed_amount_list" model as a horizontally centered column. An inner
 * column stacks one DetailedAmountView per item. If an overflow entry exists, a spacer and a
 * clickable text link follow. Clicking the link sends the overflow's url and event data to the
 * TrackingHelper obtained when Render runs.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.mp.banking.presentation.composables.DetailedAmountView
import com.quanerex.android.mp.banking.sdui.detailedamountlist.model.DetailedAmountListModel
import com.quanerex.android.mp.toolkit.helper.TrackingHelper
import com.quanerex.android.mp.toolkit.util.ModifierUtils
import com.quanerex.android.mp3.components.textlink.AsyncScope
import com.quanerex.android.mp3.components.textlink.AsyncText
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("detailed_amount_list")
class DetailedAmountList: FujiSDUIComponent<DetailedAmountListModel> {
    companion object {
        const val DETAILED_AMOUNT_LIST_TEST_TAG = "detailed_amount"
        /**
         * Applied to the overflow link so tests can locate it.
         */
        const val OVERFLOW_TEST_TAG = "overflow"
    }

    @Composable
    override fun Render(params: DetailedAmountListModel, modifier: Modifier) {
        // The overflow click handler captures this helper, so tracking uses the instance from this
        // composition.
        val trackingHelper: TrackingHelper = u6.a()

        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
            // If spacingItems or its value is null, the items are separated by the theme's none
            // spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    params.spacingItems?.value?.invoke(FujiTheme.spacing) ?: FujiTheme.spacing.none
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null or empty list leaves this inner column with no children.
                params.items?.forEach {
                    DetailedAmountView(model = it)
                }
            }
            // Without an overflow entry, neither the spacer nor the link is drawn.
            params.overflow?.let {
                Spacer(modifier = Modifier.size(FujiTheme.spacing.m))
                // The overflow link is keyed by the hash of its event data
                val overflowModifier = ModifierUtils.withTestTag(
                    k6.a(
                        Modifier,
                        (it.eventData?.hashCode() ?: 0).toString(),
                        it.eventData ?: emptyMap()
                    ),
                    OVERFLOW_TEST_TAG
                )
                // A null text shows as an empty string and a null url is tracked as empty. The
                // eventData is passed unchanged, even when it is null.
                AsyncText(
                    AsyncScope(
                        text = it.text.orEmpty(),
                        onClick = { trackingHelper.track(url = it.url.orEmpty(), data = it.eventData) }
                    ),
                    overflowModifier
                )
            }
        }
    }
}
