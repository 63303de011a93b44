/*
 * Runs as a no-argument callback from the calculator screen and reads the activity's binding, view
 * model, tracker and bankId when invoked; the router it starts reports back through
 * PseCalculatorActivity.onActivityResult under REQUEST_PSE.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator

import android.content.Intent
import com.mercadopago.android.moneyin.v2.pse.router.PseRouterActivity

/**
 * Depending on [from], validates the typed amount, fetches the calculator configs again
 * or continues to the PSE router with the typed amount.
 */
internal class CalculatorAction(
    private val activity: PseCalculatorActivity,
    private val from: Int = CONTINUE
) : () -> Unit {

    override fun invoke() {
        // Any from value other than AMOUNT or ERROR, including the default CONTINUE, takes the
        // router branch.
        when (from) {
            AMOUNT -> activity.viewModel.validateInput(activity.binding.amountDisplay.getAmount())
            ERROR -> activity.viewModel.fetchCalculatorConfigs()
            else -> {
                activity.tracker.sendEvent("/money_in/pse/calculator/continue", null)
                val amount = activity.binding.amountDisplay.getAmount()
                // bankId may be null here when neither the deep link nor the extras carried it.
                val bankId = activity.bankId
                @Suppress("DEPRECATION")
                activity.startActivityForResult(Intent(activity, PseRouterActivity::class.java).apply {
                    putExtra("from", "calculator")
                    putExtra("amount", amount)
                    putExtra("bank_id", bankId)
                }, PseCalculatorActivity.REQUEST_PSE)
            }
        }
    }

    companion object {
        const val AMOUNT = 0
        const val ERROR = 1
        const val CONTINUE = 2
    }
}
