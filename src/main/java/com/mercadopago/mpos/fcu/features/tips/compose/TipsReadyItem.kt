/*
 * Builds one tips-list row for the tip at index, deriving its amount caption, checked state and
 * divider, and passing these with remembered select and deselect actions to D. Any custom tip
 * counts as checked when the selected tip is custom; other tips need the same instance.
 */
package com.mercadopago.mpos.fcu.features.tips.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.D
import com.mercadopago.mpos.fcu.features.tips.state.TipsLoadedState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.CustomTip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.utils.extensions.AmountFormatter

@Composable
internal fun LazyItemScope.TipsReadyItem(
    index: Int,
    items: List<Tip>,
    state: TipsLoadedState,
    onTipSelected: (Tip) -> Unit,
) {
    val tip = items[index]
    val isCustomTip = tip is CustomTip
    // Custom tips get no amount, so their caption ends up null.
    val amountText = if (!isCustomTip) {
        AmountFormatter.format(tip.amount())
    } else {
        ""
    }
    val rowModifier = Modifier.fillMaxWidth()
    val isSelected = state.selectedTip != null &&
        ((state.selectedTip is CustomTip && isCustomTip) || state.selectedTip === tip)
    // Uses equals against state.tips rather than items, so any tip equal to the last one hides its
    // divider.
    val showDivider = tip != state.tips.last()
    val captionText = if (amountText.isNotEmpty()) {
        TipSubtitleContent(amountText)
    } else {
        null
    }
    // Keyed on callback and tip, so the same action object is kept across recompositions until
    // either changes.
    val onCheckedChangeFromCallback = remember(onTipSelected, tip) {
        TipSelectAction(onTipSelected, tip)
    }
    val onUncheckedChangeFromCallback = remember(onTipSelected, tip) {
        TipDeselectAction(onTipSelected, tip)
    }
    D(
        checked = isSelected,
        onCheckedChangeFromCallback = onCheckedChangeFromCallback,
        modifier = rowModifier,
        showDivider = showDivider,
        caption = captionText,
        onUncheckedChangeFromCallback = onUncheckedChangeFromCallback,
        start = TipItemContent(tip),
    )
}
