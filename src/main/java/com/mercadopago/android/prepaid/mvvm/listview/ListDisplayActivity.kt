/*
 * Shows a screen of rows with an optional notification panel, driven by the view model's
 * modelState. Each Success state sets a new layout manager, refreshes the attached RowsAdapter and
 * shows, routes or hides the panel. An Error state clears the rows and hides the panel. A
 * clickable panel action sets showHelpMenu and invalidates the options menu, so
 * onCreateOptionsMenu adds the help button on its next run. Row, button, dialog-dismiss and help
 * taps each become tracking events, and row taps then go to the view model for navigation.
 */
package com.mercadopago.android.prepaid.mvvm.listview

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.dto.Trackable
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.ui.ListShadowLayout
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.common.util.TrackingUtils
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import java.util.HashMap

class ListDisplayActivity : BaseActivity<ListDisplayViewModel, ListDisplayModel>(), ObjectCallback, ButtonDialogListener {

    lateinit var notificationPanelView: AndesMessage
    lateinit var recyclerView: RecyclerView
    lateinit var secondaryRecyclerView: RecyclerView
    lateinit var recyclerContainer: ListShadowLayout
    /**
     * Only ever set to true, in the Success branch, so once the help button appears it stays for
     * every later state in this activity.
     */
    var showHelpMenu = false

    override fun getLayoutResourceId(): Int = PrepaidLayoutIds.prepaid_activity_list_display

    /**
     * Binds the four views by id; the state observer reads these lateinit fields, and reading one
     * before this has run throws.
     */
    override fun setupViews() {
        notificationPanelView = findViewById(PrepaidIds.notification_panel_list_display)
        recyclerContainer = findViewById(PrepaidIds.activity_list_display_recycler_container)
        recyclerView = findViewById(PrepaidIds.activity_list_display_recycler)
        secondaryRecyclerView = findViewById(PrepaidIds.activity_list_display_recycler_2)
    }

    /**
     * Sends a view event only when the data model has a tracking node; a present notification
     * panel is added to the extra data as a map under "notification_panel".
     */
    override fun trackScreenView() {
        viewModel?.prepaidDataModel?.trackingNode?.let { trackingNode ->
            val extraData: MutableMap<String?, Any?> = HashMap()
            viewModel?.prepaidDataModel?.notificationPanelNode?.let {
                extraData["notification_panel"] = TrackingUtils.panelToMap(it)
            }
            val tracker: PrepaidTracker = PrepaidCoordinator.getInstance().trackingManager
            val trackable: Trackable = TrackableFactory.fromTrackingNode(trackingNode, extraData)
            tracker.trackView(trackable)
        }
    }

    /**
     * Tracks the button's forced action with its extra data; onButtonTapped below does the same.
     */
    override fun onButtonSelected(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory {
        return ListDisplayViewModel.ListDisplayViewModelFactory(viewTimeMeasurer)
    }

    /**
     * Observes modelState with this activity as lifecycle owner, so states are delivered only
     * while it is active and the observer goes away when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.modelState?.observe(this) {
            when (it) {
                is ViewState.Success -> {
                    // A new layout manager is built from the model's class on every Success,
                    // replacing the previous one.
                    recyclerView.layoutManager = createNewInstance<RecyclerView.LayoutManager>(it.data.layoutManager, applicationContext)

                    (recyclerView.adapter as RowsAdapter?)?.run {
                        // Runs only when a RowsAdapter is attached; with a null adapter the
                        // refresh is skipped.
                        refreshData(it.data.rows)
                    }

                    if (it.data.notificationPanel == null) {
                        notificationPanelView.visibility = View.GONE
                    } else {
                        notificationPanelView.visibility = View.VISIBLE

                        val notificationPanel = it.data.notificationPanel

                        // A forced panel is handed to StatusHandlerRouter as a button dialog
                        // instead of being loaded into the inline view, even though that view was
                        // made visible above.
                        if (notificationPanel.forced) {
                            val router = StatusHandlerRouter(applicationContext, supportFragmentManager, ButtonDialogParams(notificationPanel))
                            router.startFlow(this, null, ButtonDialogParams(notificationPanel))
                        } else {
                            // If loading fails, the panel view is hidden again; the loaded panel
                            // argument is not used.
                            ContentImageLoader.loadNotificationPanel(this, notificationPanelView, notificationPanel) { e, panel ->
                                if (e != null) {
                                    notificationPanelView.visibility = View.GONE
                                }
                            }
                        }

                        var showHelp = false

                        // Only an action whose style equals "clickable" enables help; a panel with
                        // no action or another style leaves the menu as it was.
                        notificationPanel.action?.let {
                            if (notificationPanel.action?.style == "clickable") {
                                showHelp = true
                            }
                        }

                        if (showHelp) {
                            showHelpMenu = true
                            // Makes the system call onCreateOptionsMenu again, which now adds the
                            // help button.
                            invalidateOptionsMenu()
                        }
                    }
                }
                is ViewState.Error -> {
                    // On error DEFAULT_STATE is passed in place of a layout manager class, and the
                    // list is emptied.
                    recyclerView.layoutManager = createNewInstance<RecyclerView.LayoutManager>(DEFAULT_STATE, applicationContext)

                    (recyclerView.adapter as RowsAdapter?)?.run {
                        refreshData(ArrayList())
                    }
                    notificationPanelView.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Returns true so the menu is shown; the help button from createMenuButton is added only once
     * showHelpMenu has become true.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showHelpMenu) {
            val menuButton: MenuButton = createMenuButton()

            ContentImageLoader.addMenuButtonIcon(menuButton, menu, applicationContext, null)
        }

        return true
    }

    /**
     * Dismissing the button dialog is tracked as a "close" event.
     */
    override fun onDismiss() {
        trackEvent("close", null)
    }

    /**
     * The home item keeps the default up handling; every other item counts as the help button, is
     * tracked as "more_information" and opens the help modal.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                super.onOptionsItemSelected(menuItem)
            }
            else -> {
                trackEvent("more_information", null)
                showHelpModal()
                true
            }
        }
    }

    override fun onItemClick(`object`: Any?) {
        // The clicked object is cast to Rows without a check, so any other type throws
        // ClassCastException; tracking runs before the view model navigates.
        val row = `object` as Rows

        trackEvent(row.forceTrackAction, row.extraData)
        viewModel?.onRowClickListener(row)
    }

    override fun onButtonTapped(button: Button) {
        trackEvent(button.forceTrackAction, button.extraData)
    }

    companion object {
        /**
         * Passed to createNewInstance in place of a layout manager class when the state is an
         * Error.
         */
        const val DEFAULT_STATE = 0
    }
}
