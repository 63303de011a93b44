/*
 * Shows an account data screen: onCreate tracks the visit per site, inflates and binds the layout,
 * wires the limits action and the GMF tax switch, then observes the view model's status and asks
 * it to load the data. The menu and its handlers read siteId, helpUrl and operationId, so those
 * fields decide which entries appear and what they open. Switch changes are tracked and then
 * forwarded to the view model. Anything that touches binding must run after onCreate has assigned
 * it.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.andesui.switchandes.OnStatusChangeListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.utils.ThemeColorUtils
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.TrackEvent
import com.quanerex.android.da_management.commons.track
import com.quanerex.android.da_management.databinding.ActivityAccountDataBinding
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataViewModel
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.quanerex.android.andesui.R as AndesR

class AccountDataActivity : DaBaseActivity(), OnStatusChangeListener {

    /**
     * Assigned in onCreate right after setContentView; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var binding: ActivityAccountDataBinding

    private val viewModel: AccountDataViewModel by lazy {
        AccountDataViewModel()
    }

    private val siteId: String by lazy {
        SITE_ID
    }

    var helpUrl: String? = null
    var operationId: String? = null

    var pendingOperation: String? = null

    companion object

    /**
     * Replaces only the bottom padding of the container and keeps its current left, top and right
     * values.
     */
    fun applyContainerPadding(bottom: Int, clipToPadding: Boolean) {
        binding.clAccountDataContainer.clipToPadding = clipToPadding
        binding.clAccountDataContainer.setPadding(binding.clAccountDataContainer.paddingLeft, binding.clAccountDataContainer.paddingTop, binding.clAccountDataContainer.paddingRight, bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (siteId == N2.f("MCO")) {
            track(TrackEvent.ACCOUNT_DATA_MCO, utils, null)
        } else if(siteId == N2.f("MLC")){
            track(TrackEvent.ACCOUNT_DATA_MLC, utils, null)
        }

        val inflater = layoutInflater
        val viewGroup = contentView
        // Inflates against contentView for layout params but with attachToRoot false, so the
        // setContentView call below is what attaches the root.
        val binding = ActivityAccountDataBinding.bind(inflater.inflate(R.layout.activity_account_data, viewGroup, false))
        setContentView(binding.root)
        this.binding = binding

        Z3.d(
            binding.clLimitsAction,
            AccountDataActivityCallbacks(this, 1)
        )
        binding.switchGmfTax.setOnStatusChangeListener(this)


        // Observes the account data status updates
        viewModel.status.observe(
            this,
            AccountDataActivityCallbacks(this, 0)
        )
        // Requested only after the observer is registered, so the first status update reaches the
        // callback.
        viewModel.getAccData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.da_management_account_data_menu, menu)
        // Evaluated only when the menu is built, so a helpUrl set later shows this item only once
        // the menu is created again.
        menu.findItem(R.id.acc_data_menu_help).isVisible = !helpUrl.isNullOrEmpty()
        menu.findItem(R.id.acc_data_menu_certificate).isVisible = siteId == N2.f("MCO")

        // Tints every item's icon with the theme's brand text color, and items without an icon are
        // skipped.
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.setTint(
                ThemeColorUtils.getColorFromAttr(
                    this,
                    AndesR.attr.andesColorTextBrand
                )
            )
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        viewModel.status.removeObservers(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.acc_data_menu_help -> {
                if (siteId == N2.f("MCO")) {
                    track(TrackEvent.ACCOUNT_DATA_HELP_MCO, utils, null)
                } else if(siteId == N2.f("MLC")){
                    track(TrackEvent.ACCOUNT_DATA_HELP_MLC, utils, null)
                }
                // Nothing opens when helpUrl is null, though the help event above has already been
                // tracked.
                helpUrl?.let { startActivity(SafeIntent(this, Uri.parse(it))) }
            }

            R.id.acc_data_menu_certificate -> {
                track(TrackEvent.ACCOUNT_DATA_CERTIFICATE, utils, null)
                startActivity(
                    Intent(
                        this@AccountDataActivity,
                        AccountDataCertificateActivity::class.java
                    ).apply {
                        // operationId may still be null here, and in that case the extra is stored
                        // as null.
                        putExtra("operationId", operationId)
                    })

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStatusChange(status: AndesSwitchStatus) {
        track(
            TrackEvent.ACCOUNT_DATA_GMF_SWITCH,
            utils,
            (status == AndesSwitchStatus.CHECKED).toString())
        viewModel.updateGmfTax(status)
    }
}
