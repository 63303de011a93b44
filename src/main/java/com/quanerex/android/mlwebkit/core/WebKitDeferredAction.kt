/*
 * Packs many small two-value operations into one no-argument function object. The constructor
 * captures two untyped values and a kind, and invoke casts both values to the types that kind's
 * branch expects, then runs that branch. Branches cover JavaScript bridge registration, REST
 * client building, navigation and tracking from UI models, Compose state updates, keyboard and
 * back handling, visible-item lookups and widget view creation. Branches written as blocks return
 * Unit. The others return what they compute, such as a builder, a list or a delegated call's
 * result.
 */
package com.quanerex.android.mlwebkit.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.style.URLSpan
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.melidata.WebViewTrackBridge
import com.quanerex.android.mlwebkit.page.error.QueryParamErrorListener
import com.quanerex.android.mobileactions.di.factory.MobileActionsFactory
import com.quanerex.android.mobileactions.track.NetworkingTracker
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow
import com.quanerex.android.mp.banking.sdui.detailedamount.DetailedAmountRow
import com.quanerex.android.mp.banking.sdui.detailedamount.model.DetailedAmount
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Button
import com.quanerex.android.mp.banking.sdui.homemessage.model.ActionContent
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.mp3.components.bottomsheet.header.toggleSheetState
import com.quanerex.android.mp3.components.maxwell.getPhraseAt
import com.quanerex.android.mp3.components.menu.FujiMenuOption
import com.quanerex.android.mp3.components.menu.FujiMenuProperties
import com.quanerex.android.mp3.components.menu.invokeOptionSelect
import com.quanerex.android.mp3.components.modal.getCurrentPageIndex
import com.quanerex.android.mp3.components.tracking.SubcomponentVisibilityCallback
import com.quanerex.android.mp3.components.tracking.subcomponentVisibilityListener
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import com.quanerex.android.mp_home.home.domain.model.navbar.PillModel2
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitItemModel
import com.quanerex.android.mp_home.sections.benefits.presentation.BenefitsProperties
import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel
import com.quanerex.android.mp_home.ui.doomsday.ButtonTexts
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackItemContent
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.tracking.ui.getMostlyVisibleItems
import com.quanerex.android.multiwidget.widgets.button_full.view.ButtonFullWidgetView
import com.quanerex.android.multiwidget.widgets.icons.view.IconsWidgetView
import com.quanerex.android.multiwidget.widgets.image.model.ImageResponse
import com.quanerex.android.multiwidget.widgets.image.view.ImageWidgetView
import com.quanerex.android.multiwidget.widgets.progress.view.ProgressWidgetView
import com.quanerex.android.multiwidget.widgets.text.view.TextWidgetView
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import kotlinx.coroutines.CoroutineScope
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Deferred action selected by [kind], working on the two captured values.
 */
