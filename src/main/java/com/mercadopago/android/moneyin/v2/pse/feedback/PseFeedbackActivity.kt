/*
 * Shows a feedback screen for a PSE payment: on creation it shows a progress bar, reads a payment
 * id and bank name from intent extras or, failing those, from the deep-link query, and passes both
 * to a view model whose status stream it observes. Back navigation reopens the app's home deep
 * link in a fresh task.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.pse.feedback.viewmodel.PseFeedbackViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class PseFeedbackActivity: MoneyInBaseActivity() {

    private val viewModel: PseFeedbackViewModel by viewModels()
    private val deferredComponent by lazy { ErrorReporter() }

    private var paymentId: String? = null
    private var bankName: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
        val home = SafeIntent(this, Uri.parse("exampleapp://home"))
        // Clearing the task means back from home will not return to this screen or anything
        // stacked under it.
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(home)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgressBar()
        // An extra takes priority over a query parameter of the same name; if both are absent the
        // value stays null and is passed on as null.
        paymentId = intent.getStringExtra("payment_id")
            ?: intent.data?.getQueryParameter("payment_id")
        bankName = intent.getStringExtra("bank_name")
            ?: intent.data?.getQueryParameter("bank_name")

        // The observer is bound to this activity's lifecycle, so status updates stop once it is
        // destroyed.
        viewModel.liveStatus.observe(this, UiEventHandler(this, 14))
        viewModel.initViewModel(paymentId, bankName)
    }
}
