/*
 * Shows the recurrence calculator screen after deciding which account, external account, start
 * date and workday to use. Each value is taken from the launching intent, its deep link query or
 * the stored recurrence preferences, and any value found is written back to those preferences. The
 * view model is then asked for calculator configurations, and its status updates are passed to a
 * UiEventHandler. A child screen that ends with the expected result code closes this one too.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceCalculatorActivityBinding
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.WidgetDependencyProvider
import com.mercadopago.android.moneyin.v2.recurrence.calculator.viewmodel.RecurrenceCalculatorViewModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences

class RecurrenceCalculatorActivity : MoneyInBaseActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecurrenceCalculatorActivityBinding

    private var accountId: String? = null

    private var externalAccountId: String? = null

    private var startDate: String? = null

    private var workday: String? = null

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: RecurrenceCalculatorViewModel
            by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecurrenceCalculatorActivityBinding.inflate(
                layoutInflater,
                getContentView(),
                false
        ).apply { setContentView(root) }

        supportActionBar?.hide()
        // Must run before the preference reads below.
        RecurrencePreferences.init(this)

        showProgressBar()

        // Each value comes from the intent extras, then the deep link query, then the stored preferences
        accountId = intent.getStringExtra("account_id")
            ?: intent.data?.getQueryParameter("account_id")
                ?: RecurrencePreferences.accountId
                    ?: RecurrencePreferences.preselectedAccountId


        // Resolved and stored, but not passed to the configuration request below.
        externalAccountId = intent.getStringExtra("external_account_id")
            ?: intent.data?.getQueryParameter("external_account_id")
                ?: RecurrencePreferences.externalAccountId
                    ?: RecurrencePreferences.preselectedExternalAccountId


        startDate = intent.getStringExtra("start_date")
            ?: intent.data?.getQueryParameter("start_date")
                ?: RecurrencePreferences.selectedDate

        // The stored workday is an Int, so a stored 5 becomes "5" here.
        workday = intent.getStringExtra("workday")
            ?: intent.data?.getQueryParameter("workday")
                ?: RecurrencePreferences.workDay?.toString()

        // Writing back makes a value from the intent or link the fallback for later launches; an
        // account found only as the preselected one is also copied into accountId.
        accountId?.let {
            RecurrencePreferences.accountId = it
        }

        externalAccountId?.let {
            RecurrencePreferences.externalAccountId = it
        }

        startDate?.let {
            RecurrencePreferences.selectedDate = it
        }

        // toInt throws NumberFormatException for text that is not a decimal integer.
        workday?.let {
            RecurrencePreferences.workDay = it.toInt()
        }

        viewModel.liveStatus.observe(
                this@RecurrenceCalculatorActivity,
                UiEventHandler(
                        this@RecurrenceCalculatorActivity
                )
        )

        // Any of these may be null when no source provided it.
        viewModel.getCalculatorConfigurations(
                accountId = accountId,
                startDate = startDate,
                workday = workday
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass result code 123 on to the caller and close this screen
        if (resultCode == 123) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Built only on first access.
     */
    private val lazyInitializer : WidgetDependencyProvider by lazy {
        WidgetDependencyProvider()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
