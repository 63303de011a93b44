/*
 * Holds one CalculatorValidator delegate as a single read-only property.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator

import com.quanerex.android.cash_rails.express_seller.cashin.domain.delegates.calculator.CalculatorValidator

internal class CalculatorDelegateHolder(val delegate: CalculatorValidator)
