/*
 * Drives a scanner-backed data input screen: it inflates its view binding, observes the view
 * model's state through PrepaidScannerObserver, and forwards user actions to
 * ScannerInputViewModel. A scan result returned with request code 1001 is written into the input
 * section and, when the input accepts it, submitted at once with the stored mainButton. The
 * options menu appears only while showMenu is true, and its info item opens the view model's panel
 * URL or falls back to a help modal. Dismissals and button taps are reported through trackEvent.
 */
package com.mercadopago.android.prepaid.mvvm.scannerinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.PrepaidDialogMenuIds
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.ScannerInputActivityBinding
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.listeners.BooleanCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ScannerInputActivity :
    BaseActivity<ScannerInputViewModel, ScannerInputState>(ConstraintLayout.LayoutParams(-1, -1)),
    BooleanCallback,
    ButtonDialogListener {
    /**
     * Read by onCreateOptionsMenu, so the menu is only inflated when this is true at the moment
     * the menu is created.
     */
    var showMenu: Boolean = false
    /**
     * Button handed to the view model when a scan result is submitted; while it is null,
     * onMainButtonClickListener does nothing.
     */
    var mainButton: Button? = null
    lateinit var binding: ScannerInputActivityBinding

    override fun inflateViewBinding(): View {
        binding = ScannerInputActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutResourceId(): Int = PrepaidLayoutIds.prepaid_activity_scanner_input

    override fun isContactsScreen(): Boolean = true

    override fun setupViews() {
    }

    /**
     * Receives a BooleanCallback result and mirrors it onto the primary button's enabled state.
     */
    override fun onResult(enabled: Boolean) {
        binding.scannerPrimaryButton.setEnabled(enabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1001 is read; the scanned text comes from the
        // SCANNER_RESULT extra, and a missing extra skips the whole block.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("SCANNER_RESULT")?.also {
                binding.scannerDataInputSection.setText(it)
                // Submit the scanned value right away when the input accepts it
                if (binding.scannerDataInputSection.isValid()) {
                    // The text is read before the field is cleared so the submitted value survives
                    // the reset.
                    val text = binding.scannerDataInputSection.getText()
                    binding.scannerDataInputSection.setText("")
                    viewModel.onMainButtonClickListener(mainButton, text)
                }
            }
        }
        binding.scannerDataInputSection.setText("")

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.modelState.observe(this, PrepaidScannerObserver(this, 0))
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (showMenu) {
            menuInflater.inflate(PrepaidDialogMenuIds.prepaid_dialog_type_1, menu)
        }
        return true
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }


    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == PrepaidIds.prepaid_menu_action_info) {
            trackEvent("more_information", null)
            // A null panel URL falls back to the help modal; either way the item counts as handled
            // by returning true.
            val url: String? = viewModel.marioPanelUrl
            if (url != null) {
                viewModel.coordinator.openUrl(url)
            } else {
                showHelpModal()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun onButtonSelected(button: Button) {
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory<*> {
        return ScannerInputViewModel.ViewModelFactory(viewTimeMeasurer)
    }


    companion object {
        const val DEFAULT_MENU_FLAG: Int = 0
    }
}
