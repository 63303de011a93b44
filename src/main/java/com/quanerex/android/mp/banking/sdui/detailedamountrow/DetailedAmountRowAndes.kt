/*
 * Renders the Andes variant of the amount row. Each time Render runs, mapDetailedAmountAndes
 * converts the constructor-held params, and the result goes to DetailedAmountAndesView with a
 * fixed test tag. Unlike DetailedAmountRow, params arrive through the constructor rather than
 * through Render.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.presentation.composables.DetailedAmountAndesView
import com.quanerex.android.mp.banking.sdui.detailedamountrow.mapper.mapDetailedAmountAndes
import com.quanerex.android.mp.banking.sdui.detailedamountrow.model.DetailedAmountAndes
import com.quanerex.android.mp.toolkit.util.withTestTag

@FujiSDUIComponentType("detailed_amount_row_andes")
class DetailedAmountRowAndes(
    override val id: String,
    override val params: DetailedAmountAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<DetailedAmountAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        val mappedParams = mapDetailedAmountAndes(params)

        DetailedAmountAndesView(
            model = mappedParams,
            modifier = modifier.withTestTag(DETAILED_AMOUNT_ROW_TEST_TAG)
        )
    }

    companion object {
        /**
         * This is the same string as DetailedAmountRow's tag, so tests find either variant under
         * one tag.
         */
        const val DETAILED_AMOUNT_ROW_TEST_TAG = "detailed_amount_row"
    }

}
