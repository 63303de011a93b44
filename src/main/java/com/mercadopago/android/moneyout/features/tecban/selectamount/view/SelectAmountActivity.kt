/*
 * Hosts the amount selection screen as a passive view: it forwards user actions such as preset
 * taps, list dismissals, help, map and authentication results to the presenter, and carries out
 * the presenter's calls to show texts, lists and dialogs or to navigate. The presenter is built
 * through MoneyOutPresenterFactory and started in onStart. Menu, dialog and security fields live
 * between creation and onDestroy, where they are cleared before the presenter hears the view is
 * gone. Authentication is a round trip: authenticate starts a request under SECURITY_ID and
 * onActivityResult reports success back.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.e.a_2
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.e_2
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.on.demand.resources.core.OnDemandResourcesManager
import com.quanerex.android.security.security_preferences.SecurityHelper
import com.quanerex.android.security.security_preferences.SecurityPreferencesManager
import com.quanerex.android.security.security_preferences.SecurityRequest
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.commons.view.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.tecban.qrscanner.view.QrScannerActivity
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.PresetDto
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.PresetsDto
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.TextsDto
import com.mercadopago.android.moneyout.features.tecban.selectamount.presenter.SelectAmountPresenter
import com.mercadopago.android.moneyout.features.tecban.tecbanonboarding.view.TecbanOnboardingActivity
import kotlinx.android.synthetic.main.activity_selectable_calculator.*

class SelectAmountActivity : MoneyOutBaseActivity<SelectAmountPresenter, SelectAmountView?>(), PresetListDialog.PresetListListener, SelectAmountView {

    // Created in showPresetList; being lateinit, reading it before that call throws.
    private lateinit var layoutManager: RecyclerView.LayoutManager
    // Obtained in onCreate and nulled in onDestroy, so isSecurityEnabled returns null outside that
    // span.
    private var securityManager: SecurityPreferencesManager? = null
    private var withdrawConfig: SecurityRequest? = null
    // Captured in onCreateOptionsMenu so showHelpButton can later reveal the help item; while it
    // is null that reveal does nothing.
    private var optionsMenu: Menu? = null
    // Set by openPresetList so dismissPresetListDialog and hidePresetListDialog can both close the
    // current dialog.
    private var presetListDialog: PresetListDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectable_calculator)
        preloadAnimations()
        securityManager = SecurityPreferencesManager.getInstance()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun showPresetList(presetDto: PresetsDto) {
        layoutManager = LinearLayoutManager(this)
        // Both lambdas route list events to the presenter: a tap passes the chosen PresetDto, the
        // other reports that the list was dismissed.
        val adapter = PresetsAdapter(presetDto, this, { presenter.onPresetSelected(it) }, { presenter.onPresetListDismissed() })

        findViewById<RecyclerView>(R.id.calculator_presets_container).run {
            // Lets the RecyclerView skip relayout of itself when adapter contents change.
            setHasFixedSize(true)
            // Qualified because inside run the bare name layoutManager resolves to the
            // RecyclerView's own property.
            layoutManager = this@SelectAmountActivity.layoutManager
            setAdapter(adapter)
        }
    }

    override fun openPresetList(presetDto: PresetsDto) {
        // Stored as Serializable under "preset_list_dto"; the dialog has to read the same key.
        val bundle = Bundle().apply { putSerializable("preset_list_dto", presetDto) }
        presetListDialog = PresetListDialog().apply {
            // Picks made in the dialog arrive through onPresetSelected, which forwards them to the
            // presenter.
            setListener(this@SelectAmountActivity)
            arguments = bundle
            show(supportFragmentManager, "preset_list_modal")
        }
    }

    override fun showInsufficientAmountDialog(texts: TextsDto) {
        InsufficientAmountDialog().let {
            // The literal argument key holds the same string as INSUFFICIENT_AMOUNT_MODAL, which
            // serves below as the fragment tag.
            it.arguments = Bundle().apply { putParcelable("INSUFICCIENT_AMOUNT_MODAL", texts) }
            it.setConfirmListener(object : InsufficientAmountDialog.ConfirmListener {
                override fun onConfirm() {
                    // The presenter is told of the confirmation before finish closes the screen.
                    presenter.onInsufficientAmountConfirmed()
                    finish()
                }
            })
            it.show(supportFragmentManager, INSUFFICIENT_AMOUNT_MODAL)
        }
    }

    override fun openOnboarding(dto: TextsDto) {
        startActivity(Intent(this, TecbanOnboardingActivity::class.java).apply {
            putExtra("ONBOARDING_DTO", dto)
        })
    }

    override fun dismissPresetListDialog() {
        presetListDialog?.dismiss()
    }

    // Entry point for PresetListDialog through PresetListListener; it makes the same presenter
    // call as a tap in the inline list.
    override fun onPresetSelected(preset: PresetDto) = presenter.onPresetSelected(preset)

    override fun getSelf(): SelectAmountView = this

    override fun createPresenter(): SelectAmountPresenter = MoneyOutPresenterFactory().create(this)

    override fun showTexts(texts: Map<String, String>) {
        // Keys are TEXT_KEY plus a suffix, e.g. "sa" gives "sa_fee_label". A missing balance key
        // sets that label's text to null, while missing fee or cap keys leave their labels
        // untouched.
        available_amount.text = texts["${TEXT_KEY}_available_withdrawal_balance_label"]
        texts["${TEXT_KEY}_fee_label"]?.apply {
            setHtmlText(this, fee_label)
        }
        texts["${TEXT_KEY}_daily_withdrawal_cap_label"]?.apply {
            setHtmlText(this, daily_cap_label)
        }
        supportActionBar?.a(texts["${TEXT_KEY}_title"])
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        menuInflater.inflate(R.menu.moneyout_help_button, menu)
        // The help item starts hidden; showHelpButton makes it visible when the presenter asks.
        menu.findItem(R.id.help_button_menu_item).run {
            isVisible = false
            // The icon is wrapped before tinting so the tint applies to the wrapper, matching the
            // action bar text color.
            icon = DrawableCompat.wrap(menu.findItem(R.id.help_button_menu_item).icon).apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(this@SelectAmountActivity, R.color.ui_components_action_bar_text_color))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun showHelpButton() {
        optionsMenu?.findItem(R.id.help_button_menu_item)?.isVisible = true
        // The click listener goes on the view found by the menu item's id; if no such view exists
        // the ?. skips it.
        findViewById<View>(R.id.help_button_menu_item)?.setOnClickListener { presenter.onHelpClicked() }
    }

    override fun openExternalLink(deeplink: String) {
        startActivity(DeepLinkIntent(this@SelectAmountActivity, Uri.parse(deeplink)))
    }

    override fun hidePresetListDialog() {
        presetListDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fields are cleared before the presenter is told the view is destroyed.
        withdrawConfig = null
        securityManager = null
        optionsMenu = null
        presetListDialog = null
        presenter.onViewDestroyed()
    }

    override fun openQrScanner(scannerDto: TextsDto) {
        startActivity(Intent(this@SelectAmountActivity, QrScannerActivity::class.java).apply {
            putExtra("SCANNER_DTO", scannerDto)
        })
        // The screen finishes right after launching the scanner, so going back from the scanner
        // does not return here.
        finish()
    }

    override fun openDeeplink(deeplink: String) {
        startActivity(DeepLinkIntent(this, Uri.parse(deeplink)))
    }

    override fun authenticate() {
        SecurityHelper().run {
            // The built request is kept in withdrawConfig; its outcome comes back through
            // onActivityResult under SECURITY_ID.
            withdrawConfig = SecurityRequest.SecurityRequestBuilder("withdraw").build()
            withdrawConfig?.let {
                authenticate(this@SelectAmountActivity, it, SECURITY_ID)
            }
        }
    }

    override fun isSecurityEnabled() = securityManager?.isEnabled()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for SECURITY_ID reaches the presenter; cancellations and other request
        // codes are ignored.
        if (SECURITY_ID == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.onAuthenticationSucceeded()
        }
    }

    private fun preloadAnimations() {
        e_2.a(this, R.raw.moneyout_processing_qr_animation)

        // Requests two on-demand feature resources by name so they are fetched ahead of use.
        OnDemandResourcesManager.getInstance().getFeature("mo_qr_withdraw_result_technical").fetch()
        OnDemandResourcesManager.getInstance().getFeature("mo_qr_withdraw_result_cash").fetch()
    }

    override fun showMapButton(text: String) {
        show_map_button.run {
            visibility = View.VISIBLE
            this.text = text
            // Taps on the map button go straight to the presenter; the button stays hidden unless
            // this method runs.
            setOnClickListener { presenter.onMapButtonClicked() }
        }
    }

    private fun setHtmlText(first: String, second: TextView) {
        second.text = a_2.a(first, 0)
    }

    companion object {
        private const val TEXT_KEY = "sa"
        // Request code of the security authentication flow
        private const val SECURITY_ID: Int = 1
        private const val INSUFFICIENT_AMOUNT_MODAL = "INSUFICCIENT_AMOUNT_MODAL"
    }
}
