/*
 * Routes one callback shape to three behaviours chosen by the integer given at construction. Code
 * 0 builds the history and payments tab screen from ScreenWidgets, code 1 opens a URL string
 * through DeeplinkNavigator, and any other code hides the activity's secondary panel. For code 0
 * it writes into the activity's shared state (actionInfoButton, tabPanelController, tabPanelView),
 * then reads the launching intent's query parameters to pick the starting tab. It also registers a
 * second instance of itself, with code 2, as the observer of tabLayoutVisibility, so later
 * visibility updates come back through the final branch.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanel
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.TabPanelView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelAdapter2
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.historic.HistoricFragment
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.payments.PaymentsFragment
import java.lang.ref.WeakReference

/**
 * Each instance is bound to one activity and one branch, and the parameter's runtime type must
 * match that branch: ScreenWidgets for 0, String for 1 and Unit otherwise, because each branch
 * casts without checking.
 */
internal class HistoricPaymentsHandler(
    private val activity: HistoricPaymentsActivity,
    private val type: Int
) : Function1<Any, Unit> {

    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                (param as ScreenWidgets).also { screenData ->
                    activity.supportActionBar?.E(screenData.title)
                    // The faq action is looked up only when a toolbar is present; actionInfoButton
                    // becomes null if no item has the id faq, and the menu is then rebuilt to pick
                    // up the new value.
                    screenData.toolbar?.let { toolbar ->
                        activity.actionInfoButton =
                            toolbar.items?.firstOrNull { action -> action.id == "faq" }
                        activity.invalidateOptionsMenu()
                    }

                    screenData.items.forEach { item ->
                        if (item is TabPanel) {
                            var count: Int? = item.items?.size

                            val tabAdapter = TabPanelAdapter2(activity, item.items)
                            // One listener instance is shared by every tab fragment
                            val itemListener = activity.PaymentItemListener2()
                            // Listener and fullView are set right after the adapter creates the
                            // fragments. The fragment copies fullView into its view model in
                            // onCreate, so the flag must be set before that runs.
                            tabAdapter.fragments.forEach {
                                it.listener = itemListener
                            }
                            tabAdapter.fragments.forEach {
                                it.fullView = true
                            }

                            activity.tabPanelController = tabAdapter
                            activity.tabPanelView.value.setup(
                                TabPanelView.TabPanelData(
                                    screenData.trackId,
                                    item,
                                    WeakReference(activity.tabPanelController)
                                )
                            )


                            val intent = activity.intent
                            val uri = intent.data
                            if (uri != null) {
                                val activeTab = uri.getQueryParameter("activeTab")
                                val filters = uri.getQueryParameter("filters")
                                if (activeTab != null && activity.tabPanelController != null) {

                                    // Example: with fragments [PaymentsFragment,
                                    // HistoricFragment], tab_historic gives index 1 and tab_to_pay
                                    // gives 0. An unknown value gives 0, and indexOfFirst gives -1
                                    // when no fragment of that class exists.
                                    val index = when (activeTab) {
                                        "tab_historic" -> activity.tabPanelController!!.fragments.indexOfFirst { it is HistoricFragment }
                                        "tab_to_pay" -> activity.tabPanelController!!.fragments.indexOfFirst { it is PaymentsFragment }
                                        else -> 0
                                    }
                                    activity.tabPanelView.value.setCurrentPage(index)
                                    activity.tabPanelController?.applyFilterToTab(
                                        filters,
                                        activeTab
                                    )

                                }
                            }

                            // count is null when the panel's item list is null.
                            activity.viewModel.validateTabLayoutVisibility(count)
                            activity.viewModel.tabLayoutVisibility?.also {
                                val handler = HistoricPaymentsHandler(activity, 2)
                                it.observe(activity, HistoricPaymentsActivity.FunctionObserver(handler))
                            }

                        }
                    }
                    // Runs once after every item has been handled, whether or not a TabPanel was
                    // found.
                    activity.viewModel.setViewStateAsLayout()
                }
            }

            1 -> {
                val explorePortabilityUrl = param as String
                DeeplinkNavigator.openUrlOrFinish(
                    activity,
                    explorePortabilityUrl
                )
            }

            else -> {
                val unit = param as Unit
                activity.secondaryPanelView.value.visibility = View.GONE
                return
            }
        }
    }
}
