/*
 * Picks one single-argument body by branch. Branches 0, 1 and 17 to 22 pass the argument as a
 * SemanticsPropertyReceiver to a helper on BankingBalanceRow, InfoActionCard or MultiBalanceCard.
 * Branches 2 to 16 and 23 to 28 return Unit without touching the argument.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard
import com.quanerex.android.mp.network.di.NetworkModule

/**
 * Grouped lambda: [branch] selects which body runs.
 */
class SemanticsDispatcher(
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    /**
     * Any branch outside 0 to 28, negatives included, falls to the last case. That case treats the
     * argument as a DependencyResolver and returns what provideGson produces rather than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> BankingBalanceRow.ignoreCtaSemantics(p1 as SemanticsPropertyReceiver)
            1 -> BankingBalanceRow.ignoreCtaReceiver(p1 as SemanticsPropertyReceiver)
            // Empty clearAndSetSemantics blocks
            in 2..16, in 23..28 -> Unit
            17 -> InfoActionCard.clearInformationSemantics(p1 as SemanticsPropertyReceiver)
            18 -> {
                InfoActionCard.clearActionInnerSemantics(p1 as SemanticsPropertyReceiver)
            }
            19 -> {
                InfoActionCard.clearActionButtonSemantics(p1 as SemanticsPropertyReceiver)
            }
            20 -> {
                InfoActionCard.clearActionOuterSemantics(p1 as SemanticsPropertyReceiver)
            }
            21 -> {
                MultiBalanceCard.clearMoneyRateSemantics(p1 as SemanticsPropertyReceiver)
            }
            22 -> {
                MultiBalanceCard.clearBalanceSemantics(p1 as SemanticsPropertyReceiver)
            }
            else -> NetworkModule.provideGson(p1 as DependencyResolver)
        }
    }
}
