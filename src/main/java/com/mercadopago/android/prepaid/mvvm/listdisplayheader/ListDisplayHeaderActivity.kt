/*
 * Activity for a list screen with a header, shown full screen through the RelativeLayout params
 * given to BaseActivity. It inflates a view binding and observes the view model's model state.
 * Each state decides whether the help menu is shown. Row events go to the view model for
 * navigation. Row taps, button selections and taps, dialog dismissal and the info menu item all
 * call trackEvent first.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplayheader

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quanerex.android.singleplayer.prepaid.PrepaidDialogMenuIds
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.ListDisplayHeaderBinding
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ListDisplayHeaderActivity :
    BaseActivity<ListDisplayHeaderViewModel, ListDisplayHeaderModel>(option = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)),
    ObjectCallback,
    ButtonDialogListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Mirrors the last isShowHelpMenu seen. Because it starts false, the menu stays hidden until a
     * model asks for it.
     */
    private var showMenu = false

    /**
     * Assigned only in inflateViewBinding, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListDisplayHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If modelState is null, update never runs and the help menu is never shown.
        viewModel.modelState?.observe(this) { update(it) }
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer) = ListDisplayHeaderViewModel.ViewModelFactory(viewTimeMeasurer)
    override fun inflateViewBinding(): View {
        binding = ListDisplayHeaderBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun setupViews() {}

    override fun trackScreenView() {
        // A screen view is tracked only when both the prepaid model and its tracking node are
        // present; otherwise nothing is sent.
        viewModel.prepaidDataModel.let {
            it?.trackingNode?.let { trackingNodeDTO ->
                PrepaidCoordinator.getInstance().trackingManager.track(
                    TrackableFactory.createViewFromNode(trackingNodeDTO, null)
                )
            }
        }
    }

    override fun isContactsScreen(): Boolean {
        return true
    }

    override fun getLayoutResourceId() = PrepaidLayoutIds.prepaid_activity_list_display_header

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help menu is inflated only while showMenu is set. Returning true still lets the
        // options menu be displayed.
        if (showMenu) {
            val inflater = menuInflater
            inflater.inflate(PrepaidDialogMenuIds.prepaid_dialog_type_1, menu)
        }
        return true
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The info item tracks "more_information" before opening the help modal. Any other item
        // goes to the superclass.
        return when (menuItem.itemId) {
            PrepaidIds.prepaid_menu_action_info -> {
                trackEvent("more_information", null)
                showHelpModal()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * The cast assumes every event is a Rows; any other type throws ClassCastException.
     */
    override fun onEvent(event: Any) {
        (event as Rows).let {
            trackEvent(it.forceTrackAction, it.extraData)
            viewModel.onRowClickListener(it)
        }
    }

    private fun update(model: ListDisplayHeaderModel) {
        // The options menu is invalidated only when the flag changes. This makes Android call
        // onCreateOptionsMenu again, which adds or drops the help menu. For example, a model going
        // from false to true inflates it once.
        if (model.isShowHelpMenu != showMenu) {
            showMenu = model.isShowHelpMenu
            invalidateOptionsMenu()
        }
    }

    override fun onButtonSelected(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }
}
