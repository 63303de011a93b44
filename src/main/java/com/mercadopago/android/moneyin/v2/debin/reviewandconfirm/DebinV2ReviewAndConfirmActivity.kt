/*
 * Shows a review-and-confirm screen for a money-in amount sent to an account, filled from
 * deep-link query parameters or intent extras. onCreate parses those inputs, reports the screen
 * view, and subscribes ReviewAndConfirmStateHandler to the view model's two status streams before
 * asking the view model for review data. Confirming goes through startReauth, which opens either
 * reauth or screen lock; onActivityResult then locks the form and passes the amount, account,
 * transaction id and any reauth token on. The help menu item and its description depend on values
 * the view model holds. A reasons bottom sheet is built from reviewResponse.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.autosuggest.ui.autosuggest.ActionDispatcher
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DebinReasonsBinding
import com.mercadopago.android.moneyin.v2.databinding.DebinV2ReviewAndConfirmBinding
import com.mercadopago.android.moneyin.v2.debin.hub.model.CallbackHolder
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters.ReasonAdapter
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReasonsDto
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndConfirmResponse
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.viewmodel.DebinV2ReviewAndConfirmViewModel
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

import java.net.UnknownHostException

import kotlinx.coroutines.launch

class DebinV2ReviewAndConfirmActivity : DamiBaseActivity() {

    internal lateinit var binding: DebinV2ReviewAndConfirmBinding
    /**
     * Read by showBottomSheet; null means the sheet is never shown.
     */
    internal var reviewResponse: DebinV2ReviewAndConfirmResponse? = null
    /**
     * Null only when parseIntentParams threw, because the extras branch falls back to 0.0.
     */
    internal var amount: Double? = null
    internal var accountId: String? = null
    internal var from: String? = null
    internal var currencySymbol: String? = null
    /**
     * Not assigned in this class; it is forwarded to the confirmation call in onActivityResult.
     */
    internal var transactionId: String? = null
    internal var menu: Menu? = null

    /**
     * The view model comes from DamiViewModelStoreOwner rather than this activity, so it can
     * outlive the screen; onBackPressed calls tearDown on it.
     */
    internal val viewModel: DebinV2ReviewAndConfirmViewModel
            by lazy { ViewModelProvider(DamiViewModelStoreOwner).get(DebinV2ReviewAndConfirmViewModel::class.java) }

    private val errorHandler by lazy {
        ErrorReporter()
    }
    companion object {
        // Request codes used to tell the screen lock and reauth results apart
        private const val SCREEN_LOCK_REQUEST_CODE = 1
        private const val REAUTH_REQUEST_CODE = 2

        /**
         * The extra keys written here are the same keys parseIntentParams falls back to when the
         * launching URI lacks the matching query parameter.
         */
        fun createIntent(
            context: Context,
            amount: Double,
            currencySymbol: String,
            accountId: String,
            from: String? = null,
        ): Intent {
            val intent = Intent(context, DebinV2ReviewAndConfirmActivity::class.java)
            intent.putExtra("currency_symbol", currencySymbol)
            intent.putExtra("calculator_amount", amount)
            intent.putExtra("account_id", accountId)
            intent.putExtra("from", from)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        parseIntentParams()
        // The "from" value is attached to the screen event only when present, so a launch without
        // an origin sends null instead of a map.
        if (from == null)
            getUtilsHelper().sendScreen("/money_in/debin/ryc", null)
        else
            getUtilsHelper().sendScreen("/money_in/debin/ryc", hashMapOf("from" to from.toString()))
        // Both streams use the same handler class, told apart only by its second argument.
        viewModel.getStatus().observe(this, ReviewAndConfirmStateHandler(this, 0))
        viewModel.getTransStatus().observe(this, ReviewAndConfirmStateHandler(this, 1))
        // Without a parsed amount no review data is requested, leaving the screen to whatever the
        // status observers or error screen show.
        if (amount != null) {
            viewModel.getReviewAndConfirmResponse(accountId, amount?.toDouble()!!, from)
        }
        // A callback that is already stored is kept; only a null or empty one is replaced, taking
        // the extra first and then the deep-link query.
        if (CallbackHolder.getCallback().isNullOrEmpty()) {
            val callback = intent.getStringExtra("callback")
                ?: intent.data?.getQueryParameter("callback")
            CallbackHolder.setCallback(callback)
        }
    }

    private fun initBinding() {
        val itemBinding = DebinV2ReviewAndConfirmBinding.bind(
            layoutInflater.inflate(
                R.layout.moneyin_v2_activity_debin_review_and_confirm_v2,
                contentView,
                false,
            ),
        )
        binding = itemBinding
        setContentView(itemBinding.root)
    }

    internal fun parseIntentParams() {
        try {
            amount = if (intent.data != null && intent.data?.getQueryParameter("amount") != null) {
                intent.data?.getQueryParameter("amount")?.toDouble()
            } else {
                (intent.getDoubleExtra("calculator_amount", 0.0))
            }
            currencySymbol = if (intent.data != null && intent.data?.getQueryParameter("currency_symbol") != null) {
                intent.data?.getQueryParameter("currency_symbol")
            } else {
                intent.getStringExtra("currency_symbol")
            }
            accountId = if (intent.data != null && intent.data?.getQueryParameter("account_id") != null) {
                intent.data?.getQueryParameter("account_id")
            } else {
                intent.getStringExtra("account_id")
            }
            from = if (intent.data != null && intent.data?.getQueryParameter("from") != null) {
                intent.data?.getQueryParameter("from")
            } else {
                intent.getStringExtra("from")
            }
        } catch (ex: Exception) {
            // Choosing retry on this error screen just leaves the screen, because parsing cannot
            // succeed on a second try.
            showError(ApiErrorNumber.GENERIC_ERROR.value, UnknownHostException()) {
                onBackPressed()
            }
        }
    }

    /**
     * Hides the progress indicator and the review content before showing the error view, so only
     * the error container stays visible; onChange is passed to the reporter as the operation for
     * the error's action.
     */
    internal fun showError(type: Int, throwable: Throwable, onChange: () -> Unit) {
        hideProgressBar()
        binding.svReviewAndConfirmContainer.visibility = View.GONE
        binding.rycErrorScreenContainer.visibility = View.VISIBLE
        errorHandler.showScreenError(
            view = binding.rycErrorScreenContainer,
            errorType = type,
            screenName = "DebinV2ReviewAndConfirmActivity",
            throwable = throwable,
            operation = onChange,
        )
    }

    internal fun hideErrorScreen() {
        binding.rycErrorScreenContainer.visibility = View.GONE
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.debin_help_button) {
            // A missing deeplink becomes an empty string, so the event is still sent and any
            // failure to open the link is ignored.
            val deeplink = viewModel.getHelpDeeplink() ?: ""
            getUtilsHelper().sendEvent("/money_in/debin/ryc/help", null)
            try {
                startDeeplink(this, deeplink)
            } catch (_: Exception) { }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyin_v2_debin_help, menu)
        // The help item starts hidden and is shown only for a non-empty deeplink.
        menu.findItem(R.id.debin_help_button).isVisible = false
        if ((viewModel.getHelpDeeplink() ?: "").length > 0) {
            menu.findItem(R.id.debin_help_button).isVisible = true
        }
        this.menu = menu
        updateHelpContentDescription(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This runs again each time the menu is prepared, so a deeplink that arrives after creation
     * can reveal the item; it never hides the item again.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if ((viewModel.getHelpDeeplink() ?: "").length > 0) {
            menu.findItem(R.id.debin_help_button).isVisible = true
        }
        updateHelpContentDescription(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun updateHelpContentDescription(menu: Menu) {
        val description = viewModel.getHelpContentDescription() ?: ""
        if (description.isNotEmpty()) {
            // MenuItem content descriptions are only available from API 26, so older devices keep
            // the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menu.findItem(R.id.debin_help_button).contentDescription = description
            }
        }
    }

    /**
     * A non-empty reauth operation id selects reauth, which also needs a non-null amount; without
     * one nothing is launched. With no operation id, screen lock is launched instead, carrying the
     * amount as a string.
     */
    internal fun startReauth(amount: Double?) {
        val reauthOperationId = viewModel.getReauthOperationId()
        if (!reauthOperationId.isNullOrEmpty()) {
            val amountString = amount?.toString()
            if (amountString != null) {
                val reauthLauncher = ReauthLauncher()
                val operationInformationBuilder = OperationInformation.Builder(
                    operationId = "${viewModel.getReauthOperationId() ?: "debin"}",
                )
                // Going through the amount's string form gives a BigDecimal matching the shown
                // value, so 150.5 becomes exactly 150.5 rather than the binary expansion of the
                // double.
                operationInformationBuilder.payment = Payment(
                    amount = amountString.toBigDecimal(),
                    paymentMethod = viewModel.getReauthProductId(),
                )
                getUtilsHelper().sendEvent("/money_in/debin/ryc/reauth", null)
                reauthLauncher.startReauthFromActivity(
                    this,
                    operationInformationBuilder.operation,
                    REAUTH_REQUEST_CODE,
                )
            }
        } else {
            val amountString = amount.toString()
            val transactionInformationBuilder = TransactionInformation.Builder(
                flow = "debin",
            )
            transactionInformationBuilder.putData("amount", amountString)
            val screenLockLauncher = ScreenLockLauncher()
            getUtilsHelper().sendEvent("/money_in/debin/ryc/screen_lock", null)
            screenLockLauncher.launch(
                this,
                transactionInformationBuilder.information,
                SCREEN_LOCK_REQUEST_CODE,
            )
        }
    }

    /**
     * Both request codes share one path: success disables the continue and edit buttons so the
     * amount, account and concept cannot change while the confirmation is sent, and cancellation
     * re-enables continue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SCREEN_LOCK_REQUEST_CODE, REAUTH_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // Only a reauth result is read from the extra; if the extra is absent, as can
                    // happen after screen lock, the token and id below are null.
                    val reauthResult = data?.getSerializableExtra("reauth_result") as ReauthResult?
                    binding.continueButton.setLoading(true)
                    binding.continueButton.isEnabled = false
                    binding.editAmountButton.isEnabled = false
                    binding.editAccountButton.isEnabled = false
                    binding.editConceptButton.isEnabled = false
                    val reauthToken = reauthResult?.reauthToken
                    val reauthId = reauthResult?.reauthId
                    binding.continueButton.isEnabled = false
                    a3.a(
                        amount,
                        accountId,
                        transactionId,
                        ActionDispatcher(4, this, reauthToken, reauthId)
                    )
                } else {
                    binding.continueButton.setLoading(false)
                    binding.continueButton.isEnabled = true
                }
            }
        }
    }

    /**
     * After the back navigation, the continue button is restored and the view model state is
     * cleared, because the view model is not tied to this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.continueButton.setLoading(false)
        binding.continueButton.isEnabled = true
        viewModel.tearDown()
    }

    /**
     * Work runs in lifecycleScope, so it is cancelled with the activity; if there is no response
     * or no reasons list, nothing is shown.
     */
    internal fun showBottomSheet() {
        lifecycleScope.launch {
            reviewResponse?.reasons?.let { reasons ->
                val confirmationRequest = DebinV2ReasonsDto(reasons, reasons.firstOrNull()?.id)
                val inflater = layoutInflater
                val container = binding.root
                val bindingReasonSheet = DebinReasonsBinding.bind(
                    inflater.inflate(
                        R.layout.moneyin_v2_debinv2_reasons,
                        container,
                        false,
                    ),
                )
                val sheet = DebinV2BottomSheet.newInstance(bindingReasonSheet.root, 0.6)
                // The adapter gets the concept text currently shown, the sheet, and this activity
                // in two roles.
                val adapter = ReasonAdapter(confirmationRequest, this@DebinV2ReviewAndConfirmActivity,
                    this@DebinV2ReviewAndConfirmActivity, binding.conceptHolder.text as String, sheet)
                bindingReasonSheet.reasonList.setHasFixedSize(true)
                bindingReasonSheet.reasonList.adapter = adapter
                bindingReasonSheet.reasonList.layoutManager =
                    LinearLayoutManager(bindingReasonSheet.reasonList.context, LinearLayoutManager.VERTICAL, false)
                sheet.show(supportFragmentManager, "DebinReasonsBottomSheet")
            }
        }
    }
}
