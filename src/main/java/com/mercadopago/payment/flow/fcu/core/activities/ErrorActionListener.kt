/*
 * Maps the numeric actionId given at construction to one reaction each time an ErrorActivity
 * button is clicked. Depending on the id, it re-runs the presenter's error handling, closes or
 * backs out of the activity, drives the presenter's flow manager, delegates to the activity's own
 * error action or opens a help page. Any id it does not list sends the user home.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData

// Click listener for the ErrorActivity buttons; actionId selects what the button does.
class ErrorActionListener(private val activity: ErrorActivity, private val actionId: Int) :
  View.OnClickListener {

  override fun onClick(view: View) {
    when (actionId) {

      0 -> {
        activity.presenter.handleErrorConfig(activity.errorActivityConfig)
      }

      1 -> {
        activity.finish()
      }

      2 -> {
        // Rebuilds the extras from this activity's own intent. Integrator data is added only when
        // the extras decode to it, and the payment flow state only when the activity reports
        // having one.
        val integratorData: IntegratorData? =
          activity.intent.extras?.toIntegratorData()
        val bundle = Bundle()
        integratorData?.let { bundle.putAll(it.toBundle()) }
        if (activity.hasPaymentFlowState()) {
          bundle.putParcelable("PaymentFlowState",
            activity.paymentFlowState)
        }
        activity.presenter.flowManager.navigateTo(3, bundle)
        activity.finish()
      }

      3 -> {
        // Unlike action 2, this passes no extras and leaves this activity open.
        activity.presenter.flowManager.navigateTo(3, null)
      }

      4 -> {
        activity.onBackPressed()
      }

      5 -> {
        activity.presenter.flowManager.onStepResult(3, 0, null)
        activity.finish()
      }

      6 -> {
        activity.handleErrorAction()
      }

      7 -> {
        activity.presenter.handleErrorConfig(activity.errorActivityConfig)
      }

      8 -> {
        val intentCallSupport = Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse("https://help.example/ayuda/hub?content_id=1888&access_token=" + AuthenticationFacade.getAccessToken())
        }

        // The help page opens only when some installed app can handle the view intent; otherwise
        // the click does nothing.
        IntentHelper.canHandleIntent(activity.applicationContext, intentCallSupport)
          .takeIf { it }
          ?.run { activity.startActivity(intentCallSupport) }

      }

      9 -> {
        activity.handleErrorAction()
      }

      else -> {
        // Any actionId outside 0 to 9 falls back to going home.
        activity.goToHome()
      }

    }
  }

}
