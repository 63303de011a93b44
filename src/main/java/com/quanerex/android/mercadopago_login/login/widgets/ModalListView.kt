/*
 * Shows a titled, single-choice list and turns a tap on a row into a country change. The
 * constructor inflates the layout, fills the list from items and pre-checks the given row. Taps
 * only act once setListener has supplied a listener, which both handlers treat as a
 * CountryModalListener. A row tap updates the login activity's site, opens registration or the
 * privacy policy page, and posts a runnable built from the listener's dialog, while a tap on the
 * background dismisses that dialog.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.mercadopago_login.login.LoginArrayIds
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.LoginViewIds
import com.quanerex.android.mercadopago_login.login.fragments.CountryModalListener
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity

open class ModalListView(
    context: Context,
    title: String,
    items: List<String>,
    selectedPosition: Int,
    dialog: Dialog,
) : RelativeLayout(context) {
    /**
     * Stays null until setListener is called; while it is null, row taps and background taps are
     * both ignored.
     */
    private var listener: ModalListListener? = null

    @KeepName
    interface ModalListListener

    init {
        View.inflate(context, LoginLayoutResources.mercadopago_login_login_view_modal_dialog, this)
        findViewById<TextView>(LoginViewIds.search_filters_modal_title).text = title
        val arrayAdapter = ArrayAdapter(context, LoginLayoutResources.mercadopago_login_login_view_modal_dialog_row, items)
        val listView = findViewById<ListView>(LoginViewIds.search_filters_modal_items_list)
        listView.adapter = arrayAdapter
        // 1 is single-choice mode, so at most one row shows as checked.
        listView.choiceMode = 1
        // A negative selectedPosition, such as -1, leaves every row unchecked.
        if (selectedPosition > -1) {
            listView.setItemChecked(selectedPosition, true)
        }
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val modalListListener = this@ModalListView.listener
                if (modalListListener != null) {
                    // ModalListListener declares no methods, so the handler casts to
                    // CountryModalListener to reach its fragment, dialog and view.
                    val countryModalListener = modalListListener as CountryModalListener
                    val countryDialogFragment = countryModalListener.fragment
                    val fragmentActivityCallbacks = countryDialogFragment.activityCallbacks
                    // Nothing happens until the fragment has activity callbacks.
                    if (fragmentActivityCallbacks != null) {
                        // The tapped position indexes the countries string array, not items, so
                        // items must list countries in that array's order; a tap on position 2
                        // uses the array's third entry.
                        val country = countryDialogFragment.resources.getStringArray(LoginArrayIds.mercadopago_login_login_countries)[position]
                        val loginActivity = fragmentActivityCallbacks.activity
                        val applicationContext = loginActivity.applicationContext
                        // The site is resolved from the country and stored on the activity before
                        // updateCountry reads it back.
                        loginActivity.siteId = CountryConfigManager.getSiteIdByCountryCode(applicationContext, country)
                        CountryConfigManager.updateCountry(applicationContext, loginActivity.siteId)
                        // With registration disabled, the privacy policy page for the new site
                        // opens in a web view activity instead, passed under the "url" extra.
                        if (fragmentActivityCallbacks.isRegistrationEnabled) {
                            loginActivity.startRegistration()
                        } else {
                            val intent = Intent(loginActivity.applicationContext, CTCWebViewLauncherActivity::class.java)
                            val siteId = loginActivity.siteId
                            intent.putExtra("url", PrivacyPolicyUrlProvider.buildPrivacyPolicyUri(siteId))
                            loginActivity.startActivity(intent)
                        }
                        val switchActionRunnable = SwitchActionRunnable(countryModalListener.dialog, 24)
                        // The runnable is posted to the view's queue rather than run now, so it
                        // runs after this click handler has returned.
                        countryModalListener.view.post(switchActionRunnable)
                    }
                }
            }
        }
        // Setting a click listener, even a null one, makes the title clickable, so taps on it are
        // consumed and never reach the dismiss handler below.
        findViewById<View>(LoginViewIds.search_filters_modal_title).setOnClickListener(null)
        // Taps that reach this root view, outside the rows and the title, dismiss the listener's
        // dialog.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val modalListListener = this@ModalListView.listener
                if (modalListListener != null) {
                    (modalListListener as CountryModalListener).dialog.dismiss()
                }
            }
        })
    }

    open fun setListener(listener: ModalListListener?) {
        this.listener = listener
    }
}
