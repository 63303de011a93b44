/*
 * Turns one untyped value into updates on a DeleteDebtActivity. The case index fixed at
 * construction picks what to do, so each instance handles a single kind of value. Each branch
 * casts the value to the type its case expects. Where the cast is nullable, a null value skips the
 * branch's work, but case 4 and the default still run with a null menu. Case 0 builds the whole
 * screen and keeps the debt list in activity.results, which case 4 later clears and redraws.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo

class DeleteDebtActivityHandler(private val activity: DeleteDebtActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val response = value as InvoicesScreenInfo?
                response?.run {
                    activity.setToolbarTitle(title)
                    // Set before invalidateOptionsMenu further down, so the rebuilt options menu
                    // reads this menu.
                    activity.menuScreenInfo = menu
                    // a navigation component found here is of an incompatible type
                    if (activity.getComponent(NavigationBehaviour2::class.java) != null) {
                        throw ClassCastException()
                    }

                    // With an empty state, a view event is tracked, the content layout is hidden
                    // and the header shown, and the empty state's title and description go into
                    // footerView and titleView.
                    invoices?.emptyState?.run {
                        (activity.viewModel as DeleteDebtsViewModel).createTrackEmptyState()
                        activity.contentLayout.value.visibility = View.GONE
                        activity.headerView.value.visibility = View.VISIBLE
                        activity.footerView.value.text = title
                        activity.titleView.value.text = description
                        loadImageInto(image, activity.optOutInfoImage.value)
                    }

                    activity.invalidateOptionsMenu()

                    invoices?.run {
                        results?.run {
                            // Kept on the activity so that case 4 can clear the selections of this
                            // same list.
                            activity.results = this
                            activity.showDebts(this, false)
                        }
                    }

                    // The listener gets the whole response, not only its menu.
                    activity.emptyView.value.setMenuItemListener(FloatMenuItemListener(activity, response))

                    (activity.viewModel as DeleteDebtsViewModel).setViewStateAsLayout()
                }
            }
            1 -> {
                DeeplinkNavigator.openUrlOrFinish(activity, value as String?)
            }
            2 -> {
                val deepLinkObject = value as DeepLink?
                deepLinkObject?.run {
                    DeeplinkNavigator.openUrlOrFinish(activity, deepLink)
                }
            }
            3 -> {
                val debtsItem = value as DebtsItem?
                debtsItem?.run {
                    // The delete button is enabled only once an item arrives, and that item's
                    // optionDelete becomes the dialog query parameter.
                    activity.debtsButtonDelete.value.isEnabled = true
                    activity.alertDialogQueryParam = debtsItem.optionDelete
                }
            }
            4 -> {
                // Leaves the selection state: restores the stored screen title, replaces the menu
                // (null clears it), hides the bottom layout, removes content padding and redraws
                // every debt unselected.
                val setup = value as MenuScreenInfo?
                activity.setToolbarTitle(activity.screenTitle)
                activity.menuScreenInfo = setup

                activity.invalidateOptionsMenu()

                activity.bottomLayout.value.visibility = View.GONE
                activity.contentLayout.value.setPadding(0, 0, 0, 0)

                activity.results.forEach { it.setChecked(AndesRadioButtonStatus.UNSELECTED) }
                activity.showDebts(activity.results, false)
            }
            5 -> {
                // The cast is non-nullable here, so a null value throws instead of being skipped.
                val invoices = value as InvoicesScreenInfo
                activity.showInvoices(invoices)
            }
            else -> {
                // Any index other than 0 to 5 lands here and only swaps the options menu.
                val menuScreenInfo = value as MenuScreenInfo?
                activity.menuScreenInfo = menuScreenInfo
                activity.invalidateOptionsMenu()
            }
        }
    }
}
