/*
 * Routes one View.OnClickListener to many unrelated click behaviours, chosen by the integer type
 * fixed at construction and applied to the untyped target. onClick switches on type, casts target
 * to the class that branch expects, and calls into that object's presenter, view model, binding,
 * listener or function. Both fields are read-only, so nothing changes between clicks. Type and
 * target must match: a mismatched pair throws ClassCastException only when the view is clicked,
 * and any type outside 0 to 28 falls through to the search-bar branch.
 */
package com.quanerex.android.instore.reviews.error

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.reviews.presentation.AskReviewActivity
import com.quanerex.android.instore.reviews.utils.EventType
import com.quanerex.android.instore.scanner.ui.enablecamera.EnableCameraActivity
import com.quanerex.android.instore.tipselection.ui.TipSelectionActivity
import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditComponent
import com.quanerex.android.instore_ui_components.core.card.presenter.CardPresenter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.FilterCellSmallViewMoreView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.FilterCellViewMoreView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.switch_view.FilterCellSwitchView
import com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.list.SwitchItemViewHolder
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity
import com.quanerex.android.instore_ui_components.core.footer.FooterView2
import com.quanerex.android.instore_ui_components.core.internal.tracking.dto.TrackingEvent
import com.quanerex.android.loyalty_ui_components.components.bottomSheet.BaseModal
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionButton2
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionLinkHorizontal
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionLinkVertical
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeStrings
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission.BCPermissionCameraActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCPermissionCameraViewModel
import com.quanerex.android.meliuser.registration.ui.activity.orchestrator.RMUOrchestratorActivity
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentView
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyRingView
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.page.ui.emptystate.EmptyStateConfiguration
import com.quanerex.android.mlwebkit.page.ui.error.NavigationCloseErrorButtonDelegate
import com.quanerex.android.mlwebkit.page.ui.snackbar.PageSnackbar
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.UserNotLoggedShieldFragment
import com.quanerex.android.mp_search.widgets.searchbar.view.SearchBarView
import com.mercadopago.android.px.internal.features.business_result.BusinessResultModel
import com.mercadopago.android.px.internal.view.ResultActionHandler
import com.quanerex.android.liveness_detection.liveness.webview.presentation.SwitchFunction0

