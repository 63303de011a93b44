/*
 * A recurrence date picker screen that works out the frequency type, account id and external
 * account id, stores them in RecurrencePreferences, and then asks the view model for the date
 * picker configuration. In onCreate, the preferences are initialised before the values are
 * resolved, because their fallbacks read stored preferences. The status observer is registered
 * before the fetch starts. When a screen opened from here returns result code 123, this screen
 * passes that code back to its caller and closes.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.viewmodel.RecurrenceDatePickerViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class RecurrenceDatePickerActivity : MoneyInBaseActivity() {

    /**
     * Each of these stays null if the extra, the deep link query and the stored preference all
     * give nothing.
     */
    var frequencyType: FrequencyType? = null
    var accountId: String? = null
    var externalAccountId: String? = null

    // Action 0 inflates the screen's binding
    private val binding by lazy(RecurrenceDatePickerAction(this, 0))

    /**
     * The view model comes from DamiViewModelStoreOwner's store, not from this activity's store.
     */
    val viewModel: RecurrenceDatePickerViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceDatePickerViewModel::class.java)
    }

    private val lazyHolder = lazy { ErrorReporter() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code leaves this screen open.
        if (resultCode == 123) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView((binding as RecurrenceDatePickerBinding).root)
        supportActionBar?.hide()

        initRecurrencePreferences()
        initPreSelectedValues()

        subscribeView()
        getDatePickerConfiguration()
    }

    private fun subscribeView() {
        // 19 selects this screen's branch of the shared status handler
        val uiEventHandler = UiEventHandler(this, 19)
        viewModel.liveStatus.observe(this) { status -> uiEventHandler(status) }
    }

    private fun getDatePickerConfiguration() {
        viewModel.fetchDatePickerConfigurations(frequencyType, accountId, externalAccountId)
    }

    private fun initRecurrencePreferences() {
        RecurrencePreferences.init(this)
        // The progress bar is shown before the configuration fetch starts.
        showProgressBar()
    }

    private fun initPreSelectedValues() {
        // Values are taken first from the intent extra, then from the deep link query parameter,
        // then from the stored preference. For example, if the extra is missing and findByType
        // resolves the URI's frequency_type, that value wins over the stored one. If findByType
        // returns null for an unknown string, the next source is tried.
        frequencyType =
            FrequencyType.findByType(intent.getStringExtra(FREQUENCY_TYPE)) ?: FrequencyType.findByType(
                intent.data?.getQueryParameter(FREQUENCY_TYPE)
            ) ?: RecurrencePreferences.getFrequencyType()

        accountId =
            intent.getStringExtra(ACCOUNT_ID) ?: intent.data?.getQueryParameter(ACCOUNT_ID) ?: RecurrencePreferences.getPreselectedAccountId()

        externalAccountId =
            intent.getStringExtra(EXTERNAL_ACCOUNT_ID) ?: intent.data?.getQueryParameter(EXTERNAL_ACCOUNT_ID) ?: RecurrencePreferences.getPreselectedExternalAccountId()

        // The resolved values are written back as the stored preselection. Only non-null values
        // overwrite what was stored.
        frequencyType?.let { RecurrencePreferences.setFrequencyType(it) }
        accountId?.let {
            RecurrencePreferences.savePreference(it, "preselected_account_id")
            RecurrencePreferences.accountId = it
        }
        externalAccountId?.let {
            RecurrencePreferences.savePreference(it, "preselected_external_account_id")
            RecurrencePreferences.externalAccountId = it
        }
    }

    /**
     * The same keys name both the intent extras and the deep link query parameters.
     */
    companion object {
        private const val FREQUENCY_TYPE = "frequency_type"
        private const val ACCOUNT_ID = "account_id"
        private const val EXTERNAL_ACCOUNT_ID = "external_account_id"
    }
}
