/*
 * Runs one of four actions on a CalculatorActivity, chosen by caseIndex. Index 0 asks the view
 * model for the calculator. Indexes 1 and 2 pass the activity's intent to l5.d with the keys
 * "callback" and "trace_id". Any other index opens QrActivity with request code 287, which is the
 * code CashoutFlowBaseActivity.onActivityResult checks.
 */
package com.quanerex.android.cashout.presentation.express

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.google.firebase.perf.config.u

class CalculatorAction(private val activity: CalculatorActivity, private val caseIndex: Int) : kotlin.jvm.functions.Function0<kotlin.Any?> {
  override public operator fun invoke(): kotlin.Any? = when (caseIndex) {
    0 -> {
        activity.viewModel.getCalculator()
        Unit
    }
    1 -> l5.d(activity.intent, "callback")
    2 -> l5.d(activity.intent, "trace_id")
    else -> {
        // Both view-model values are null-checked first so the !! reads below cannot throw; the
        // two lazies' values are cast to String and throw ClassCastException if they hold anything
        // else.
        if (activity.viewModel.amount != null && activity.viewModel.selectedPlace != null) {
                val callback = activity.firstArgumentLazy.value as String
                val traceId = activity.secondArgumentLazy.value as String
                val amount = activity.viewModel.amount!!
                val pos = activity.viewModel.selectedPlace!!
                val intent = Intent(activity, QrActivity::class.java).apply {
                    putExtra("callback", callback)
                    putExtra("trace_id", traceId)
                    putExtra("amount", amount)
                    putExtra("pos", pos)
                }

                activity.startActivityForResult(intent, 287)
            }
         else {
                u.y("Calculator: amount or selectedPlace is null")
            }
        Unit
    }
  }
}
