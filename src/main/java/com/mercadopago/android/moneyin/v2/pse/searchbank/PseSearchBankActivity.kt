/*
 * Shows the bank search screen for a payment amount. The amount is read from the deeplink query or
 * the intent extra, and the view model is asked to fetch banks for it. Status updates go to a
 * state observer built around this activity, and the public show methods update the bank list, the
 * containers and the help icon. On back, the amount is saved to AmountHolder with result 123, and
 * results for request 223 are passed up to the caller.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank

import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseBank
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseSearchBankBinding
import com.mercadopago.android.moneyin.v2.pse.calculator.model.AmountHolder
import com.mercadopago.android.moneyin.v2.pse.searchbank.adapter.PseBankAdapter
import kotlinx.coroutines.launch

class PseSearchBankActivity : MoneyInBaseActivity() {
    internal val viewModel: PseSearchBankViewModel by viewModels()
    lateinit var binding: PseSearchBankBinding
    private var amount: Double = 0.0
    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the options menu has been
     * created.
     */
    internal var menu: Menu? = null

    private val trackingUtils by lazy { TrackingUtils.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating against contentView with attachToRoot false resolves the layout params, and
        // setContentView then attaches the root.
        binding = PseSearchBankBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_pse_searchbank,
                contentView, false
            )
        )

        setContentView(binding.root)

        showProgressBar()

        amount = intent.data?.getQueryParameter("amount")?.toDouble()
            ?: intent.getDoubleExtra("amount", 0.0)

        viewModel.liveStatus.observe(this, LiveDataFunctionObserver(PseSearchBankStateObserver(this)))
        viewModel.fetchBanks(amount)
        utilsHelper.sendScreen("/money_in/pse/bank_search", null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(MenuIds.moneyin_v2_pse_ryc, menu)
        // The help item starts hidden, and showHelpActionItem only swaps its icon.
        menu.findItem(MoneyInViewIds.pse_ryc_help_button).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // 123 marks back navigation and is the same code onActivityResult checks. The amount is
        // saved so it can be read back from AmountHolder.
        setResult(123)
        AmountHolder.setAmount(amount)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MoneyInViewIds.pse_ryc_help_button -> {
                val helpDeeplink = viewModel.helpDeeplink
                // A missing deeplink makes the tap a no-op, and any exception from tracking or
                // navigation is swallowed.
                if (helpDeeplink != null) {
                    try {
                        utilsHelper.sendEvent("/money_in/pse/bank_search/help", null)
                        startDeeplink(this, helpDeeplink)
                    } catch (e: Exception) {
                        /* do nothing */
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            223 -> {
                // The child's result code is forwarded. If the child returns 123, this screen
                // stays open with result 123; any other code finishes it with that code.
                setResult(resultCode)
                // 123 is the result set when the user navigates back
                if (resultCode != 123) finish()
            }
            else -> { /* Do nothing */ }
        }
    }

    // Loads the remote help icon and applies it to the help menu item
    fun showHelpActionItem(helpIcon: String?) {
        // A null icon does nothing. The remote load runs in lifecycleScope, so it is cancelled
        // with the activity, and a null drawable or a null menu leaves the icon unchanged.
        helpIcon?.let { safeHelpIcon ->
            lifecycleScope.launch {
                val drawable: Drawable? = getDrawableFromRemoteAsync(this@PseSearchBankActivity, safeHelpIcon)
                if (drawable != null) {
                    menu?.findItem(MoneyInViewIds.pse_ryc_help_button)?.setIcon(drawable)
                }
            }
        }
    }

    fun showBanks(bankList: List<PseBank>?) {
        binding.pseIdleImage.setVisible(false)
        binding.pseIdleText.setVisible(false)

        // Each call builds a new adapter and layout manager, replacing any earlier list. A null
        // list is passed to the adapter unchanged.
        val adapter = PseBankAdapter(bankList, this, utilsHelper)

        with(binding.pseSearchBankResultView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setAdapter(adapter)
            setVisible(true)
        }
    }

    fun showBankContainer() {
        // Hides the error screen and shows the bank container.
        binding.pseSearchBankErrorScreenContainer.setVisible(false)
        binding.pseSearchBankContainer.setVisible(true)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
