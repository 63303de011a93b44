/*
 * A one-argument function bound to a BalanceRowView. Action code 0 reads the argument as a header
 * Button and opens its link through the row's deep-link handler. Any other code sets the row's
 * clickability from the argument.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance

import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.Button

internal class BalanceActionFunction(val fragment: BalanceRowView, val action: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {

                    val tapAction = p1 as Button?
                    val link = tapAction?.link
                    // A missing linkData falls back to an empty map, so the handler never gets a
                    // null map. A null Button or link skips the call entirely.
                    val linkData = tapAction?.linkData ?: LinkedHashMap()

                    if (link != null) {
                        fragment.tapDeepLinkHandler.handleDeepLink(
                                link,
                                fragment.sectionId,
                                fragment.componentId,
                                linkData)
                    }


            }
            else -> {
                // A null or non-Boolean argument makes this cast throw.
                fragment.isClickable = p1 as Boolean
            }
        }
    }
}
