/*
 * Lays out the amount screen body by walking the model's rows in order. Each row is drawn through
 * BodyRowComponent with the shared screen state, and a spacer goes between neighbouring rows. The
 * row type decides which slice of the state is rendered and the size of the gap below it.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelector
import com.quanerex.android.amountscreen.presentation.compose.section.advance.AmountScreenAdvance
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.AmountScreenField
import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.AmountScreenCurrencySelector
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Renders the body rows of the amount screen in a column, with a spacer
 * between consecutive rows.
 */
@Composable
public fun AmountScreenBody(
    model: AmountScreenModel,
    screenState: AmountScreenState,
    modifier: Modifier = Modifier,
) {
    val body = model.body
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Rows are drawn in list order, and an empty body gives an empty column.
        body.forEachIndexed { index, row ->
            BodyRowComponent(row = row, screenState = screenState)
            // No spacer follows the last row: with three rows, spacers go after index 0 and index
            // 1 only. A spacer is still added after a row that drew nothing.
            if (index < body.size - 1) {
                // The gap is chosen by the row above it, not the row below.
                val gap = when (row) {
                    // The currency selector gets a larger gap below it;
                    // every other row keeps the standard gap.
                    is com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelector ->
                        FujiTheme.spacing.spacing800
                    else -> FujiTheme.spacing.spacing400
                }
                Spacer(Modifier.height(gap))
            }
        }
    }
}

@Composable
private fun BodyRowComponent(row: BodyRow, screenState: AmountScreenState) {
    // Each row type draws from its own slice of screenState. A currency selector row draws nothing
    // when that slice is null, and any other row type draws nothing.
    when (row) {
        is AmountField -> AmountScreenField(screenState.amountField)
        is Advance -> AmountScreenAdvance(screenState.advance)
        is CurrencySelector -> screenState.currencySelector?.let { AmountScreenCurrencySelector(it) }
        else -> {}
    }
}
