/*
 * Routes callbacks from many listener interfaces to concrete screens, views and view models by
 * pairing one receiver object with an integer id. Each override casts `component` to the type that
 * its id selects, and often casts the callback argument too, then forwards the call or runs a
 * small amount of UI logic. The instance keeps no state beyond the two constructor values. The id
 * has to agree with both the component's runtime type and the interface that calls in. Any id a
 * method does not list falls into that method's `else` branch, and a mismatched cast there throws
 * ClassCastException.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Parcelable
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanerex.android.andesui.datepicker2.util.CalendarListener
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.searchbox.OnSearchClosedListener
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonListener
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanelItem
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.ui.NewCustomSearchView
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListFragment
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesActivity
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.SchedulesActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.SchedulesViewModel
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtActivity
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtsViewModel
import com.quanerex.android.singleplayer.billpayments.hubpayments.HubPaymentsActivity
import com.quanerex.android.singleplayer.billpayments.hubpayments.HubPaymentsViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters.OptionClickListener
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt.OptionClickTarget
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductListItem
import com.quanerex.android.singleplayer.billpayments.requireddata.productpicker.ProductPickerActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarActivity
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.ActionDispatcher
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceRowView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.mercadopago.MainApplication
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosCashActivitiesActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosCashOperationDetailActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters.PosActivityClickListener
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueFragment
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.MonthlyPickerUiEvent
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModel
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.ContactListSuccessAction
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.mvvm.devicedetail.DeviceDetailActivity
import com.mercadopago.android.prepaid.mvvm.devicedetail.DeviceDetailViewModel
import com.mercadopago.core.CallbacksManagerGate
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity
import java.util.Calendar

/**
 * This helper class allows us to dispatch callbacks to containers of listeners or observers depending
 * on the invocation.
 *
 * @param component the component that implements the callback interface
 * @param methodId the id of the callback, indicates how the callback must be dispatched
 */
