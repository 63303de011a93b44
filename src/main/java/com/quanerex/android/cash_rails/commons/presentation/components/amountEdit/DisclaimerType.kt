/*
 * Disclaimer styles, each holding a color attribute that AmountEditText.showDisclaimer resolves
 * against the theme for the message text.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.amountEdit

import com.quanerex.android.cash_rails.commons.AndesColorRes

internal enum class DisclaimerType(val color: Int) {
    DISCLAIMER(AndesColorRes.andesColorTextSecondary),
    ERROR(AndesColorRes.andesColorRed500),
    WARNING(AndesColorRes.andesColorOrange500)
}
