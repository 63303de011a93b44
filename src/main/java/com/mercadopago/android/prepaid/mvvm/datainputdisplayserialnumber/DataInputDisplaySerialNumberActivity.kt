/*
 * Hosts the serial-number input screen. It inflates its view binding, gets its view model from the
 * factory, and lets that view model's modelState decide whether a help menu is shown. The help
 * item opens the view model's marioPanelUrl through the coordinator, or shows a help modal when
 * that URL is null. The main and secondary button listeners reach the view model and the binding
 * through this activity, so inflateViewBinding must set binding before any of them run.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.SerialNumberActivityBinding
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.listeners.BooleanCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

internal class DataInputDisplaySerialNumberActivity : BaseActivity<DataInputDisplaySerialNumberViewModel, DataInputDisplaySerialNumberModel>(
    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
), BooleanCallback,
    ButtonDialogListener {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Set on each modelState update and read when the options menu is rebuilt; it starts false, so
     * no menu is inflated before the first update.
     */
    private var hasMenu = false
    lateinit var binding: SerialNumberActivityBinding

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer) =
        DataInputDisplaySerialNumberViewModel.ViewModelFactory(viewTimeMeasurer)

    override fun isContactsScreen() = true

    override fun inflateViewBinding() = SerialNumberActivityBinding.inflate(layoutInflater).also { binding = it }.root

    override fun getLayoutResourceId() = R.layout.prepaid_activity_serial_number

    override fun setupViews() {
        //Not implemented
    }

    override fun onButtonSelected(button: Button) {
        //Not implemented here
    }

    override fun onResult(result: Boolean) {
        // The boolean received here directly enables or disables the serial number button.
        binding.serialNumberButton.setEnabled(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.modelState.observe(this) { data ->
            hasMenu = data.showHelpMenu ?: false
            // Forces onCreateOptionsMenu to run again, so the help menu appears or disappears
            // after each model update.
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (hasMenu) {
            menuInflater.inflate(R.menu.prepaid_dialog_type_1, menu)
        }
        return true
    }

    override fun onDismiss() = trackEvent("close", null)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.prepaid_menu_action_info) {
            trackEvent("more_information", null)
            val marioPanelUrl = viewModel.marioPanelUrl
            if (null != marioPanelUrl) {
                viewModel.coordinator.openUrl(marioPanelUrl)
            } else {
                showHelpModal()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }
}
