/*
 * Screen showing a list of rows, an optional notification panel and buttons, all drawn from the
 * state its view model publishes. onCreate observes that state and redraws the list, panel and
 * buttons on each update. Row taps come back through onEvent. Button and panel clicks go through
 * listeners that call this activity's tracking and then the view model. The help menu appears only
 * after the state turns showOptionsMenu on, and tracking events are sent for closing, help and
 * taps.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplaypanel

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.ListDisplayPanelBinding
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.TrackingUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ListDisplayPanelActivity :
    BaseActivity<ListDisplayPanelViewModel, ListDisplayPanelModel>(
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    ), ObjectCallback<Rows>, ButtonDialogListener {

    lateinit var binding: ListDisplayPanelBinding
    var showOptionsMenu = false

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory {
        return ListDisplayPanelViewModel.ListDisplayPanelFactory(viewTimeMeasurer)
    }

    /**
     * binding is lateinit and is read by the onCreate observer, so this has to run before the
     * first state arrives.
     */
    override fun inflateViewBinding(): View = ListDisplayPanelBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun setupViews() {}

    override fun isContactsScreen(): Boolean = true

    override fun getLayoutResourceId(): Int = PrepaidLayoutIds.prepaid_activity_list_display_panel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getModelState()?.observe(this) { state ->
            state?.let { model ->
                model.rows?.let {
                    // Every row is forced to show a bottom margin and an arrow, whatever the
                    // incoming data said.
                    it.forEach { row ->
                        row.hasMarginBottom = true
                        row.hasArrow = true
                    }
                    // The activity itself is the row callback, so row taps arrive in onEvent.
                    binding.rvListDisplayPanelEntries.setRowsWithLinearLayoutManager(
                        RowsAdapter(this@ListDisplayPanelActivity, false),
                        it,
                        channelArrowVisibility = true
                    )
                }
                model.notificationPanel?.let {
                    binding.pvListDisplayPanel.viewNotificationPanel(it, onPanelClickTaskBuilder())
                }

                presentButtons(model, onButtonClickTaskBuilder(), binding.pvListDisplayInfo.divider)

                // A null flag leaves showOptionsMenu as it was; only true rebuilds the menu, so
                // onCreateOptionsMenu runs again and can add the help icon.
                model.isShowHelpMenu?.let {
                    showOptionsMenu = it
                    if (it) invalidateOptionsMenu()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showOptionsMenu) {
            ContentImageLoader.addMenuButtonIcon(
                createMenuButton(),
                menu,
                applicationContext,
                null
            )
        }
        // Returns true even when no icon was added, so the menu is still displayed.
        return true
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    override fun trackScreenView() {
        viewModel.getPrepaidDataModel()?.let {
            // This return exits trackScreenView itself, not just the let, so no event is sent
            // without a tracking node.
            if (it.getTrackingNode() == null) return
            val trackingNode = it.getTrackingNode()
            val data = HashMap<String, Any>()
            // Only the first button (index 0) is tracked, and only its type; with no buttons,
            // button_card is left out of the data.
            val button = ContentTextUtils.getItemAt(DEFAULT_INDEX, it.buttonsNode)
            button?.let { firstButton ->
                val buttonData = HashMap<String, Any>()
                firstButton.type?.let { type ->
                    buttonData["type"] = type
                }
                data["button_card"] = buttonData
            }
            it.notificationPanelNode?.let { panel ->
                data["notification_panel"] = TrackingUtils.getNotificationPanelData(panel)
            }
            trackingNode?.let { node ->
                PrepaidCoordinator.getInstance().tracker.track(TrackableFactory.create(node, data))
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home goes to the base class; any other item is taken as the help button and tracked as
        // more_information.
        if (menuItem.itemId == android.R.id.home) {
            return super.onOptionsItemSelected(menuItem)
        } else {
            trackEvent("more_information", null)
            showHelpModal()
            return true
        }
    }

    /**
     * Only tracks the chosen button; no navigation happens here.
     */
    override fun onButtonSelected(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    /**
     * Tracks the tap, then lets the view model navigate to the row's next step.
     */
    override fun onEvent(row: Rows) {
        trackEvent(row.forceTrackAction, row.extraData)
        viewModel.onRowClickListener(row)
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    companion object {
        /**
         * Position of the button used for screen-view tracking.
         */
        const val DEFAULT_INDEX = 0
    }
}
