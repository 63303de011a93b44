/*
 * Disclaimer styles, each holding the theme color attribute that showDisclaimer resolves for the
 * message text.
 */
package com.quanerex.android.cashout.common.components.amountEdit

import com.quanerex.android.cashout.cashout.CashoutColors

enum class DisclaimerType(val color: Int) {
    DISCLAIMER(CashoutColors.andesColorTextSecondary),
    ERROR(CashoutColors.andesColorRed500),
    WARNING(CashoutColors.andesColorOrange500)
}
