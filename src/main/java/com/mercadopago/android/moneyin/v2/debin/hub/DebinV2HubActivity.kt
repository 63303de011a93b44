/*
 * Runs the hub screen. It reads the amount, the currency symbol, the skip flag and the callback
 * from the launching intent or its URI, with stored checkout state as the fallback. A shared view
 * model drives the UI: its status updates go through DebinV2HubActionHandler and its snackbar
 * updates become snackbars. The help menu item and its description follow the view model's help
 * fields. Account actions open a delete dialog fragment or the edit screen, and returning from
 * editing refreshes the account list. Destroying the activity tears down the view model and resets
 * the stored checkout state.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBinding
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.hub.model.CallbackHolder
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinCheckoutState
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account
import com.mercadopago.android.moneyin.v2.debin.hub.model.Modal
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel

class DebinV2HubActivity : MoneyInBaseActivity() {

    internal lateinit var binding: DebinHubBinding
    /**
     * The view model is kept in DamiViewModelStoreOwner's store, not this activity's, so other
     * code that goes through that owner gets the same instance; onDestroy releases it explicitly
     * with tearDown.
     */
    internal val viewModel: DebinV2HubViewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(DebinV2HubViewModel::class.java)
    }
    internal lateinit var tracker: TrackingUtils

    /**
     * Holds 0.0 until onResume fills it in.
     */
    internal var amount: Double = DEFAULT_CODE.toDouble()
    internal var currencySymbol: String? = null
    private var skipCalculator: Boolean = false

    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebinHubBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_debin_hub,
                contentView,
                false
            )
        )

        setContentView(binding.root)

        showProgressBar()

        utilsHelper.sendScreen("/money_in/debin/hub", null)
        ImageLoaderProvider.create().withName("debin_info_icon").into(binding.debinInformationIcon)

        // A callback that is already stored is kept. Otherwise the intent extra wins over the URI
        // query parameter.
        if (CallbackHolder.callback.isNullOrEmpty()) {
            CallbackHolder.callback =
                intent.getStringExtra("callback") ?: intent.data?.getQueryParameter(
                    "callback"
                )
        }

        tracker = TrackingUtils.create()
    }

    override fun onResume() {
        super.onResume()

        val uri = intent.data
        amount = uri?.getQueryParameter("amount")?.toDouble() ?: intent.getDoubleExtra(
            "amount",
            DebinCheckoutState.getAmount()
        )
        // The order here differs from amount: the stored checkout symbol comes first, then the
        // intent extra, then the URI query.
        currencySymbol =
            DebinCheckoutState.getCurrencySymbol()
                ?: (intent.getStringExtra("currency_symbol") ?: uri?.getQueryParameter(
                    "currency_symbol"
                ))
        // String.toBoolean is true only for "true" (case-insensitive), so "skip_calculator=yes"
        // gives false and does not fall back to the extra.
        skipCalculator = uri?.getQueryParameter("skip_calculator")?.toBoolean() ?: intent.getBooleanExtra(
            "skip_calculator",
            DebinCheckoutState.isSkipNextScreen()
        )

        CalculatorData.clear()
        // Each status value is handed to a new DebinV2HubActionHandler bound to this activity.
        viewModel.status.observe(this, Observer {
            DebinV2HubActionHandler(this).reaction(it)
        })

        viewModel.snackbarStatus.observe(this, Observer {
            showSnackBarStatus(it)
        })
        // The view model is initialised only after both observers are attached, so the first
        // status it emits reaches the handler.
        with(viewModel) { init(tracker) }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
        // Clears the shared checkout state so that the next hub does not fall back to this
        // session's amount, symbol or skip flag.
        DebinCheckoutState.reset()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.moneyin_v2_debin_help, menu)
        menu.findItem(MoneyInViewIds.debin_help_button).isVisible = false
        // The help item shows only when the view model has a non-empty help deeplink.
        if ((viewModel.helpDeeplink.orEmpty()).isNotEmpty()) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        updateHelpDescription(menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // This can only make the item visible, never hide it again; that relies on
        // onCreateOptionsMenu having hidden it first.
        if ((viewModel.helpDeeplink.orEmpty()).isNotEmpty()) {
            menu.findItem(MoneyInViewIds.debin_help_button).isVisible = true
        }
        updateHelpDescription(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun updateHelpDescription(menu: Menu) {
        val desc = viewModel.helpContentDescription ?: ""

        // MenuItem content descriptions need API 26 (O). A null or empty description leaves the
        // item's current one unchanged.
        if (desc.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MoneyInViewIds.debin_help_button).contentDescription = desc
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MoneyInViewIds.debin_help_button) {
            val url = viewModel.helpDeeplink.orEmpty()
            // The event is sent before navigation, so it is recorded even if startDeeplink throws,
            // including for an empty URL; that exception is swallowed.
            utilsHelper.sendEvent("/money_in/debin/hub/help", null)
            try {
                startDeeplink(this, url)
            } catch (e: Exception) {
                // nothing to do here
            }
        }
        return super.onOptionsItemSelected(item)
    }

    internal fun getViewModel(): DebinV2HubViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 89 is the request code startEditAccount uses, so returning from the edit screen redraws
        // the account list.
        if (requestCode == 89) {
            (binding.debinAccountList.adapter)?.notifyDataSetChanged()
        }
        if (requestCode == 2 && resultCode == 1) {
            finish()
        }
    }

    internal fun hideErrorScreen() {
        binding.hubErrorScreenContainer.visibility = View.GONE
    }

    internal fun showDeleteAccountDialog(account: DebinV2Account, modal: Modal?) {
        // The view model records which account the dialog concerns before the dialog is shown. A
        // null modal passes null for every argument.
        viewModel.setActualAccount(account)
        val targetDialog = DebinV2DeleteAccountDialog()
        targetDialog.arguments = bundleOf(
            "icon" to modal?.icon,
            "message" to modal?.title,
            "message_content_description" to modal?.messageContentDescription,
            "primary_button" to modal?.primaryButton,
            "secondary_button" to modal?.secondaryButton,
            "close_content_description" to modal?.closeButtonContentDescription
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(targetDialog, "deleteDialog")
        // Being on the back stack lets Back dismiss the dialog.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    internal fun startEditAccount(account: DebinV2Account) {
        val id = account.id.orEmpty()
        // The alias is requested for the id before the edit screen opens. A null id becomes ""
        // here and in the intent.
        viewModel.getAlias(id)
        startActivityForResult(
            DebinV2EditAccountActivity.IntentFactory.createIntent(
                this,
                account.bankName,
                account.accountNumber.orEmpty(),
                account.id.orEmpty(),
                account.accountType,
                null
            ),
            89
        )
        utilsHelper.sendEvent("/money_in/debin/hub/edit_account", hashMapOf("account_id" to id))
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Holds a lazy reference to the provider class only; nothing is created until it is read.
     */
    internal val deferredInitializer = lazy { NewlandModuleProvider::class }
}
