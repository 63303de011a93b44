/*
 * Shows the recurrence frequencies screen: it reads the account and external account ids from
 * intent extras or, failing that, from the deep-link query, and saves each id it finds in
 * RecurrencePreferences. It then shows a progress bar while loading. On every start it observes
 * the view model's status and asks it to fetch frequencies for those ids. The view model comes
 * from the shared DamiViewModelStoreOwner, so its scope is that owner and not this activity.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceFrequenciesBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.viewmodel.RecurrenceFrequenciesViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceFrequenciesActivity : MoneyInBaseActivity() {
    val viewModel by lazy { ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceFrequenciesViewModel::class.java) }

    var accountId: String? = null
    var externalAccountId: String? = null

    private val dependency by lazy { ErrorReporter() }

    /**
     * A returned result code of 123 is passed to this activity's caller, and the screen closes;
     * any other code leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 123) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Inflated against contentView without attaching, because onCreate attaches the root itself
     * through setContentView.
     */
    private val binding by lazy {
        RecurrenceFrequenciesBinding.bind(layoutInflater.inflate(
            LayoutIds.moneyin_v2_activity_recurrence_frequencies, contentView, false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Runs before the setters below write to the preferences.
        RecurrencePreferences.init(this)

        // The intent extra wins over the deep-link query parameter; if neither is present the id
        // stays null.
        accountId = intent.getStringExtra(ACCOUNT_ID) ?: intent.data?.getQueryParameter(ACCOUNT_ID)
        // A null id writes nothing to the preferences.
        accountId?.let(RecurrencePreferences::setAccountId)

        externalAccountId = intent.getStringExtra(EXTERNAL_ACCOUNT_ID) ?: intent.data?.getQueryParameter(EXTERNAL_ACCOUNT_ID)
        externalAccountId?.let(RecurrencePreferences::setExternalAccountId)
        showProgressBar()
    }

    override fun onStart() {
        super.onStart()
        viewModel.liveStatus.observe(this, UiEventHandler(this, 22))
        // Runs on every start, and the ids may be null.
        viewModel.fetchFrequencies(accountId, externalAccountId)
    }

    companion object {
        private const val ACCOUNT_ID = "account_id"
        private const val EXTERNAL_ACCOUNT_ID = "external_account_id"
    }
}
