/*
 * Returns true only when the view is a BankingSectionComponent whose hasSubsections() is true; any
 * other view, or a failed cast, gives false.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

import android.view.View
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionComponent

internal object DefaultSubsectionsPredicate : (View) -> Boolean {
    override fun invoke(view: View) =
        ((view as? BankingSectionComponent)?.hasSubsections()) ?: false
}
