/*
 * Lets the user edit the alias of one saved bank account, identified by intent extras or deep-link
 * query parameters, and sends the change to the hub API. The hub view model comes from the shared
 * DamiViewModelStoreOwner, so its texts, help deeplink and account updates are shared with other
 * screens that use that owner. editAlias drives a single request: on a "success" status it
 * publishes the new alias and finishes; on any other status it restores the form and shows an
 * error snackbar with retry; if the call throws, it shows a full-screen error with retry. The help
 * menu item appears only while the view model holds a non-empty help deeplink.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.ActivityDebinEditAccountBinding
import com.mercadopago.android.moneyin.v2.debin.calculator.DebinV2CalculatorActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2HubApi
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DebinV2EditAccountActivity : MoneyInBaseActivity() {

    companion object {
        /**
         * The extra keys must match the keys onCreate reads, and a deep link can supply the same
         * keys as query parameters instead. The nullable arguments are stored as null extras.
         */
        fun createIntent(
            context: Context,
            bankName: String?,
            accountNumber: String,
            accountId: String,
            accountType: String?,
            from: String?
        ): Intent {
            return Intent(context, DebinV2EditAccountActivity::class.java).apply {
                putExtra("bank_name", bankName)
                putExtra("account_number", accountNumber)
                putExtra("account_id", accountId)
                putExtra("account_type", accountType)
                putExtra("from", from)
            }
        }
    }

    internal lateinit var binding: ActivityDebinEditAccountBinding
    /**
     * Lazy, and scoped to DamiViewModelStoreOwner rather than to this activity, so the instance
     * outlives the activity and is the one other screens get from that owner.
     */
    internal val viewModel by lazy { ViewModelProvider(DamiViewModelStoreOwner).get(DebinV2HubViewModel::class.java) }
    /**
     * editAlias reaches the API only when this is non-null.
     */
    private var accountId: String? = null
    /**
     * Used as the alias sent when the user leaves the field blank.
     */
    internal var accountType: String? = null
    private var from: String? = null

    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentView with attachToRoot false, so the layout params resolve
        // without adding the view twice before setContentView.
        binding = ActivityDebinEditAccountBinding.bind(
            layoutInflater.inflate(LayoutIds.moneyin_v2_activity_debin_edit_account, contentView, false)
        )
        setContentView(binding.root)
        utilsHelper.sendScreen("/money_in/debin/edit_account", null)
        // Mostrar loading primero
        showProgressBar()

        // Configurar observadores mientras está cargando
        viewModel.aliasStatus.observe(this) {
            when (it) {
                is DebinV2HubViewModel.DeleteState.EditSuccess -> {
                }
            }
        }

        // Obtener datos del Intent directamente
        val bankName = intent.getStringExtra("bank_name") ?: intent.data?.getQueryParameter("bank_name")
        // Each value prefers the intent extra and falls back to the deep-link query parameter of
        // the same name. It is null when neither is present.
        val accountNumberValue = intent.getStringExtra("account_number") ?: intent.data?.getQueryParameter("account_number")
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
        accountType = intent.getStringExtra("account_type") ?: intent.data?.getQueryParameter("account_type")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.moneyin_v2_debin_help, menu)
        // Por defecto, oculta el botón
        menu.findItem(MoneyInViewIds.debin_help_button).isVisible = false
        // Si hay deeplink, muéstralo
        if ((viewModel.editHelpDeeplink.orEmpty()).isNotEmpty()) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        configureHelpButton(menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MoneyInViewIds.debin_help_button -> {
                val url = viewModel.editHelpDeeplink.orEmpty()
                utilsHelper.sendEvent("/money_in/debin/edit_account/help", null)
                // Any exception from opening the link is swallowed, so a bad URL cannot crash the
                // screen. The analytics event is sent before the attempt either way.
                try { startDeeplink(this, url) } catch (e: Exception) {}
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard and progress bar, swaps the form for the error view, and lets
     * ErrorReporter render the error in it, tagged with this activity's name. The retry button
     * then calls retryAction.
     */
    internal fun showError(errorCode: Int, exception: Throwable, retryAction: () -> Unit) {
        binding.editAccountField.hideKeyboard()
        // Siempre ocultar loading
        hideProgressBar()

        // Asegurarse de que el contenedor de cuenta esté oculto
        binding.editAccountContainer.visibility = View.GONE

        // Usar el ID de la vista del error del layout
        binding.errorViewEditAccount.visibility = View.VISIBLE

        // Usar ErrorReporter para crear una experiencia de error componetizada
        errorHandler.showScreenError(
            binding.errorViewEditAccount,
            errorCode,
            "DebinV2EditAccountActivity",
            exception,
            { retryAction() }
        )
    }

    /**
     * Runs in lifecycleScope, so the request is dropped if the activity is destroyed. The progress
     * bar stays up until one of the outcome branches replaces it.
     */
    internal fun editAlias(alias: String?) {
        showProgressBar()
        lifecycleScope.launch {
            accountId?.let { id ->
                val finalAlias = alias.takeIf { !it.isNullOrBlank() } ?: accountType
                runCatching {
                    // Result code 233 is set before the request, so the caller receives it when
                    // the activity later ends, unless something else replaces it.
                    setResult(233)
                    
                    DebinV2HubApi().editAlias(id, finalAlias)
                }.onSuccess { response ->
                    if (response?.status == "success") {
                        val from = intent.getStringExtra("from")
                        // Only an origin of "search_account" continues to the calculator, with
                        // this account id and an amount of 0.0. Any other origin just closes the
                        // screen.
                        when (from) {
                            "search_account" -> {
                                val intent = DebinV2CalculatorActivity.createIntent(this@DebinV2EditAccountActivity, id, 0.0, null)
                                startActivity(Intent(intent))
                            }
                        }
                        // Mostrar mensaje de éxito mediante el sistema de eventos
                        viewModel.snackbarStatus.send(DebinV2HubViewModel.DeleteState.EditSuccess(viewModel.aliasTexts?.get("debin_accounts_alias_snackbar_success") ?: ""))
                        // Publishes the (id, alias) pair through the shared view model so the
                        // screen that holds the account list can update it.
                        viewModel.setAccountUpdate(Pair(id, finalAlias.toString()))
                        utilsHelper.sendEvent("/money_in/debin/hub/edit_success", null)
                        finish()
                    } else {
                        this@DebinV2EditAccountActivity.lifecycleScope.launch {
                            hideProgressBar()
                            binding.errorViewEditAccount.visibility = View.GONE
                            binding.editAccountContainer.visibility = View.VISIBLE
                            // Re-enables the button so the user can submit again after the error.
                            binding.editButton.isEnabled = true
                            AndesSnackbar(
                                this@DebinV2EditAccountActivity,
                                binding.editAccountLayout,
                                AndesSnackbarType.ERROR,
                                viewModel.aliasTexts?.get("debin_accounts_alias_snackbar_error") ?: "",
                                AndesSnackbarDuration.SHORT,
                                AndesSnackbarAction(
                                    viewModel.texts?.get("debin_edit_account_retry_action") ?: "",
                                    { editAlias(binding.editAccountField.text) }
                                )
                            ).n()
                            utilsHelper.sendEvent("/money_in/debin/hub/edit_error", null)
                        }
                    }
                }.onFailure {
                    // The text is captured now, so a retry from the error screen resends what was
                    // typed when the call failed.
                    val savedAlias = binding.editAccountField.text
                    
                    
                    showError(ApiErrorNumber.DEBIN_EDIT_ACCOUNT_ERROR_ID.value, it) { editAlias(savedAlias) }
                }
            }
        }
    }

    /**
     * MenuItem.tooltipText needs API 26 (O). On older devices, or when the description is empty,
     * no tooltip is set.
     */
    private fun configureHelpButton(menu: Menu) {
        val helpText = viewModel.helpContentDescription.orEmpty()
        if (helpText.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MoneyInViewIds.debin_help_button).tooltipText = helpText
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(89)
    }

    /**
     * Runs each time the menu is prepared, so the button can become visible once the deeplink
     * arrives. This method only shows the button and never hides it again.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if ((viewModel.editHelpDeeplink.orEmpty()).isNotEmpty()) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        configureHelpButton(menu)
        return super.onPrepareOptionsMenu(menu)
    }
}
