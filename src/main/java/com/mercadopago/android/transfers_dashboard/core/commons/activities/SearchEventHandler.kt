/*
 * Applies search-screen UI events to a SearchActivity, acting as a plain function from
 * ConsumableEvent to Unit so it can be passed wherever such a callback is expected. handlerType
 * chooses the event family: 0 consumes SearchWidgetStyle states (static texts, recent-account
 * lists, loading, finish), and any other value consumes SearchWidgetEvent results of deleting a
 * recent account. Both branches share state through the activity. The staticTexts map stored on
 * StaticTextSuccessState is later read for snackbar and error messages. The loadingView added on
 * LoadingState is removed again on SuccessState. Delete messages therefore only appear once the
 * static texts have arrived.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.R3
import com.google.android.gms.internal.mlkit_vision_face.X3
import com.google.android.gms.internal.mlkit_vision_face.Z3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.ViewActionHandler
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.AccountDeleteError
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.AccountDeleteNetworkError
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.AccountDeleteSuccess
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.DeleteSwipeCallback
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.FilteredState
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.FinishState
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.LoadingState
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.RecentAccountsAdapter
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchWidgetEvent
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchWidgetExpanded
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchWidgetStyle
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.StaticTextSuccessState
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SuccessState
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorTrackingConfigurator
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorViewBuilder

/**
 * Both properties are fixed at construction, so each instance handles only one of the two event
 * families.
 */
