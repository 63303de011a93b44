/*
 * Opens the money-in calculator screen for the user's site. It inflates the base layout and shows
 * a progress bar, then picks a site-specific calculator fragment. It passes that fragment the
 * "pm", "amount" and "attempt" query parameters from the launching intent's data URI as arguments.
 * When a flow launched with request code 10 returns, its result code is forwarded and the activity
 * finishes.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.mla.MLACalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlc.MLCCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlm.MLMCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlothers.MLOthersCalculatorFragment
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.CalculatorBaseBinding

class CalculatorBaseActivity : MoneyInBaseActivity() {

    fun openCalculator(fragment: CalculatorBaseFragment) {
        // Each value is null when the intent has no data URI or the parameter is missing.
        // Non-numeric text also yields null for amount, and attempt then falls back to 0.
        val paymentMethod = intent?.data?.getQueryParameter("pm")
        val amount = intent?.data?.getQueryParameter("amount")?.toDoubleOrNull()
        val attempt = intent?.data?.getQueryParameter("attempt")?.toIntOrNull() ?: 0

        val bundle = Bundle().apply {
            putString("pm", paymentMethod)
            putInt("attempt", attempt)
            // The amount key is only present when it parsed as a number, so "amount=abc" leaves it
            // out of the arguments rather than writing 0.
            amount?.let {
                putDouble("amount", it)
            }
        }
        supportFragmentManager.commit {
            // The arguments are set inside the transaction block before replace, so they are in
            // place before the fragment is attached to the container.
            fragment.arguments = bundle
            replace(MoneyInViewIds.calculator_container, fragment)
        }
        // Hides the progress bar shown in onCreate as soon as the transaction has been scheduled.
        hideProgressBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CalculatorBaseBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_calculator_base,
                contentView,
                false
            )
        )

        setContentView(binding.root)
        supportActionBar?.hide()
        showProgressBar()

        // Any site id other than these three, including a null one, falls through to the generic
        // calculator.
        when (AuthenticationFacade.getSiteId()) {
            "MLM" -> openCalculator(MLMCalculatorFragment())
            "MLA" -> openCalculator(MLACalculatorFragment())
            "MLC" -> openCalculator(MLCCalculatorFragment())
            else -> openCalculator(MLOthersCalculatorFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result of the launched flow and close this screen
        if (requestCode == 10) {
            // Only the result code is passed back to the caller, not the returned data intent.
            setResult(resultCode)
            finish()
        }
    }
}
