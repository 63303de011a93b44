/*
 * Nullable data for a calculator: validation rules, a message, UI config, button ids, an amount
 * with its text and a navigation bar. The companion builds a copy that differs only in its UI
 * config.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.amountselection.models.AmountUIConfig
import com.quanerex.android.instore.dtos.ButtonIds
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import java.math.BigDecimal

@Model
data class CalculatorInfo(
    var validations: List<Validation>?,
    var message: CalculatorMessage?,
    var uiConfig: AmountUIConfig?,
    var buttonIds: ButtonIds?,
    val amAmount: BigDecimal?,
    var amAmountMsg: String?,
    val navigationBar: ISNavigationBar?) {

    companion object {
        /**
         * Builds a new instance with every field but uiConfig taken from model, so model is left
         * unchanged; lists and nested objects are shared by reference, not copied.
         */
        fun withUiConfig(model: CalculatorInfo, uiConfig: AmountUIConfig?): CalculatorInfo {
            return CalculatorInfo(model.validations, model.message, uiConfig, model.buttonIds, model.amAmount, model.amAmountMsg, model.navigationBar)
        }
    }
}
