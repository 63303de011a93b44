/*
 * Hosts the phone input screen: it inflates its view binding, restores a site id from saved state,
 * and shows a help icon in the options menu when the view model's state says help is available.
 * The click listeners in this package read its binding and viewModel directly, so binding must be
 * inflated before any of their clicks run. Taps on the help item and on dialog buttons, and dialog
 * dismissals, are each reported through trackEvent.
 */
package com.mercadopago.android.prepaid.mvvm.phoneinputdisplay

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.databinding.PhoneInputActivityBinding
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.listeners.StatusMarker
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class PhoneInputDisplayActivity : BaseActivity<PhoneInputDisplayViewModel, PhoneInputDisplayModel>(ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)),
    StatusMarker, ButtonDialogListener {

    override fun setupViews() {
        // No-op
    }

    /**
     * Assigned only in inflateViewBinding, so reading it earlier throws. The button click
     * listeners reach the input section through it.
     */
    lateinit var binding: PhoneInputActivityBinding
    override fun inflateViewBinding(): View {
        binding = PhoneInputActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    var siteId: String? = null

    override fun isContactsScreen(): Boolean {
        return true
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory {
        return PhoneInputDisplayViewModel.ViewModelFactory(viewTimeMeasurer)
    }

    @LayoutRes
    override fun getLayoutResourceId(): Int {
        return com.quanerex.android.singleplayer.prepaid.R.layout.prepaid_activity_phone_input
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the site id kept under the "site_id" key when the activity is recreated; on
            // a fresh start it stays null.
            siteId = savedInstanceState.getString("site_id")
        }
        // A null showHelpMenu counts as false. onCreateOptionsMenu reads whatever value this
        // observer stored last.
        viewModel.modelState.observe(this) { actualState ->
            showMenu = actualState.showHelpMenu == true
        }
    }

    var showMenu = false
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showMenu) {
            val menuButton: MenuButton = createHelpMenuButton()
            ContentImageLoader.addMenuButtonIcon(menuButton, menu, applicationContext, null)
        }
        return true
    }

    public override fun onButtonSelected(button: Button) {
        // No-op
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow keeps the default handling. Any other item is treated as the help button,
        // so it is tracked and opens the help modal, and returning true marks the event as
        // consumed.
        return if (item.itemId == android.R.id.home) {
            super.onOptionsItemSelected(item)
        } else {
            trackEvent("more_information", null)
            showHelpModal()
            true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.getForceTrackAction(), button.getExtraData())
    }
}
