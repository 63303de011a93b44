package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose.presetamount

import com.mercadopago.android.isp.point.softpos.commons.domain.model.PresetAmount
import java.math.BigDecimal

// Forwards a preset tag check change together with its amount, 1-based position and label.
internal class PresetAmountClickLambda(
    private val presetAmountClick: (BigDecimal, Boolean, Int, String) -> Unit,
    private val preset: PresetAmount,
    private val index: Int,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // The position is 1-based: the first preset (index 0) is reported as 1, along with the new
        // checked state.
        presetAmountClick(preset.amount, isChecked, index + 1, preset.label)
    }
}
