/*
 * Base mapper that returns the subsection unchanged and ignores the configuration; subclasses
 * override mapSubsection to swap in other content.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.hidden

import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection

open class BankingSubsectionMapper {

    open fun mapSubsection(subsection: BankingSubsection, configuration: HiddenConfig): BankingSubsection {
        return subsection
    }
}
