/*
 * Shows a recurrence receipt screen. onCreate sets the content, shows a progress bar, hides the
 * action bar, reads the recurrence id, then observes the view model's state and asks it to load
 * the receipt. Each state goes to onPageState: Error shows an error over the content view, and
 * OnBackToHub finishes the activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceReceiptBinding
import com.mercadopago.android.moneyin.v2.recurrence.receipt.viewmodel.RecurrenceReceiptViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceReceiptActivity : DamiBaseActivity() {

    /**
     * Lazy, so the binding is first inflated in onCreate, when layoutInflater is usable.
     */
    private val binding = lazy { RecurrenceReceiptBinding.inflate(layoutInflater) }

    val viewModel: RecurrenceReceiptViewModel by viewModels()

    /**
     * The reporter is only built when the first error is shown.
     */
    private val errorHandler: Lazy<ErrorReporter> = lazy { ReceiptDependencyProvider().uiErrorHandler() }
    internal var recurrenceId: String? = null

    fun showError(throwable: Throwable) {
        // If there is no content view, the error is not shown.
        contentView?.let {
            errorHandler.value.showError(it, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, RecurrenceReceiptActivity::class.java.simpleName, throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        showProgressBar()
        supportActionBar?.hide()
        // The id comes as an intent extra or, when opened from a deep link, as a query parameter
        recurrenceId = intent.getStringExtra("recurrence_id") ?: intent.data?.getQueryParameter("recurrence_id")
        viewModel.getReceiptLiveStatus().observe(this, this::onPageState)
        // recurrenceId is passed on as is, so it is null when neither the extra nor the query
        // parameter is present.
        viewModel.getRecurrenceReceipt(recurrenceId)
    }
}


fun RecurrenceReceiptActivity.onPageState(status: RecurrenceReceiptViewModelState) {
    when (status) {
        is RecurrenceReceiptViewModelState.Error -> onError(status.throwable)
        is RecurrenceReceiptViewModelState.OnBackToHub -> onBackToHub()
    }
}

private fun RecurrenceReceiptActivity.onError(throwable: Throwable) {
    showError(throwable)
}

private fun RecurrenceReceiptActivity.onBackToHub() {
    finish()
}
