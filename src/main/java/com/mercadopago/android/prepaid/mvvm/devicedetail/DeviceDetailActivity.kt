/*
 * Provides a screen that takes its data from DeviceDetailViewModel and reports user actions to
 * tracking. In onCreate it observes the model state and turns on the options menu when the model's
 * help flag is set. Dialog button callbacks, dialog dismissal and the info menu item all end in
 * trackEvent. The info item also opens the help modal.
 */
package com.mercadopago.android.prepaid.mvvm.devicedetail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.DeviceDetailActivityBinding
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

internal class DeviceDetailActivity :
    BaseActivity<DeviceDetailViewModel, DeviceDetailModel>(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)),
    ButtonDialogListener {

    /**
     * Starts false, so no menu items are inflated until the first model arrives. Only the observer
     * in onCreate changes it.
     */
    private var showMenuOptions = false

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory =
        DeviceDetailViewModel.ViewModelFactory(viewTimeMeasurer)

    lateinit var binding: DeviceDetailActivityBinding

    override fun inflateViewBinding(): View {
        // This is the only place binding is assigned, so reading the lateinit binding before this
        // runs throws UninitializedPropertyAccessException.
        binding = DeviceDetailActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutResourceId() = R.layout.prepaid_activity_device_detail

    override fun setupViews() {

    }

    override fun isContactsScreen() = true

    override fun trackScreenView() {
        // If the data model or its tracking node is null, no screen view is tracked.
        viewModel.prepaidDataModel?.trackingNode?.let {
            PrepaidCoordinator.getInstance().trackingManager.track(TrackableFactory.createViewFromNode(it, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getModelState().observe(this) { model ->
            showMenuOptions = model.isShowHelpMenu
            // Makes the framework call onCreateOptionsMenu again so the new showMenuOptions value
            // is applied; otherwise the menu keeps whatever was built first.
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (showMenuOptions) {
            // When the flag is false the menu stays empty, but true is still returned.
            menuInflater.inflate(R.menu.prepaid_dialog_type_1, menu)
        }
        return true
    }

    override fun onButtonSelected(button: Button) {
        // Tracks the same event as onButtonTapped, using the button's forceTrackAction and
        // extraData.
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.prepaid_menu_action_info -> {
                // The tap is tracked before the help modal opens.
                trackEvent("more_information", null)
                showHelpModal()
                true
            }

            else -> {
                // Any other item is passed to the base handling and its result is returned.
                super.onOptionsItemSelected(item)
            }
        }

    companion object

}
