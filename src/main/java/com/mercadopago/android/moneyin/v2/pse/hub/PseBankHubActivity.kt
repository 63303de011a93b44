/*
 * Shows a PSE bank hub for an amount read from the launch deep link or an intent extra. onCreate
 * reads the amount, subscribes a state observer to the view model's live status, and then asks the
 * view model to fetch the hub. The help menu item opens the view model's help deep link for a
 * result, and the result code it returns is passed on to this screen's caller. On back, the amount
 * is stored in AmountHolder.
 */
package com.mercadopago.android.moneyin.v2.pse.hub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseBankHubBinding
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.WidgetDependencyProvider
import com.mercadopago.android.moneyin.v2.pse.calculator.model.AmountHolder

class PseBankHubActivity: MoneyInBaseActivity() {
    internal lateinit var binding: PseBankHubBinding
    var menu: Menu? = null
    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
    private val viewModel: PseBankHubViewModel by viewModels()
    private val widgetDependencyProvider by lazy { WidgetDependencyProvider() }

    private var amount: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PseBankHubBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_bank_hub, contentView, false))
        setContentView(binding.root)
        showProgressBar()

        // The deep link's "amount" query parameter takes priority, so "?amount=1500" gives 1500.0.
        // If there is no data URI or no such parameter, the "amount" extra is used, and it
        // defaults to 0.0.
        amount = intent.data?.getQueryParameter("amount").let { amount -> amount?.toDouble() } ?: intent.getDoubleExtra("amount", 0.0)

        // The observer is registered before fetchHub so that it receives the states the fetch
        // produces.
        viewModel.getLiveStatus().observe(this, FunctionObserver(PseBankHubStateObserver(this)))
        viewModel.fetchHub(amount)
        utilsHelper.sendScreen("/money_in/pse/hub", null)
    }

    fun showHubContainer() {
        binding.pseHubErrorScreenContainer.setVisible(false)
        binding.pseBankHubContainer.setVisible(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(MenuIds.moneyin_v2_pse_ryc, menu)
        // The help item starts hidden even though it is inflated.
        menu.findItem(MoneyInViewIds.pse_ryc_help_button).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MoneyInViewIds.pse_ryc_help_button -> {
                viewModel.helpDeeplink?.let {
                    try {
                        utilsHelper.sendEvent("/money_in/pse/hub/help", null)
                        // Request code 223 is matched in onActivityResult.
                        startActivityForResult(SafeIntent(this, Uri.parse(it)), 223)
                    } catch (e: Exception) {
                        // Failures while opening help are ignored
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Result code 123 is the same value that onActivityResult treats as "stay open".
        setResult(123)
        AmountHolder.setAmount(amount)
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 223) {
            setResult(resultCode)

            // If the help screen returns 123, this screen stays open with 123 as its result. Any
            // other code, such as 0, closes this screen and returns that code.
            if (resultCode != 123) {
                finish()
            }
        }
    }
}
