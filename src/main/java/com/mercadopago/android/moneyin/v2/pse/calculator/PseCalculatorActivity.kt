/*
 * Hosts the PSE amount calculator. It takes a bank id and a starting amount from the deep-link
 * query or, failing that, the intent extras, and seeds the view model with the amount. On each
 * resume it attaches StateObserver instances that drive the screen from the view model's
 * calculator and amount streams.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseCalculatorBinding
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class PseCalculatorActivity : MoneyInBaseActivity() {

    lateinit var binding: PseCalculatorBinding
    var bankId: String? = null

    val errorHandler by lazy { ErrorReporter() }
    /**
     * Obtained from DamiViewModelStoreOwner rather than from this activity, so the stored amount
     * is not tied to this activity's lifetime; see onDestroy.
     */
    val viewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(PseCalculatorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PseCalculatorBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_pse_calculator, contentView, false))
        setContentView(binding.root)

        bankId = intent.data?.getQueryParameter(ARG_BANK_ID)
            ?: intent.getStringExtra(ARG_BANK_ID)

        val amount = intent.data?.getQueryParameter(ARG_AMOUNT)?.toDouble()
            ?: intent.getDoubleExtra(ARG_AMOUNT, 0.0)
        // 0.0 stands for no amount given, so the view model keeps whatever amount it already
        // holds.
        if (amount != 0.0) viewModel.setAmount(amount)

        showProgressBar()

        tracker.sendScreen("/money_in/pse/calculator", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the amount in the view model so that the next calculator does not open with this
        // one's value.
        viewModel.setAmount(0.0)
    }

    override fun onResume() {
        super.onResume()

        binding.amountDisplay.requestFocus()

        viewModel.calculatorLiveStatus.observe(this, Observer(StateObserver(this)))

        // The calculator observer is attached before the fetch so that the states this fetch
        // publishes reach it.
        viewModel.fetchCalculatorConfigs()

        viewModel.amountLiveStatus.observe(this, Observer(StateObserver(this, StateObserver.AMOUNT)))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PSE) {
            setResult(resultCode)

            // Only a result code of 123 keeps the calculator open for another amount. Any other
            // result, already forwarded with setResult, closes it.
            if (resultCode != RESULT_RETURN_TO_CALCULATOR) {
                finish()
            }
        }
    }

    fun showCalculatorView() {
        binding.errorScreenContainer.setVisible(false)
        binding.container.setVisible(true)
    }

    companion object {
        const val COD_PREFIX = "pse_calculator_"
        const val REQUEST_PSE = 223
        private const val RESULT_RETURN_TO_CALCULATOR = 123
        private const val ARG_BANK_ID = "bank_id"
        private const val ARG_AMOUNT = "amount"
    }
}