class WebKitDeferredAction(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Generic casts such as MutableState<Any?> are unchecked; a wrong kind or value type fails
     * with ClassCastException only when the branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The bridge is added only if its runtime class name is in the allow list and the
            // view's webView is not null; otherwise nothing happens.
            val jsInterface = first as WebViewTrackBridge
            // Verifica el tipo por nombre de clase cargada en memoria
            if (WebKitView.allowedJavascriptInterfaces.contains(jsInterface.javaClass.name)) {
                (second as WebKitView).webView?.addJavascriptInterface(jsInterface, "MelidataCallback")
            }
            Unit
        }
        1 -> {
            val listener = first as QueryParamErrorListener
            listener.delegate.onQueryParamErrors(second as ArrayList<*>)
            Unit
        }
        // Only second is read: the layout keeps its left, top and right padding and gets a bottom
        // padding of 0; a null layout is skipped.
        2 -> {
            val swipeRefresh = second as SwipeRefreshLayout?
            swipeRefresh?.setPadding(
                swipeRefresh.paddingLeft,
                swipeRefresh.paddingTop,
                swipeRefresh.paddingRight,
                0
            )
            Unit
        }
        // Returns the builder, not a built client, with an HTTP logging interceptor whose level
        // comes from MobileActionsFactory.loggingLevel.
        3 -> {
            val applicationContext = (first as Context).applicationContext
            val tracker = second as NetworkingTracker
            val builder = RestClientFactory.createBuilder(applicationContext, tracker)
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = MobileActionsFactory.loggingLevel
            builder.addInterceptor(interceptor)
            builder
        }
        4 -> BankingBalanceRow.launchStateToggle(first as CoroutineScope, second as MutableState<*>)
        5 -> DetailedAmountRow.onAmountClick(first as DetailedAmount, second as Navigator)
        6 -> {
            val eventData = (second as Button).eventData
            (first as Navigator).trackEvent(eventData)
            Unit
        }
        // A trackEvent call is made, with null event data, only when the content has an action.
        7 -> {
            if ((first as ActionContent).action != null) {
                (second as Navigator).trackEvent(null)
            }
            Unit
        }
        8 -> MultiBalanceCard.onItemClick(first as MultiBalanceItem, second as Navigator)
        9 -> toggleSheetState(first as FujiBottomSheetState, second as CoroutineScope)
        10 -> getPhraseAt(first as List<*>, second as MutableIntState)
        11 -> invokeOptionSelect(first as FujiMenuProperties, second as FujiMenuOption)
        12 -> getCurrentPageIndex(first as LazyListState, second as State<*>)
        13 -> subcomponentVisibilityListener(first as SubcomponentVisibilityCallback, second as FujiSubcomponent)
        // Here first is a two-argument function, called with the button's deeplink and event data.
        14 -> {
            val button = second as ButtonModel2
            (first as (Any?, Any?) -> Any?).invoke(button.deeplink, button.eventData)
            Unit
        }
        15 -> {
            val header = second as HeaderDomain2
            (first as Navigator).navigate(header.action.deeplink, eventData = header.action.eventData)
            Unit
        }
        16 -> {
            val pill = second as PillModel2
            (first as Navigator).navigate(pill.deeplink, eventData = pill.eventData)
            Unit
        }
        17 -> {
            (first as BenefitsProperties).onBenefitClick.invoke(second as BenefitItemModel)
            Unit
        }
        // The stack item must hold an XSellItemModel; navigation happens only when its deeplink is
        // not null, passing along its event data.
        18 -> {
            val stackItem = first as StackItemContent
            val deeplink = (stackItem.item as XSellItemModel).deeplink
            if (deeplink != null) {
                val eventData = (stackItem.item as XSellItemModel).eventData
                (second as Navigator).navigate(deeplink, eventData = eventData)
            }
            Unit
        }
        19 -> {
            val deeplink = (second as ButtonTexts).deeplink
            (first as Navigator).navigate(deeplink)
            Unit
        }
        20 -> {
            // Toggles the icon: if first is anything but "maxwell-ai-star-mid" the state becomes
            // that name, and if it already is that name the state becomes null.
            val icon: Any? = if (first as String != "maxwell-ai-star-mid") "maxwell-ai-star-mid" else null
            (second as MutableState<Any?>).value = icon
            Unit
        }
        // The keyboard is hidden only when the context is an Activity with a focused view and the
        // input method service is available. The back press still runs whenever the dispatcher is
        // not null.
        21 -> {
            val context = first as Context
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val focusedView = (context as? Activity)?.currentFocus
            if (focusedView != null && manager != null) {
                manager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
            (second as OnBackPressedDispatcher?)?.onBackPressed()
            Unit
        }
        // Each mostly visible item's index is used as a position in the second list, and the
        // SearchSection there gives the id; the result keeps the visible order.
        22 -> getMostlyVisibleItems(first as LazyListState).map { info ->
            ((second as List<*>)[info.index] as SearchSection).id
        }
        // Keeps only indices below the size of the second list, with a null list counting as size
        // 0. For example indices [0, 3, 5] with a list of size 4 give [0, 3], and a null list
        // gives an empty list.
        23 -> getMostlyVisibleItems(first as LazyListState)
            .map { info -> info.index }
            .filter { index -> index < ((second as ArrayList<*>?)?.size ?: 0) }
        // Kinds 24, 25 and 27 return the view created for the given context by the widget's own
        // factory.
        24 -> ButtonFullWidgetView.createButtonView(first as Context, second as ButtonFullWidgetView)
        25 -> IconsWidgetView.createIconsContainer(first as Context, second as IconsWidgetView)
        26 -> ImageWidgetView.onImageClick(first as ImageWidgetView, second as ImageResponse)
        27 -> ProgressWidgetView.createProgressView(first as Context, second as ProgressWidgetView)
        28 -> TextWidgetView.onLinkClick(first as TextWidgetView, second as URLSpan)
        else -> BaseNavigableActivity.handleSavedState(first as BaseNavigableActivity, second as Bundle?)
    }
}