/**
 * target is typed Any and type selects the branch, so one instance serves exactly one behaviour
 * for its whole lifetime.
 */
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    /**
     * The clicked view argument is read only in branch 24; every other branch works from target
     * alone.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Branch 0 retries or closes from the error screen. If the last error's action event
            // equals the RETRY event, the presenter replays its outcome; otherwise the hosting
            // activity is finished. A null lastError gives null on the right, so the click
            // finishes the activity unless RETRY's event is itself null.
            0 -> {
                val errorState = (target as ErrorScreenView).state
                val actionEvent = EventType.RETRY.actionEvent
                if (actionEvent == errorState.lastError?.action?.event) {
                    // The view is held weakly. If it has been collected, or no close listener was
                    // set, the click does nothing, and the listener is cast to AskReviewActivity.
                    val screen = errorState.viewRef.get() as ErrorScreenView?
                    if (screen != null) {
                        val listener = screen.onCompleteListener
                        if (listener != null) {
                            val presenter = (listener as AskReviewActivity).presenter
                            val responseCode = presenter.responseCode
                            // A responseCode of 0 rebinds the view for a fresh attempt. Any other
                            // code re-delivers the stored code, message and options, e.g. code 500
                            // becomes onReviewCompleted(500, errorMessage, reviewOptions).
                            if (responseCode == 0) {
                                presenter.bindView()
                            } else {
                                presenter.onReviewCompleted(responseCode, presenter.errorMessage, presenter.reviewOptions)
                            }
                        }
                    }
                } else {
                    val screen = errorState.viewRef.get() as ErrorScreenView?
                    if (screen != null) {
                        val listener = screen.onCompleteListener
                        if (listener != null) {
                            (listener as AskReviewActivity).finish()
                        }
                    }
                }
            }
            // Branch 1 makes the same responseCode decision as branch 0's retry path, but works
            // directly on an AskReviewActivity target and checks no error state.
            1 -> {
                val activity = target as AskReviewActivity
                with(activity.presenter) {
                    if (responseCode == 0) {
                        bindView()
                    } else {
                        onReviewCompleted(responseCode, errorMessage, reviewOptions)
                    }
                }
            }
            // Branch 2 asks the permission facade for camera access, passing the fixed tag
            // scanner.
            2 -> {
                val activity = target as EnableCameraActivity
                val presenter = activity.presenter
                (presenter.permissionFacade as PermissionFacade).requestPermission(ISPermissionKey.CAMERA, "scanner")
            }
            // Branch 3 hands closing over to the tip selection presenter.
            3 -> {
                val activity = target as TipSelectionActivity
                activity.presenter.onClose()
            }
            // Branch 4 loads a fresh scale animation on every click and plays it on the amount
            // view itself.
            4 -> {
                val amountView = target as MoneyAmountEditComponent
                amountView.startAnimation(
                    AnimationUtils.loadAnimation(amountView.context, InStoreAnimations.instore_calculator_amount_scale)
                )
            }
            // Branch 5 forwards the card's item to the listener; with no listener set, the click
            // is ignored.
            5 -> {
                val cardPresenter = target as CardPresenter
                cardPresenter.listener?.onCardClicked(cardPresenter.model.cardItem())
            }
            // Branches 6 and 14 are identical: both invoke the ComponentProvider as a function.
            6 -> {
                val provider = target as ComponentProvider
                provider.invoke()
            }
            // Branches 7 to 9 hand the click to each cell view's own presenter.
            7 -> {
                val cellView = target as BaseFilterCellView
                cellView.presenter.onClick()
            }
            8 -> {
                val cellView = target as FilterCellSmallViewMoreView
                cellView.presenter.onClick()
            }
            9 -> {
                val cellView = target as FilterCellViewMoreView
                cellView.presenter.onClick()
            }
            // Branches 10 and 11 toggle the bound switch, so each click inverts its checked state.
            10 -> {
                val switchView = target as FilterCellSwitchView
                switchView.binding.switchView.toggle()
            }
            11 -> {
                val holder = target as SwitchItemViewHolder
                holder.binding.switchView.toggle()
            }
            // Branch 12 returns the chosen sub-filters and the sub-filter index to the caller with
            // result code -1 (Activity.RESULT_OK), then closes the activity.
            12 -> {
                val presenter = (target as ModalSelectionActivity).presenter
                val subFilters = presenter.categoriesSubFilters
                val activity = presenter.view as ModalSelectionActivity
                activity.setResult(-1, Intent().apply {
                    putExtra("selection_subfilter_extra", subFilters)
                    putExtra("selection_subfilter_index_extra", activity.subFilterIndex)
                })
                // finish() only schedules the activity to close, so the tracking below still runs
                // afterwards.
                activity.finish()
                // selectedIndex must lie within filters. An out-of-range index throws here, after
                // the result has already been set and finish requested.
                val value = presenter.categoriesSubFilters.filters[presenter.selectedIndex].value
                // The tracked event carries the selected filter's value under category_selected.
                val event = TrackingEvent(TrackType.EVENT, "/proximity/delivery/filter_modal/categories/save_category")
                event.addParam("category_selected", value)
                presenter.tracker.trackingHandler.track(event)
            }
            // Branch 13 disables the carousel delegate only when both the listener and its
            // delegate are present.
            13 -> {
                val footer = target as FooterView2
                footer.itemsCarouselListener?.delegate?.disable()
            }
            14 -> {
                val provider = target as ComponentProvider
                provider.invoke()
            }
            // Branch 15 dismisses the bottom-sheet modal.
            15 -> {
                val modal = target as BaseModal
                modal.dismiss()
            }
            // Branch 16 invokes target as a no-argument function returning Unit; the cast's
            // generic argument is unchecked at runtime.
            16 -> {
                val function = target as SwitchFunction0<Unit>
                function.invoke()
            }
            // Branch 17 wraps the button's action model in a payload and passes it to the button's
            // action-click callback.
            17 -> {
                val button = target as ActionButton2
                val payload = ActionClickEvent.ActionClickPayload(button.actionModel)
                button.actionClickEvent.onActionClick.invoke(payload)
            }
            // Branches 18 and 19 delegate to the companions' handleClick with a nullable cast, so
            // a null target reaches handleClick instead of failing here.
            18 -> {
                ActionLinkHorizontal.handleClick(target as ActionLinkHorizontal?)
            }
            19 -> {
                ActionLinkVertical.handleClick(target as ActionLinkVertical?)
            }
            // Branch 20 requests camera permission through a forced modal built from string
            // resources. When the activity has no image, the illustration falls back to
            // instore_camera_permission.
            20 -> {
                val activity = target as BCPermissionCameraActivity
                (activity.viewModel as BCPermissionCameraViewModel).requestPermission(
                    ForcedModal(
                        activity.getString(BarcodeStrings.meli_scan_barcode_ui_barcode_enable_camera_permission),
                        activity.getString(BarcodeStrings.meli_scan_barcode_ui_barcode_camera_permission_content),
                        Resource(TypeResource.ILLUSTRATION, activity.image ?: "instore_camera_permission"),
                        description_back = activity.getString(BarcodeStrings.meli_scan_barcode_ui_barcode_back_content_description)
                    ))
            }
            // Branch 21 sets the view model up again, then clears the flagged state and hides the
            // flagged view, in that order.
            21 -> {
                val activity = target as RMUOrchestratorActivity
                activity.run {
                    setUpViewModel()
                    isFlagged = false
                    binding.flagged.visibility = View.GONE
                }
            }
            // Branch 22 clears focus, captures the typed comment, notifies onDismissed, asks the
            // view model to dismiss with the view's handler, and finally hides the view.
            22 -> {
                val dismissView = target as DismissContentView
                dismissView.let {
                    DismissViewUtils.clearFocus(dismissView)
                    // The comment is read after focus is cleared and handed to the view model
                    // before doDismiss is called.
                    val comment = dismissView.binding.commentEditText.text.toString()
                    val viewModel = dismissView.viewModel
                    viewModel.captureReasonComment(comment)
                    dismissView.onDismissed.invoke()
                    viewModel.doDismiss(dismissView.dismissHandler)
                    it.visibility = View.GONE
                }
            }
            // Branch 23 passes the loyalty action's target to the referenced ResultActionHandler.
            // With a null or cleared reference the safe call skips evaluating the argument, so the
            // loyalty data is cast only when a handler exists.
            23 -> {
                val ringView = target as MLBusinessLoyaltyRingView
                (ringView.getListenerReference()?.get() as ResultActionHandler?)
                    ?.showResult((ringView.getLoyaltyData() as BusinessResultModel).action.target)
            }
            // Branch 24 starts the login deep link with registrationUri as the registration_uri
            // extra. The intent is built from the clicked view's context, so a null view throws,
            // and the fragment's context starts it.
            24 -> {
                val fragment = target as WebkitLandingFragment
                with(WebkitLandingFragment) {
                    fragment.requireContext().startActivity(Uri.parse("meli://login")
                        .let { SafeIntent(view!!.context, it) }
                        .apply { putExtra("registration_uri", registrationUri) })
                }
            }
            // Branch 25 runs the configured button action.
            25 -> {
                val configuration = target as EmptyStateConfiguration
                configuration.buttonAction.invoke()
            }
            26 -> {
                val delegate = target as NavigationCloseErrorButtonDelegate
                delegate.navigationNativeApi.dismiss(1)
            }
            // Branch 27 invokes the snackbar's configured action only when config.action() returns
            // non-null.
            27 -> {
                with(PageSnackbar.QueryParamSnackbar) {
                    (target as PageSnackbar.QueryParamSnackbar).config.action()?.invoke()
                }
            }
            // Branch 28 opens the home deep link. FLAG_ACTIVITY_NEW_TASK is set on the intent
            // before the fragment's context starts it.
            28 -> {
                val fragment = target as UserNotLoggedShieldFragment
                with(UserNotLoggedShieldFragment) {
                    com.quanerex.android.commons.core.intent.SafeIntent(
                        fragment.requireContext(),
                        Uri.parse("mercadopago://home")
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.let { fragment.requireContext().startActivity(it) }
                }
            }
            else -> {
                // Any type not matched above, including negative values, lands here and must pair
                // with a SearchBarView; a missing tap action is ignored.
                val searchBar = target as SearchBarView
                searchBar.onTapAction?.invoke()
            }
        }
    }
}
