/*
 * Immutable pairing of a currency with an exact BigDecimal amount.
 */
package com.quanerex.android.instore.view.amountview.model

import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import java.math.BigDecimal

data class Money(val currency: Currency, val amount: BigDecimal)
