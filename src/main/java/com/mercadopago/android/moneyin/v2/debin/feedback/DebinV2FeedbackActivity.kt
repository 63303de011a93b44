/*
 * Feedback screen that reads a payin id and a source from intent extras or from the deep link's
 * query parameters, then passes both to its view model. A progress bar is shown first, and each
 * status the view model emits goes to a UI event handler. Back navigation reopens home.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.debin.feedback.viewmodel.DebinV2FeedbackViewModel

internal class DebinV2FeedbackActivity : MoneyInBaseActivity() {
    var payinId: String? = null

    var fromSource: String? = null

    private val viewModel by viewModels<DebinV2FeedbackViewModel>()

    private val lazyDependency = lazy(NewlandModuleProvider(19))

    override fun onBackPressed() {
        super.onBackPressed()
        // Go back to the home screen in a fresh task
        val uri = Uri.parse("mercadopago://home")
        val intent = SafeIntent(this, uri)
        // CLEAR_TASK only works together with NEW_TASK, so the existing task is cleared before
        // home starts.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgressBar()
        // Extras win over query parameters. When neither is present, the value stays null and null
        // is passed to initViewModel.
        payinId = intent.getStringExtra("payin_id") ?: intent.data?.getQueryParameter("payin_id")
        fromSource = intent.getStringExtra("from") ?: intent.data?.getQueryParameter("from")
        val uiHandler = UiEventHandler(this, 9)
        viewModel.liveStatus.observe(this) {
            uiHandler.invoke(it)
        }
        viewModel.initViewModel(payinId, fromSource)
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