class CallbackDispatcher(
    val component: Any,
    val methodId: Int
) :
    TabLayoutMediator.TabConfigurationStrategy, EventListener2<Any?>, OnSearchClosedListener, OptionClickTarget,
    OptionClickListener, Configurable, CalendarListener, AccessibilityViewCommand, OnSuccessListener<Any?>,
    PosActivityClickListener, ExplodingButtonListener, OnFailureListener, ObjectCallback<Any?> {

    /**
     * The runtime type of `event` depends on the id: DebtsItem for ids 1, 4, 5 and 6, Boolean for
     * id 3, ClickAction for id 7, and Rows for every other id.
     */
    override fun onEvent2(event: Any?) {
        when (methodId) {
            // The sheet is dismissed before either listener hears of the choice. An item with a
            // deep link goes to the deep-link listener and any other item goes to the debt
            // listener; both listeners are nullable, so the choice may reach no one.
            1 -> {
                val item = event as DebtsItem
                val invoices = component as BottomSheetListInvoices
                invoices.dismiss()
                if (item.deepLink != null) {
                    invoices.deepLinkListener?.onDeepLinkDebtSelected(item)
                } else {
                    invoices.debtSelectedListener?.onDebtSelected(item)
                }
            }
            // Only one container stays visible. True shows just the loading container and false
            // shows just the content container, while the error, empty and offline containers are
            // hidden in both cases; a null binding turns every line into a no-op.
            3 -> {
                val isLoading = event as Boolean
                val fragment = component as GenericExpandedListFragment
                if (isLoading) {
                    fragment.binding?.loadingContainer?.visibility = View.VISIBLE
                    fragment.binding?.errorContainer?.visibility = View.GONE
                    fragment.binding?.emptyContainer?.visibility = View.GONE
                    fragment.binding?.contentContainer?.visibility = View.GONE
                    fragment.binding?.offlineContainer?.visibility = View.GONE
                } else {
                    fragment.binding?.loadingContainer?.visibility = View.GONE
                    fragment.binding?.errorContainer?.visibility = View.GONE
                    fragment.binding?.emptyContainer?.visibility = View.GONE
                    fragment.binding?.contentContainer?.visibility = View.VISIBLE
                    fragment.binding?.offlineContainer?.visibility = View.GONE
                }
            }
            // Picks one of three actions, checked in this order. A SELECTED item is deleted even
            // if it has a deep link; an unselected item with a deep link is opened; anything else
            // is paid. For example, an unchecked item whose deepLink is null reaches `clickPay`.
            4 -> {
                val item = event as DebtsItem
                val checked = item.isChecked
                val status = AndesRadioButtonStatus.SELECTED
                val activity = component as InvoicesActivity
                if (checked == status) {
                    (activity.viewModel as InvoicesViewModel).clickDeleteItem(item)
                } else if (item.deepLink != null) {
                    (activity.viewModel as InvoicesViewModel).createTrackDeepLinkSubscription(item)
                    // The tracking subscription is created through the view model just before
                    // navigating, so that step runs whenever the deep link is opened from here.
                    DeeplinkNavigator.open(activity, item.deepLink)
                } else {
                    (activity.viewModel as InvoicesViewModel).clickPay(item)
                }
            }
            5 -> {
                val item = event as DebtsItem
                ((component as SchedulesActivity).viewModel as SchedulesViewModel).clickButton(item)
            }
            // Items that are not SELECTED are ignored, so this id never pays or navigates.
            6 -> {
                val item = event as DebtsItem
                if (item.isChecked == AndesRadioButtonStatus.SELECTED) {
                    ((component as DeleteDebtActivity).viewModel as DeleteDebtsViewModel).clickDeleteItem(item)
                }
            }
            // The action is passed through unchanged; choosing what to do with it is left to the
            // view model.
            7 -> {
                val action = event as ClickAction
                ((component as HubPaymentsActivity).viewModel as HubPaymentsViewModel).clickAction(action)
            }
            else -> {
                // This is the fallback for every unlisted id, so `event` must be a Rows here.
                val rows = event as Rows
                // Comparing with `true` treats a null `enabled` the same as false, and then both
                // tracking and the view-model call are skipped.
                if (rows.enabled == true) {
                    val forceTrackAction = rows.forceTrackAction
                    val extraData = rows.extraData
                    val activity = component as DeviceDetailActivity
                    // The track event fires before the row click reaches the view model.
                    activity.trackEvent(forceTrackAction, extraData)
                    (activity.viewModel as DeviceDetailViewModel).onRowClickListener(rows)
                }
            }
        }
    }

    /**
     * Ignores `methodId`. When the close listener is null nothing happens; otherwise the view
     * model is told first, then results may be restored, then the menu is dismissed.
     */
    override fun onSearchClosed() {
        val listener = (component as NewCustomSearchView).closeSearchListener
        if (listener != null) {
            val activity = listener.activity
            (activity.viewModel as SearchEntitiesSegmentsViewModel).clickCloseSearch()
            // The check is made on the activity's `searchResults`, but the results shown are the
            // ones held by the listener.
            if (activity.searchResults != null) {
                activity.showSearchResults(listener.results)
            }
            MenuUtils.dismiss(activity)
        }
    }

    /**
     * Ignores `methodId`; the list item must be a ProductListItem, and the second argument is
     * passed as false.
     */
    override fun onItemClick(listItem: ListItem) {
        (component as ProductPickerActivity).onProductSelected(listItem as ProductListItem, false)
    }

    /**
     * Turns a picked date into the event each id's component expects; the fallback branch forwards
     * the Calendar object itself.
     */
    override fun onCalendarChanged(calendar: Calendar) {
        when (methodId) {
            11 -> (component as CalendarActivity).selectedCalendar = calendar
            // Both the instant and the day of month are sent; a calendar set to the 15th yields
            // DAY_OF_MONTH 15 along with its epoch milliseconds.
            20 -> { (component as DomiMonthlyFragment).emitUiEvent(
                DomiMonthlyUiEvent.OnSelectDayUiEvent(
                    calendar.timeInMillis,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )) }
            // Only the epoch milliseconds are sent, with no separate day field.
            21 -> { (component as DomiUniqueFragment).emitUiEvent(
                DomiUniqueEvent.OnSelectDateUiEvent(
                    calendar.timeInMillis
                )) }
            else -> {
                (component as RecurrenceMonthlyPickerActivity).emitUiEvent(
                    MonthlyPickerUiEvent.OnSelectDayOfMonthUiEvent(calendar)
                )
            }
        }
    }

    /**
     * Id 10 registers `component` for activity lifecycle callbacks; any other id starts the gate
     * held by the main application.
     */
    override fun configure(applicationContext: Context) {
        when (methodId) {
            // The application is reached through `applicationContext.applicationContext`, so this
            // works whichever context is passed in, as long as its application context is an
            // Application.
            10 -> (applicationContext.applicationContext as Application).registerActivityLifecycleCallbacks(
                component as Application.ActivityLifecycleCallbacks
            )
            else -> {
                // `callbacksManagerGate.value` is read and cast to CallbacksManagerGate before
                // `start` is called on it.
                val manager = component as MainApplication
                (manager.callbacksManagerGate.value as CallbacksManagerGate).start()
            }
        }
    }

    /**
     * Ids 12 and 13 always report the command as handled; any other id returns whatever
     * BankingBalanceView's handler returns, and only that handler receives `arguments`.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        when (methodId) {
            12 -> {
                (component as BalanceRowView).trackVisibilitySwitch()
                true
            }
            13 -> {
                HeaderBalanceView.onAccessibilityHideAction(component as HeaderBalanceView, view)
                true
            }
            else -> BankingBalanceView.onAccessibilityHideAction(component as BankingBalanceView, view, arguments)
        }

    /**
     * Ignores `methodId`. Only a ResolvableApiException starts a resolution flow; any other
     * exception type gets no handling here.
     */
    override fun onFailure(exception: Exception) {
        val activity = component as StandardNavigationActivity
        val tag = StandardNavigationActivity.TAG
        if (exception is ResolvableApiException) {
            // A SendIntentException thrown while launching the resolution is caught and logged
            // under the activity's tag, so it does not propagate.
            try {
                // 1333 is the request code the activity receives the resolution result with
                exception.startResolutionForResult(activity, 1333)
            } catch (e: IntentSender.SendIntentException) {
                e.message
                Log.d(tag)
            }
        }
    }

    /**
     * The success value is forwarded untouched and untyped; each receiver is responsible for
     * interpreting it.
     */
    override fun onSuccess(blackBox: Any?) {
        when (methodId) {
            16 -> PlacesAutocompleteViewModel.dispatchResult(component as ActionDispatcher, blackBox)
            17 -> PlacesAutocompleteViewModel.dispatchInputData(component as InputDataDispatcher, blackBox)
            23 -> (component as DispatchingLambda).invoke(blackBox)
            25 -> (component as AuthenticationErrorAction2).invoke(blackBox)
            else -> (component as ContactListSuccessAction).invoke(blackBox)
        }
    }

    /**
     * Id 24 moves on and then finishes the current activity, in that order; any other id resolves
     * the congrats step through a ReviewAndConfirmActivity from a different package that has the
     * same simple name.
     */
    override fun onReviewDone() {
        when (methodId) {
            24 -> (component as ReviewAndConfirmActivity).let {
                it.navigateToNextScreen()
                it.finish()
            }
            else -> ((component as com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ReviewAndConfirmActivity)
                .viewModel as ReviewAndConfirmViewModel).resolveCongrats()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // `position` indexes straight into the panel's items, so the list must hold at least
        // position + 1 entries; for example, position 0 takes the title of items[0], and a shorter
        // list throws IndexOutOfBoundsException.
        tab.setText(((component as TabPanelView.TabPanelData).tabPanel.items[position] as TabPanelItem).title)
    }

    /**
     * Both branches build the same intent for PosCashOperationDetailActivity and differ only in
     * which activity type launches it.
     */
    override fun onActivityClick(selectedPosActivity: PosActivity) {
        when (methodId) {
            18 -> {
                val activity = component as PosActivitiesSummaryActivity
                val intent = Intent(activity, PosCashOperationDetailActivity::class.java)
                // The selected activity must implement Parcelable for this cast, and it is stored
                // under the "POS_ACTIVITY_EXTRA" key.
                intent.putExtra("POS_ACTIVITY_EXTRA", selectedPosActivity as Parcelable)
                activity.startActivity(intent)
            }
            else -> {
                val activity = component as PosCashActivitiesActivity
                val intent = Intent(activity, PosCashOperationDetailActivity::class.java)
                intent.putExtra("POS_ACTIVITY_EXTRA", selectedPosActivity as Parcelable)
                activity.startActivity(intent)
            }
        }
    }
}
