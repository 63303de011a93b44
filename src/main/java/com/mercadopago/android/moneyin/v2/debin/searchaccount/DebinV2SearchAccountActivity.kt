/*
 * Runs the DEBIN account search screen. onCreate reads the amount, currency symbol,
 * skip-calculator flag and source from the launching intent's URI query or extras. It wires the
 * text field and button to helper listener classes and subscribes to three view-model LiveData
 * streams before calling viewModel.init(). Those observers call back into showFieldError,
 * showError and hideErrorScreen to switch between the form and the full-screen error container.
 * The view model comes from the shared DamiViewModelStoreOwner, not this activity's own store, and
 * onDestroy calls its tearDown.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.SearchAccountBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DebinV2SearchAccountActivity : MoneyInBaseActivity() {

    lateinit var binding: SearchAccountBinding
    internal var menu: Menu? = null

    /**
     * Because it is scoped to DamiViewModelStoreOwner, this instance can outlive the activity,
     * which is why onDestroy calls tearDown explicitly.
     */
    val viewModel: DebinV2SearchAccountViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(DebinV2SearchAccountViewModel::class.java)
    }

    /**
     * These are launch parameters set in onCreate; the defaults here stay when neither the URI nor
     * the extras carry a value.
     */
    var amount: Double = 0.0
    var currencySymbol: String = ""
    var skipCalculator = false
    var source: String? = null

    private val errorHandler by lazy { ErrorReporter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utilsHelper.sendScreen("/money_in/debin/search", null)

        binding = SearchAccountBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_search_account,
                contentView,
                false
            )
        )

        setContentView(binding.root)
        val uri = intent.data
        // Amount and skip_calculator prefer the URI query parameter and fall back to the intent
        // extra, while currency_symbol and from prefer the extra and fall back to the URI.
        amount = uri?.getQueryParameter("amount")?.toDouble() ?: intent.getDoubleExtra("amount", 0.0)
        currencySymbol = intent.getStringExtra("currency_symbol") ?: "${uri?.getQueryParameter("currency_symbol")}"
        skipCalculator = uri?.getQueryParameter("skip_calculator")?.toBoolean() ?: intent.getBooleanExtra("skip_calculator", false)
        source = intent.getStringExtra("from") ?: uri?.getQueryParameter("from")

        // The progress bar is shown before the view model reports anything; showError is where
        // this activity hides it again.
        showProgressBar()
        binding.searchAccountField.also { field ->
            field.setRightIcon("moneyin_v2_ic_shield")
            field.state = AndesTextfieldState.IDLE
            field.textWatcher = SearchAccountTextWatcher(this)
        }
        binding.searchAccountButton.also { btn ->
            btn.isEnabled = false
            btn.setOnClickListener(SearchAccountClickListener(this, 0))
        }

        // Observer actions: 0 = status, 1 = field validations, 2 = search status
        viewModel.liveStatus.observe(this, LiveDataFunctionObserver(DebinV2SearchAccountStateObserver(this, 0)))
        viewModel.fieldValidationsEvent.observe(this, LiveDataFunctionObserver(DebinV2SearchAccountStateObserver(this, 1)))
        viewModel.searchLiveStatus.observe(this, LiveDataFunctionObserver(DebinV2SearchAccountStateObserver(this, 2)))
        viewModel.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, so the keyboard comes back after returning from
        // another screen, unless D4.d(this) is true.
        focusSearchField()
    }

    override fun onStop() {
        super.onStop()
        binding.bottomSheet.A()
    }

    /**
     * Puts the search field into the error state and shows the message stored under the given
     * field key. When field is null or has no entry, the helper text and the accessibility
     * announcement are null. A GenericError2 status also sends a result event with result_status
     * set to error.
     */
    fun showFieldError(field: String?, status: DebinV2SearchAccountViewModel.SearchStatus?, fieldValidationsError: Map<String, String?>?) {
        if (status is DebinV2SearchAccountViewModel.SearchStatus.GenericError2) {
            utilsHelper.sendEvent("/money_in/debin/search/result", hashMapOf("result_status" to "error"))
        }

        val errorMsg = if (field != null) fieldValidationsError?.get(field) else null

        binding.searchAccountField.also { field ->
            field.state = AndesTextfieldState.valueOf(AndesTextfieldState.ERROR.toString())
            field.helper = errorMsg
            field.announceForAccessibility(errorMsg)
        }
    }

    fun focusSearchField() {
        if (!D4.d(this)) {
            with(binding.searchAccountField) {
                F0()
                showKeyboard(this)
            }
        }
    }

    /**
     * Hides the keyboard and progress bar, swaps the scroll container for the error container and
     * lets ErrorReporter draw into it. The given function is wrapped in a lambda and passed as the
     * error screen's callback.
     */
    fun showError(errorCode: Int, throwable: Throwable?, function: () -> Unit) {
        binding.searchAccountField.hideKeyboard()
        hideProgressBar()
        binding.svSearchAccountContainer.visibility = View.GONE
        binding.searchAccountErrorScreenContainer.visibility = View.VISIBLE
        errorHandler.showScreenError(
            binding.searchAccountErrorScreenContainer,
            errorCode,
            "DebinV2SearchAccountActivity",
            throwable,
            { function() }
        )
    }

    /**
     * This only hides the error container; it does not make svSearchAccountContainer visible
     * again.
     */
    fun hideErrorScreen() {
        binding.searchAccountErrorScreenContainer.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 1 from request 3 or 4, or result 123 from any request, is passed to this
        // activity's caller and closes the screen. For example, request 4 with result 1 finishes,
        // while request 2 with result 1 does not.
        if ((requestCode == 3 || requestCode == 4) && resultCode == 1) {
            setResult(resultCode)
            finish()
        }
        if (resultCode == 123) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyin_v2_debin_help, menu)
        val helpItem = menu.findItem(R.id.debin_help_button)
        // The help item is visible only when the deeplink is neither null nor empty.
        helpItem.isVisible = !viewModel.getHelpDeeplink().isNullOrEmpty()
        updateHelpButton(menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val helpItem = menu.findItem(R.id.debin_help_button)
        // The same check runs each time the menu is prepared, so visibility follows the current
        // view-model value.
        helpItem.isVisible = !viewModel.getHelpDeeplink().isNullOrEmpty()
        updateHelpButton(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    fun updateHelpButton(menu: Menu) {
        val contentDescription = viewModel.getHelpContentDescription() ?: ""
        // The content description is applied only when it is non-empty and the device runs API 26
        // (O) or higher.
        if (contentDescription.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.google.firebase.messaging.c.w(menu.findItem(R.id.debin_help_button), contentDescription)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.debin_help_button) {
            // A null deeplink does nothing. Otherwise the help event is sent first, and any
            // exception from startDeeplink is caught and ignored, so the screen stays open.
            viewModel.getHelpDeeplink()?.let {
                utilsHelper.sendEvent("/money_in/debin/search/help", null)
                try {
                    startDeeplink(this, it)
                } catch (ex: Exception) {
                }
            }
        }
        // The superclass result is returned even when the help item was handled here.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
