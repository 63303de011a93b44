/*
 * Shows the recurrence accounts screen and passes status updates from a view model to an
 * empty-state handler. The view model is scoped to DamiViewModelStoreOwner rather than to the
 * activity. onCreate sets the layout, prepares preferences, shows progress, then observes and
 * starts the view model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceAccountsActivityBinding
import com.mercadopago.android.moneyin.v2.recurrence.accounts.viewmodel.RecurrenceAccountsViewModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences

class RecurrenceAccountsActivity : MoneyInBaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner)[RecurrenceAccountsViewModel::class.java]
    }

    private val binding: RecurrenceAccountsActivityBinding by lazy {
        // Passing false keeps the view detached until setContentView adds it.
        RecurrenceAccountsActivityBinding.inflate(layoutInflater, contentView, false)
    }

    private val emptyStateHandler: EmptyStateHandler by lazy {
        EmptyStateHandler()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 123 from a child screen is passed back to this screen's caller, and this
        // screen closes.
        if (resultCode == 123) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        supportActionBar?.hide()
        RecurrencePreferences.init(this)
        showProgressBar()

        // Each status is handled only while this activity's lifecycle is active, and the observer
        // is in place before initViewModel starts producing statuses.
        viewModel.liveStatus.observe(this) { emptyStateHandler.resolveUiEvent(it) }
        viewModel.initViewModel()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
