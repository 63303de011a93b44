/*
 * Runs the DEBIN amount calculator screen. It reads the account id, origin and amount from intent
 * extras or deeplink query parameters and stores the id and amount in the shared CalculatorData
 * object. It then starts the view model in onResume and reacts to its liveStatus. Each status
 * re-applies the screen texts and then goes to a handler that sets the amount helper text, wires
 * the primary button to a CalculatorClickListener and tracks a message event. The help menu item
 * appears when the view model returns a non-empty help deeplink. The callback is stored once in
 * CallbackHolder.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.utils.PriceFormatter2
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.ManualPriceCalculatorBinding
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel.DebinV2CalculatorViewModel
import com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel.DebinV2CalculatorViewModel.CalculatorStatus
import com.mercadopago.android.moneyin.v2.debin.hub.model.CallbackHolder
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class DebinV2CalculatorActivity : MoneyInBaseActivity() {

    internal lateinit var binding: ManualPriceCalculatorBinding
    /**
     * The view model comes from DamiViewModelStoreOwner, not this activity, so its scope is not
     * tied to the activity; onDestroy calls tearDown on it.
     */
    internal val viewModel: DebinV2CalculatorViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(
            DebinV2CalculatorViewModel::class.java
        )
    }
    private var accountId: String? = null
    private var from: String? = null
    internal var callbackUrl: String? = null
    private var optionsMenu: Menu? = null
    /**
     * This code only ever sets it to false, in onDestroy.
     */
    internal var active: Boolean = false
    private val errorHandler by lazy {
        ErrorReporter()
    }

    /**
     * For account_id and from, an intent extra wins over the deeplink query. For amount, the
     * deeplink query wins over the extra.
     */
    private fun readIntentParams() {
        accountId = intent.getStringExtra("account_id")
        // When the extra exists it is read again, which gives the same value. Otherwise the
        // account id falls back to the data URI's query parameter.
        accountId =
            if (accountId != null) intent.getStringExtra("account_id") else intent.data?.getQueryParameter(
                "account_id"
            )
        from = intent.getStringExtra("from")
        from =
            if (from == null) intent.data?.getQueryParameter("from") else from
        val amount =
            intent.data?.getQueryParameter("amount")?.toDouble()
                ?: intent.getDoubleExtra("amount", 0.0)

        // With no account id, the error screen is shown and its action closes the activity;
        // nothing is stored.
        if (accountId.isNullOrEmpty()) {
            showError(
                ApiErrorNumber.GENERIC_ERROR.value, UnknownHostException()
            ) { finish() }
        } else {
            CalculatorData.setAccountId(accountId)
        }

        // A value of 0.0 means no amount, so zero is never stored. For example, amount=150.5 in
        // the query leads to setAmount(150.5).
        if (amount != 0.0) {
            CalculatorData.setAmount(amount)
        }
    }

    internal fun hideErrorScreen() {
        binding.calculatorErrorScreenContainer.visibility = View.GONE
    }

    private fun setHelpTooltip(menu: Menu) {
        var helpTooltip = viewModel.getHelpContentDescription()
        // A null description becomes empty, so the check below skips setting it.
        if (helpTooltip == null) {
            helpTooltip = ""
        }
        // MenuItem content descriptions are only available from API 26
        if (helpTooltip.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MoneyInViewIds.debin_help_button).contentDescription = helpTooltip
        }
    }

    /**
     * Renders the error inside calculatorErrorScreenContainer, tagged with this class's simple
     * name, and runs function when the error action fires.
     */
    internal fun showError(errorCode: Int, e: Throwable, function: () -> Unit) {
        errorHandler.showErrorWithAction(
            binding.calculatorErrorScreenContainer,
            errorCode,
            DebinV2CalculatorActivity::class.java.simpleName,
            e
        ) { function() }
    }

    internal fun showDeeplinkError(e: Throwable) {
        // If contentView is null, no error is shown.
        contentView?.let {
            errorHandler.showError(
                it,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2CalculatorActivity::class.java.simpleName,
                e
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 with result code 1 passes the result back and closes the screen. The
        // number 3 is also handed to CalculatorClickListener in handleStatusInvalid.
        if (3 == requestCode && resultCode == 1) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only back navigation empties CalculatorData here; calls to finish() leave it as is.
        CalculatorData.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against contentView without attaching, then set as the content
        // view.
        binding =
            ManualPriceCalculatorBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_debin_calculator, contentView, false))
        setContentView(binding.root)
        // The progress bar goes up before the params are read, because readIntentParams may
        // replace it with the error screen.
        showProgressBar()
        readIntentParams()
        // The from attribute is tracked only when an origin was found.
        if (from == null) {
            utilsHelper.sendScreen("/money_in/debin/calculator", null)
        } else {
            utilsHelper.sendScreen("/money_in/debin/calculator", hashMapOf("from" to from.toString()))
        }
        // The callback is stored only if none is held yet, so an earlier screen's callback is
        // kept. The extra wins over the query parameter. A null callback is tracked as the string
        // "null".
        if (CallbackHolder.getCallback().isNullOrEmpty()) {
            val callback =
                intent.getStringExtra("callback") ?: intent.data?.getQueryParameter(
                    "callback"
                )
            CallbackHolder.setCallback(callback)
            utilsHelper.sendEvent(
                "/money_in/debin/calculator/callback",
                hashMapOf("callback" to CallbackHolder.getCallback().toString())
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.moneyin_v2_debin_help, menu)
        // The help item is hidden by default and shown only for a non-empty help deeplink.
        menu.findItem(MoneyInViewIds.debin_help_button).isVisible = false
        val helpDeeplink = viewModel.getHelpDeeplink()
        if (helpDeeplink?.isNotEmpty() == true) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        setHelpTooltip(menu)
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
        viewModel.tearDown()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == MoneyInViewIds.debin_help_button) {
            // A null deeplink becomes empty, and any exception from startDeeplink is swallowed, so
            // a failing help link does nothing visible.
            val helpDeeplink = viewModel.getHelpDeeplink() ?: ""
            utilsHelper.sendEvent("/money_in/debin/calculator/help", null)
            try {
                startDeeplink(this, helpDeeplink)
            } catch (ignored: Exception) {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val helpDeeplink = viewModel.getHelpDeeplink()
        // This method can show the help item but never hides it again.
        if (helpDeeplink?.isNotEmpty() == true) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        setHelpTooltip(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.liveStatus.observe(this) {
            // The default texts, including the helper message, are applied before the status
            // handler runs, so a handler's helper text replaces the default one.
            initTexts(viewModel.getTexData())
            when (it) {
                is CalculatorStatus.InvalidAmountState -> handleStatusInvalid(it)
                is CalculatorStatus.DeeplinkError -> showDeeplinkError(it.exception)
                is CalculatorStatus.RemainCapErrorState -> handleRemainCapError(it)
                // LoadingState is matched by identity. Any status not listed is ignored.
                CalculatorStatus.LoadingState -> showProgressBar()
                else -> {}
            }
        }

        // Without an account id the view model is never started.
        accountId?.let {
            viewModel.init(it, from)
        }

        // Every resume focuses the amount field and opens the keyboard.
        binding.amountDisplay.setFocus(true)
        val view = binding.amountDisplay
        showKeyboard(view)
    }

    /**
     * The helper text is built from the error message. The button gets a listener carrying the
     * status and 2, and unlike the invalid-amount case its enabled state is left unchanged.
     */
    internal fun handleRemainCapError(status: CalculatorStatus.RemainCapErrorState) {
        lifecycleScope.launch {
            val upperMessage = PriceFormatter2(status.errorMessage).build()
            binding.amountDisplay.setHelperText(upperMessage)

            val errorMessage = status.errorMessage ?: ""
            utilsHelper.sendEvent("/money_in/debin/calculator/message", hashMapOf("message" to errorMessage))

            binding.moneyInButtonPrimary.setOnClickListener(
                CalculatorClickListener(
                    this@DebinV2CalculatorActivity,
                    status,
                    2
                )
            )
        }
    }

    internal fun handleStatusInvalid(status: CalculatorStatus.InvalidAmountState) {
        lifecycleScope.launch {
            val deeplink = status.deeplink ?: ""
            with(binding) {
                val upperMessage = PriceFormatter2(status.errorMessage).build()
                amountDisplay.setHelperText(upperMessage)

                // The button is enabled only when a deeplink exists. For example, a null deeplink
                // becomes "", so the button is disabled.
                moneyInButtonPrimary.isEnabled = deeplink.isNotEmpty()
                moneyInButtonPrimary.setOnClickListener(
                    CalculatorClickListener(
                        this@DebinV2CalculatorActivity,
                        deeplink,
                        3
                    )
                )
            }
            val tracknackMessage = status.errorMessage ?: ""
            utilsHelper.sendEvent(
                "/money_in/debin/calculator/message",
                hashMapOf("message" to tracknackMessage)
            )
        }
    }

    /**
     * With a null map, every lookup yields null, so the title, helper text and button text are all
     * set from null.
     */
    internal fun initTexts(texts: Map<String, String>?) {
        lifecycleScope.launch {
            supportActionBar?.setTitle(texts?.get("debin_title"))

            val upperMsg = texts?.get("debin_calculator_min_not_reached_message")
            val upperMessage = PriceFormatter2(upperMsg).build()
            binding.amountDisplay.setHelperText(upperMessage)

            binding.title.text = texts?.get("debin_calculator_title")
            binding.title.setHeading(true)

            val textPrimaryButton = texts?.get("debin_calculator_primary_button")
            binding.moneyInButtonPrimary.text = textPrimaryButton
        }
    }

    companion object {

        /**
         * Writes the extras that readIntentParams reads. The amount may be null.
         */
        fun createIntent(context: Context, accountId: String, amount: Double?, from: String?): Intent {
            return Intent(context, DebinV2CalculatorActivity::class.java).apply {
                putExtra("account_id", accountId)
                putExtra("amount", amount)
                putExtra("from", from)
            }
        }
    }
}
