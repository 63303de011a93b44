/*
 * Renders a server-driven row by handing its DetailedAmount params directly to DetailedAmountView,
 * with a fixed test tag added to the caller's modifier. A preview helper wraps the same Render
 * call in FujiLayout.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.banking.presentation.composables.DetailedAmountView
import com.quanerex.android.mp.banking.sdui.detailedamountrow.model.DetailedAmount
import com.quanerex.android.mp.toolkit.util.withTestTag
import com.quanerex.android.mp3.components.view.FujiLayout
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("detailed_amount_row")
class DetailedAmountRow : FujiSDUIComponent<DetailedAmount> {

    @Composable
    override fun Render(params: DetailedAmount, modifier: Modifier) {
        DetailedAmountView(
            model = params,
            modifier = modifier.withTestTag(DETAILED_AMOUNT_ROW_TEST_TAG)
        )
    }

    @Composable
    internal fun DetailedAmountRowPreview(detailedAmount: DetailedAmount) {
        FujiLayout {
            // Passes the bare Modifier companion, so the only modifier in the preview is the test
            // tag that Render adds.
            Render(params = detailedAmount, modifier = Modifier)
        }
    }

    companion object {
        const val DETAILED_AMOUNT_ROW_TEST_TAG = "detailed_amount_row"
    }

}