class SearchEventHandler(
    val searchActivity: SearchActivity,
    val handlerType: Int
) : (ConsumableEvent) -> Unit {
    /**
     * Work only happens when consume returns a non-null value of the requested type; otherwise the
     * event is ignored.
     */
    override fun invoke(event: ConsumableEvent) {
        // Only 0 selects the style branch; 1, 2 or -1 all fall into the delete-result branch.
        when (handlerType) {
        0 -> {
            event.consume<SearchWidgetStyle>()?.let { style ->
            when (style) {
                is StaticTextSuccessState -> {
                    // staticTexts must be stored before the title lookup below, which reads it
                    // back from the activity.
                    searchActivity.staticTexts = style.mapStatics
                    searchActivity.viewModel.getRecentAccounts()
                    // A missing map or missing key yields an empty title string.
                    val recentsTitle = searchActivity.staticTexts?.get("transfer_hub_recent_account_title") ?: ""
                    val recentAccounts = searchActivity.binding.recentAccountContainer
                    // Bound references that capture this activity instance, so list callbacks
                    // reach it directly.
                    val onItemSelected = searchActivity::onRecentAccountSelected
                    val onItemDeleted = searchActivity::onRecentAccountDeleted
                    recentAccounts.staticTexts = searchActivity.staticTexts
                    val recentsBinding = recentAccounts.binding
                    ViewUtils.setTextOrGone(recentsBinding.recentsAccountTitle, recentsTitle)
                    recentAccounts.isRecentsLoaded = true
                    ViewUtils.setVisible(recentsBinding.searchBadge, false)
                    val manager = LinearLayoutManager(recentAccounts.context, LinearLayoutManager.VERTICAL, false)
                    // A fresh adapter is built each time this state arrives, replacing any
                    // previous one on the container.
                    recentAccounts.recentAccountsAdapter = RecentAccountsAdapter(recentAccounts.context, onItemSelected)
                    val recyclerView = recentsBinding.recentAccountsList
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = recentAccounts.recentAccountsAdapter
                    // With nested scrolling off, the list scrolls together with its parent rather
                    // than on its own.
                    recyclerView.isNestedScrollingEnabled = false
                    // Attaches the swipe-to-delete behaviour to the list
                    DeleteSwipeCallback(recentAccounts, onItemDeleted, recentAccounts.context, recyclerView)
                }
                is SuccessState -> {
                    // SuccessState both fills the list and ends loading by removing the view added
                    // in the LoadingState branch; if no container is found, the loading view
                    // stays.
                    searchActivity.showRecentAccounts(style.data)
                    val container = searchActivity.findContainer()
                    container?.removeView(searchActivity.loadingView)
                }
                is FilteredState -> {
                    // Filtered results refresh the list but leave any loading view in place.
                    searchActivity.showRecentAccounts(style.data)
                }
                is SearchWidgetExpanded -> {
                    // The empty-view screen path is tracked before the empty state is shown.
                    searchActivity.track(DashboardTrackFactory.create("/transfer/dashboard/filter_recents/empty_view"))
                    searchActivity.binding.recentAccountContainer.showEmptyState()
                }
                is LoadingState -> {
                    // Nothing happens when no container is found, and loadingView then keeps its
                    // previous value.
                    val container = searchActivity.findContainer()
                    if (container != null) {
                        // Removing the old loading view first keeps repeated LoadingState events
                        // from stacking overlays.
                        container.removeView(searchActivity.loadingView)
                        // Inflated without attaching (false), then added explicitly so the
                        // activity can keep a reference for later removal.
                        val loadingView = searchActivity.layoutInflater
                            .inflate(R.layout.da_components_progressbar_fullscreen, searchActivity.findContainer(), false)
                        searchActivity.loadingView = loadingView
                        container.addView(loadingView)
                    }
                }
                is FinishState -> {
                    searchActivity.finish()
                }
            }
        }
        }
        else -> {
            event.consume<SearchWidgetEvent>()?.let { deleteEvent ->
            when (deleteEvent) {
                is AccountDeleteSuccess -> {
                    // A successful delete reloads recents; the success snackbar appears only if
                    // its static text is present.
                    searchActivity.viewModel.getRecentAccounts()
                    val successMessage = searchActivity.staticTexts?.get("transfer_hub_snackbar_message_success")
                    if (successMessage != null) {
                        ViewUtils.showSnackbar(searchActivity.binding.recentAccountContainer, successMessage, AndesSnackbarType.SUCCESS)
                    }
                }
                is AccountDeleteNetworkError -> {
                    // On a network failure, the container, the activity's simple class name, the
                    // exception and a retry lambda are handed to Z3.a; without a container,
                    // nothing is shown.
                    val container = searchActivity.findContainer()
                    if (container != null) {
                        Z3.a(container, SearchActivity::class.java.simpleName, deleteEvent.exception) {
                            searchActivity.retryDeleteAccount()
                        }
                    }
                }
                is AccountDeleteError -> {
                    // The whole branch, including the full-screen path, is skipped when the error
                    // text is absent from staticTexts.
                    val errorMessage = searchActivity.staticTexts?.get("transfer_hub_snackbar_message_error")
                    if (errorMessage != null) {
                        val root = searchActivity.binding.root
                        // The error code and stacktrace detail taken from b4.d's result drive the
                        // choice between a full-screen error and a snackbar.
                        val traceableError = b4.d(deleteEvent.exception)
                        val errorCode = traceableError.errorCode
                        val stacktraceDetail = traceableError.stacktraceDetail
                        // Some error codes get a full screen error, the rest a snackbar
                        if (X3.b(errorCode)) {
                            // The handler carries the stacktrace detail and is run on the builder
                            // below to fill its error info.
                            val block = ViewActionHandler(stacktraceDetail, null)
                            try {
                                // A new full-size FrameLayout is added over the root to host the
                                // error screen.
                                val errorContainer = FrameLayout(root.context)
                                root.addView(
                                    errorContainer,
                                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                )
                                val errorViewBuilder = ErrorViewBuilder()
                                // errorInfo's fields are read only after block has been invoked on
                                // the builder.
                                val errorInfo = errorViewBuilder.errorInfo
                                block.invoke(errorViewBuilder)
                                val exception = traceableError.exception
                                val domain = errorInfo.domain
                                // A code such as "404" becomes 404; a null or non-numeric code
                                // such as "abc" falls back to the generic error code parsed as an
                                // Int.
                                val code = errorInfo.code?.toIntOrNull() ?: ErrorCodes.GENERIC_ERROR.value.toInt()
                                // A missing message becomes an empty string so the context builder
                                // always gets text.
                                val message = errorInfo.message ?: ""
                                val errorContext = ErrorContextBuilder(domain, code, message).build()
                                ErrorHandler.showError(
                                    errorContainer,
                                    exception,
                                    errorContext,
                                    ScreenAction("", ActionDispatcher(errorViewBuilder, 14))
                                )
                            } catch (e: IllegalStateException) {
                                // An IllegalStateException from building or showing the error is
                                // passed to R3.c and logged with the root's description instead of
                                // propagating.
                                R3.c(e)
                                logError(root.toString(), e)
                            }
                        } else {
                            // Codes that X3.b rejects go to ErrorScreenHandler on the root, with
                            // the code, error, detail and snackbar text bundled into one
                            // configurator.
                            val block = ErrorTrackingConfigurator(errorCode, traceableError, stacktraceDetail, errorMessage, null, 0)
                            ErrorScreenHandler.show(root, CaseDispatchFunction(block, root, 29))
                        }
                    }
                }
            }
        }
        }
        }
        }
}
