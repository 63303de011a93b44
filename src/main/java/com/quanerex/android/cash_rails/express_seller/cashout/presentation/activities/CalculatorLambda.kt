/*
 * Lets one Function0 class stand for several CalculatorActivity callbacks, chosen by index. Index
 * 0 asks the cashout view model for the calculator, 1 and 2 pass the intent and an extra key to
 * O4.b, and any other index opens QrActivity for a result.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.firebase.perf.config.u

// Actions of the calculator screen, picked by index
internal class CalculatorLambda(
    val activity: CalculatorActivity,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> {
            activity.cashoutViewModel.getCalculator()
            Unit
        }
        1 -> O4.b(activity.intent, "callback")
        2 -> O4.b(activity.intent, "trace_id")
        else -> {
            // Both view model values must be set, or only u.y gets the message and no screen
            // opens.
            if (activity.cashoutViewModel.amount == null || activity.cashoutViewModel.selectedPlace == null) {
                u.y("Calculator: amount or selectedPlace is null")
            } else {
                val callback = activity.initialAmount
                val traceId = activity.initialCurrency
                val amount = activity.cashoutViewModel.amount!!
                val place = activity.cashoutViewModel.selectedPlace!!
                val intent = Intent(activity, QrActivity::class.java)
                intent.putExtra("callback", callback)
                intent.putExtra("trace_id", traceId)
                intent.putExtra("amount", amount)
                intent.putExtra("pos", place)
                // CashoutFlowBaseActivity checks request 287 with result 286 to close the flow.
                activity.startActivityForResult(intent, 287)
            }
            Unit
        }
    }
}
