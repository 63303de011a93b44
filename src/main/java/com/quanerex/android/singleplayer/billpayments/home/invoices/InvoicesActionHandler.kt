/*
 * Handles events for InvoicesActivity, with a caseIndex fixed at construction so that each
 * instance answers one kind of event through the (Any?) -> Unit callback. Each branch casts the
 * event to the type its case expects. It then writes into the activity's views and fields, such as
 * menuScreenInfo, results and the toolbar title, and invalidates the options menu where the menu
 * changed. Case 0 stores activity.results, and case 4 later resets the selection of that same list
 * and redraws it.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo

/**
 * All the action handlers of [InvoicesActivity]
 *
 * @property activity is [InvoicesActivity]
 * @property caseIndex is current case index
 */
class InvoicesActionHandler(val activity: InvoicesActivity, val caseIndex: Int) : (Any?)->Unit {

    /**
     * Every cast targets a nullable type, so a null event gets through the cast and each case
     * decides what to do with it. An event of any other type throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        when (caseIndex){
            0 -> {
                val data = event as InvoicesScreenInfo?

                if (data != null) {

                // Case 0 draws a whole InvoicesScreenInfo in order: title and menu, then any empty
                // state, then the list and the float menu listener, and last it switches the view
                // state to the layout.
                activity.setToolbarTitle(data.title)

                activity.menuScreenInfo = data.menu

                if (activity.getComponent(NavigationBehaviour::class.java) != null) {
                    throw ClassCastException()
                }


                    // Runs only when emptyState is non-null. It hides the title layout and fills
                    // the header with the empty state's title, description and image, and the
                    // results block below can still run too.
                    data.invoices?.emptyState?.let {
                        (activity.viewModel as InvoicesViewModel).createTrackEmptyState()
                        activity.titleLayout.value.visibility = View.GONE
                        activity.headerView.value.visibility = View.VISIBLE
                        activity.emptyView.value.text = data.invoices?.emptyState?.title
                        activity.footerView.value.text = data.invoices?.emptyState?.description

                        loadImageInto(data.invoices?.emptyState?.image, activity.optOutInfoImage.value)
                    }

                // Rebuilds the options menu from the menuScreenInfo set above.
                activity.invalidateOptionsMenu()

                data.invoices?.results?.let {
                    // work with invoices:
                    activity.results = it
                    // Kept on the activity so that case 4 can later clear the selections on these
                    // same items.
                    activity.setupList(it, false)
                }

                activity.floatMenuView.value.setMenuItemListener(
                    InvoicesMenuItemListener(activity, data)
                )
                (activity.viewModel  as InvoicesViewModel).setViewStateAsLayout()
            }
            }
        1 -> {
            val deepLink = event as String?
            deepLink?.let {
                // Case 1 takes a raw URL string, and case 2 does the same through the deepLink
                // field of a DeepLink.
                DeeplinkNavigator.openUrlOrFinish(activity, deepLink)
            }
            }
        2 -> {
            val deepLink = event as DeepLink?
            deepLink?.let {
                DeeplinkNavigator.openUrlOrFinish(activity, deepLink.deepLink)
            }
            }
    3 -> {
            val info = event as DebtsItem?
           if (info != null)  {
               // A selected debt enables the delete button and hands its optionDelete to the alert
               // dialog. A null item leaves both unchanged.
               activity.debtsButtonDelete.value.isEnabled = true
               activity.genericAlertDialogQueryParam = info.optionDelete
           }
            }
        4 -> {
            val menuScreenInfo = event as MenuScreenInfo?
            activity.setToolbarTitle(activity.screenTitle)

            activity.menuScreenInfo = menuScreenInfo

            activity.invalidateOptionsMenu()

            // Case 4 leaves delete mode: it hides the delete container, removes the title padding
            // and marks every stored result UNSELECTED before redrawing, so no radio button stays
            // checked.
            activity.deleteContainer.value.visibility = View.GONE
            activity.titleLayout.value.setPadding(0, 0, 0, 0)
            activity.results.forEach { it.checked = AndesRadioButtonStatus.UNSELECTED }
            activity.setupList(activity.results, false)
            }
        5 -> {
            val screenInfo = event as InvoicesScreenInfo?
                activity.showScreenInfo(screenInfo!!)
            }
                else -> {
                // Any caseIndex outside 0 to 5 only replaces the menu info, which may be null, and
                // refreshes the options menu.
                activity.menuScreenInfo = event as MenuScreenInfo?
                activity.invalidateOptionsMenu()
            }
        }
    }
}
