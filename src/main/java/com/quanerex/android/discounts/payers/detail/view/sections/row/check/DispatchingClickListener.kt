/*
 * Routes clicks from many unrelated screens through one listener: the integer action fixed at
 * construction picks a branch, and target is cast to the type that branch expects. Each branch
 * reads state from that object at click time and forwards to its view model, presenter, callback
 * or activity lifecycle. A mismatched action and target pair fails with a ClassCastException only
 * when the view is clicked, not when the listener is built. Many branches depend on nullable
 * listeners, callbacks or views and silently do nothing when those are absent. Every action
 * outside 0 to 28 runs the final branch, which validates review input before sending.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.home.view.items.hybrid_gallery.HybridGalleryViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivityHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.discounts.payers.search.ui.SearchActivity
import com.quanerex.android.discounts.payers.search.ui.SearchItemRowView
import com.quanerex.android.discounts.payers.search.ui.SearchViewModel
import com.quanerex.android.discounts.payers.search.ui.history.SearchHistoryScreen
import com.quanerex.android.discounts.payers.vip.view.ItemPageActivity
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogViewImp
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.CatalogItemView
import com.quanerex.android.discounts.payers.vsp.ui.items.CatalogViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView
import com.quanerex.android.errorhandler.R
import com.quanerex.android.errorhandler.UIErrorHandler
import com.quanerex.android.errorhandler.v2.CustomScreenDeeplinkActivity
import com.quanerex.android.errorhandler.v2.FailureScreenDeeplinkActivity
import com.quanerex.android.errorhandler.v2.core.factory.ErrorSnackbarFactory
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorLambda
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.hub.ui.activity.HubOrchestratorActivity
import com.quanerex.android.hub.ui.activity.RegistrationValveActivity
import com.quanerex.android.in_app_report.core.presentation.activities.UserReportErrorActivity
import com.quanerex.android.in_app_report.core.presentation.viewmodels.UserReportErrorViewModel
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.GoogleFlowFactory
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateFlow
import com.quanerex.android.inappupdates.core.strategy.presentation.activities.UpdateBlockerActivity
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.amountselection.ui.AmountView2
import com.quanerex.android.instore.amountselection.ui.list.AmountListActivity
import com.quanerex.android.instore.amountselection.ui.manual.ManualAmountActivity
import com.quanerex.android.instore.amountselection.ui.manual.widget.AmountEditText
import com.quanerex.android.instore.amountselection.ui.manual.widget.ManualAmountView
import com.quanerex.android.instore.calculator.ui.CalculatorActivity
import com.quanerex.android.instore.core.location.ui.EnableLocationActivity
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.ui.contextualhelp.ContextualHelpHolder
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dynamicmodal.StackDynamicDialogFragment
import com.quanerex.android.instore.framework.ui.activities.inputdatarequired.ISInputDataRequiredActivity
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.viewmodels.ISInputDataRequiredViewModel
import com.quanerex.android.instore.measureflowtime.helpers.DefaultFlowTimeMeasurer
import com.quanerex.android.instore.ownboardingscanner.view.OnboardingQrScannerViewModel
import com.quanerex.android.instore.ownboardingscanner.view.OwnboardingQrScannerActivity
import com.quanerex.android.instore.requiredactions.bluetooth.ui.BluetoothActivity
import com.quanerex.android.instore.reviews.ask.AskReviewErrorView
import com.quanerex.android.instore.reviews.ask.AskViewScreen
import com.quanerex.android.instore.reviews.presentation.AskReviewActivity
import com.quanerex.android.instore.reviews.utils.image.ImageLoader2
import com.quanerex.android.instore.scanner.ui.FrameScannerActivity
import java.math.BigDecimal

/**
 * Click listener shared by several screens; [action] selects which behaviour runs on [target].
 */
class DispatchingClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    /**
     * Runs the branch for action on each click; the clicked view itself is never read, so all
     * state comes from target.
     */
    override fun onClick(view: View) {
        // Actions 0 through 28 have their own branches; any other value, including a negative one,
        // reaches else and treats target as an AskViewScreen.
        when (action) {
            // Check row tap: first reports a tap on a disabled section, then toggles the checkbox
            // independently of that report.
            0 -> {
                val checkRow = target as CheckRowView
                // The disabled-section notice reaches the view model only when a section holder
                // and a modifier listener are both present, and the listener must be an
                // ItemPageActivity.
                if (!checkRow.sectionEnabled) {
                    val holder = checkRow.sectionHolder
                    if (holder != null) {
                        val row = holder.row
                        if (row.modifierSectionListener != null) {
                            ((row.modifierSectionListener as ItemPageActivity).getViewModel() as ItemPageViewModel)
                                .onSectionDisabledClicked()
                        }
                    }
                }
                val checkBox = checkRow.checkBox
                // A disabled checkbox ignores the tap entirely, so neither the checked state nor
                // the presenter changes.
                if (checkBox.isEnabled) {
                    checkBox.isChecked = !checkBox.isChecked
                    val sectionHolder = checkRow.sectionHolder
                    // Read after the flip, so the presenter gets the new state, e.g. a box that
                    // was unchecked passes true.
                    val isChecked = checkBox.isChecked
                    checkRow.presenter.onCheckChanged(sectionHolder, isChecked)
                }
            }
            1 -> {
                (target as HybridGalleryViewHolder).clickableView.performClick()
            }
            2 -> {
                val holder = target as HomeActivityHolder
                (holder.activity.getViewModel() as HomeViewModel).goToSearch()
            }
            // Submits the current search input text together with any pending query.
            3 -> {
                val searchActivity = target as SearchActivity
                val viewModel = searchActivity.getViewModel() as SearchViewModel
                val text = searchActivity.binding.searchInputRow.getText()
                val pendingQuery = searchActivity.pendingQuery
                // A null pending query is sent as "not_apply", so the view model always receives a
                // non-null second argument.
                viewModel.onQuerySubmit(text, pendingQuery ?: "not_apply")
            }
            4 -> {
                val rowView = target as SearchItemRowView
                val listener = rowView.listener
                // Without a listener the tap does nothing; with one, it must be a
                // SearchHistoryScreen for the cast to succeed.
                if (listener != null) {
                    // The row's text is read at tap time and handed to the history view model as
                    // the tapped entry.
                    val text = rowView.binding.textField.text.toString()
                    (listener as SearchHistoryScreen).viewModel.onRightIconTapped(text)
                }
            }
            // Catalog item tap has two independent parts: tracking the tap, then launching the
            // item's link.
            5 -> {
                val presenter = (target as CatalogItemView).presenter
                val subItem = presenter.subItem
                val store = presenter.store
                // Tracking needs subItem, its tracking data, its eventData and the whole listener
                // chain up to the activity to be non-null; any null silently skips tracking only.
                if (subItem != null) {
                    val tracking = subItem.tracking
                    if (tracking != null) {
                        val eventData = tracking.eventData
                        if (eventData != null) {
                            val trackingId = tracking.trackingId
                            @Suppress("UNCHECKED_CAST")
                            val info = VSPTrackingInfo(trackingId, eventData as Map<String?, Any?>)
                            val catalogListener = (store as CatalogItemView).listener
                            if (catalogListener != null) {
                                val viewListener = (catalogListener as CatalogViewImp).listener
                                if (viewListener != null) {
                                    val activity = (viewListener as CatalogViewHolder).activity
                                    if (activity != null) {
                                        (activity.getViewModel() as StoreViewModel).trackTap(info)
                                    }
                                }
                            }
                        }
                    }
                }
                // The launch reads subItem again and runs whether or not tracking happened, as
                // long as the item has a link.
                val linkedItem = presenter.subItem
                if (linkedItem != null) {
                    val link = linkedItem.link
                    if (link != null) {
                        val itemView = store as CatalogItemView
                        val context = itemView.context
                        // The view's context must be an Activity for the cast; 16060 is passed to
                        // the launcher unchanged.
                        ActionLauncher.launch(context as Activity, link, 16060, null)
                    }
                }
            }
            6 -> {
                val tabBarListener = (target as TabBarView).tabBarListener
                // A tab bar without a listener ignores the tap; otherwise the listener must be a
                // StoreActivity.
                if (tabBarListener != null) {
                    ((tabBarListener as StoreActivity).getViewModel() as StoreViewModel).onTabBarSearchTapped()
                }
            }
            7 -> {
                val delegate = target as UIErrorHandler.ErrorScreenDelegate
                // Retry is requested before the error content is removed, so the callback runs
                // while the error screen is still attached.
                delegate.callback.onRetry()
                val group = delegate.group
                // The content is looked up by id and its parent is removed from the group; if the
                // id is not found, nothing is removed.
                val content = group.findViewById<View>(R.id.andes_feedback_content_constraint_layout)
                if (content != null) {
                    group.removeView(content.parent as View)
                }
            }
            8 -> {
                (target as CustomScreenDeeplinkActivity).finishOnce()
            }
            9 -> {
                (target as FailureScreenDeeplinkActivity).finishOnce()
            }
            10 -> {
                // Nullable cast: a null target is accepted and does nothing, as does an action
                // whose callback is null.
                val snackBarAction = target as SnackBarAction?
                if (snackBarAction != null) {
                    val callback = snackBarAction.callback
                    callback?.invoke()
                }
            }
            11 -> {
                // Unlike action 10, this cast is to a non-null type, so a null target throws,
                // while a null onClick is skipped.
                val onClick = (target as ErrorSnackbarFactory.Action).onClick
                onClick?.invoke()
            }
            12 -> {
                (target as PixLimitsCalculatorLambda).invoke()
            }
            13 -> {
                (target as AbstractClientFlowActivity).onBackPressed()
            }
            14 -> {
                val hubActivity = target as HubOrchestratorActivity
                // Visibility 0 is View.VISIBLE and 8 is View.GONE: content is shown and the intent
                // handled again before the error flag is cleared and the loader hidden.
                hubActivity.getContentContainer().visibility = 0
                hubActivity.handleIncomingIntent()
                hubActivity.errorShown = false
                hubActivity.getBinding().loadingView.visibility = 8
            }
            15 -> {
                // Same recovery steps as action 14, applied to the registration activity.
                val valveActivity = target as RegistrationValveActivity
                valveActivity.getContentContainer().visibility = 0
                valveActivity.handleIncomingIntent()
                valveActivity.errorShown = false
                valveActivity.getBinding().loadingView.visibility = 8
            }
            16 -> {
                val userReportActivity = target as UserReportErrorActivity
                (userReportActivity.viewModel.value as UserReportErrorViewModel).close()
                userReportActivity.finish()
            }
            17 -> {
                val blockerActivity = target as UpdateBlockerActivity
                val updateType = blockerActivity.updateType
                // Safe cast: any update type that is not a GoogleUpdate, including null, just
                // backs out of the blocker screen.
                val update = updateType as? GoogleUpdate
                if (update == null) {
                    blockerActivity.onBackPressed()
                } else {
                    val tracker = blockerActivity.trackerLazy.value as InAppUpdateTracker
                    // The acceptance event is tracked with type google_immediate before the update
                    // flow starts.
                    val eventData = mutableMapOf("type" to "google_immediate")
                    tracker.trackEvent("update_blocker/accepted", eventData)
                    val flowFactory = blockerActivity.moduleLazy.value as GoogleFlowFactory
                    // The immediate flow is built from the factory's update manager and bump
                    // setting and started on this activity with request code 718.
                    GoogleImmediateFlow(flowFactory.appUpdateManager, InAppUpdateTracker(), flowFactory.bumpUpdate)
                        .startFlow(update, blockerActivity, 718)
                }
            }
            18 -> {
                val presenter = (target as AmountListActivity).getPresenter()
                // Taps before the presenter reports ready are ignored.
                if (presenter.ready) {
                    (presenter.getView() as AmountView2).onContinue()
                }
            }
            19 -> {
                val manualAmountActivity = target as ManualAmountActivity
                // Continue on the manual amount screen: tracks the amount, measures the flow, then
                // either applies the amount or closes.
                val trackingInfo = manualAmountActivity.storeResponse.trackingInfo
                val amount = (manualAmountActivity.amountEditView as ManualAmountView).amount
                // Tracking properties come from getOrDefault applied to the store's tracking info,
                // with the entered amount added under "amount".
                val properties = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
                properties["amount"] = amount
                TrackingHelper2.sendTrack("/instore/amount/calculator/continue", properties)
                val presenter = manualAmountActivity.getPresenter()
                val enteredAmount = (manualAmountActivity.amountEditView as ManualAmountView).amount
                (presenter.flowTimeHelper as DefaultFlowTimeMeasurer)
                    .measureFlow(MeasurableFlowType.CALCULATOR_CONTINUE_ACTION)
                presenter.amount = enteredAmount
                // Only a strictly positive amount is applied, e.g. 12.50 calls changeAmount while
                // 0 or 0.00 closes the view, since compareTo ignores scale.
                if (BigDecimal.ZERO.compareTo(enteredAmount) < 0) {
                    presenter.changeAmount(presenter.amount)
                } else {
                    (presenter.getView() as AmountView2).closeView()
                }
            }
            20 -> {
                val amountEditText = target as AmountEditText
                // Plays the calculator scale animation on the amount field; no value changes.
                amountEditText.startAnimation(
                    AnimationUtils.loadAnimation(
                        amountEditText.context,
                        InStoreAnimations.instore_calculator_amount_scale
                    )
                )
            }
            21 -> {
                val calculatorActivity = target as CalculatorActivity
                val intent = Intent()
                // The field's current value is returned under the "amount" extra.
                intent.putExtra("amount", calculatorActivity.andesAmountFieldSimple.value)
                // -1 is Activity.RESULT_OK; the result is set before onBackPressed so the caller
                // receives it when the screen closes.
                calculatorActivity.setResult(-1, intent)
                calculatorActivity.onBackPressed()
            }
            22 -> {
                (target as FrameScannerActivity).onBackPressed()
            }
            23 -> {
                val presenter = (target as EnableLocationActivity).getPresenter()
                // The location permission check runs only while the presenter still has a view
                // attached.
                if (presenter.getView() != null) {
                    (presenter.permissionFacade as PermissionFacade)
                        .checkPermissionsStatus(ISPermissionKey.LOCATION, "shell")
                }
            }
            24 -> {
                // Nullable cast as in action 10: a null holder or a null callback makes the tap a
                // no-op.
                val contextualHelpHolder = target as ContextualHelpHolder?
                if (contextualHelpHolder != null) {
                    val callback = contextualHelpHolder.callback
                    callback?.invoke()
                }
            }
            25 -> {
                (target as StackDynamicDialogFragment).dismiss()
            }
            26 -> {
                val inputActivity = target as ISInputDataRequiredActivity
                val model = inputActivity.getViewModel() as ISInputDataRequiredViewModel
                val text = inputActivity.getBinding().inputField.text
                // Text is trimmed and null becomes an empty string, e.g. "  abc " is sent as
                // "abc".
                model.onActionButtonClicked(text?.trim()?.toString() ?: "")
            }
            27 -> {
                ((target as OwnboardingQrScannerActivity).getViewModel() as OnboardingQrScannerViewModel).onCloseClicked()
            }
            28 -> {
                val presenter = (target as BluetoothActivity).getPresenter()
                (presenter.permissionFacade as PermissionFacade)
                    .checkPermissionsStatus(ISPermissionKey.BLUETOOTH, "vending")
            }
            else -> {
                // Review submission: the rating, tag and comment state in the presenter decides
                // between sending and showing helpers.
                val askPresenter = (target as AskViewScreen).presenter
                val rating = askPresenter.rating
                val viewReference = askPresenter.viewReference
                // Leaving this block sends the review; otherwise the missing-input helpers are shown.
                run validation@{
                    // With a rating, no star options and tags visible there is nothing to tag, so
                    // validation ends early and the review is sent, e.g. rating 4 with empty
                    // options.
                    if (rating != 0) {
                        val stars = askPresenter.model.stars
                        val options = stars?.options
                        if ((options == null || options.isEmpty()) && askPresenter.tagsVisible) {
                            return@validation
                        }
                    }
                    val selectedTags = askPresenter.selectedTags
                    // A missing rating, no selected tags, or hidden tags leads here; with a rating
                    // and hidden tags only the comment helper matches below.
                    if (askPresenter.rating == 0 || selectedTags == null || selectedTags.isEmpty() || !askPresenter.tagsVisible) {
                        val helpers = askPresenter.model.helpers
                        if (helpers != null) {
                            // Each helper is matched by type; unknown types are ignored, and a
                            // null helper list shows nothing before returning.
                            for (helper in helpers) {
                                when (helper.type) {
                                    "typification" -> {
                                        val tags = askPresenter.selectedTags
                                        // The typification helper shows only when there is a
                                        // rating, tags are visible and none are selected, e.g.
                                        // rating 3 with no tags.
                                        if (askPresenter.rating != 0 && (tags == null || tags.isEmpty()) && askPresenter.tagsVisible) {
                                            val errorView = viewReference.get() as AskReviewErrorView?
                                            if (errorView != null) {
                                                val binding = (errorView as AskViewScreen).binding
                                                binding.helperTypificationContainer.visibility = 0
                                                val icon = helper.icon
                                                if (icon != null) {
                                                    val loader = ImageLoader2.Builder()
                                                    loader.container = binding.helperTypificationIcon
                                                    loader.source = icon
                                                    loader.load()
                                                }
                                                val helperText = helper.text
                                                if (helperText != null) {
                                                    binding.helperTypificationText.text = helperText
                                                }
                                            }
                                            // The view reference is read again, so a view released
                                            // in between skips setErrorTags.
                                            val tagsErrorView = viewReference.get() as AskReviewErrorView?
                                            tagsErrorView?.setErrorTags()
                                        }
                                    }
                                    "comment" -> {
                                        // The comment helper applies when a rating exists but tags
                                        // are hidden, and sets the textarea's helper text and
                                        // state from the helper.
                                        if (askPresenter.rating != 0 && !askPresenter.tagsVisible) {
                                            val errorView = viewReference.get() as AskReviewErrorView?
                                            if (errorView != null) {
                                                val commentView = (errorView as AskViewScreen).binding.commentView
                                                val textarea = commentView.binding.commentTextarea
                                                textarea.helper = helper.text
                                                textarea.state = helper.state
                                            }
                                        }
                                    }
                                    "star" -> {
                                        // The star helper applies only to a zero rating, showing
                                        // its container, optional icon and text before flagging
                                        // the stars.
                                        if (askPresenter.rating == 0) {
                                            val errorView = viewReference.get() as AskReviewErrorView?
                                            if (errorView != null) {
                                                val binding = (errorView as AskViewScreen).binding
                                                binding.helperStarContainer.visibility = 0
                                                val icon = helper.icon
                                                if (icon != null) {
                                                    val loader = ImageLoader2.Builder()
                                                    loader.container = binding.helperStarIcon
                                                    loader.source = icon
                                                    loader.load()
                                                }
                                                val helperText = helper.text
                                                if (helperText != null) {
                                                    binding.helperStarText.text = helperText
                                                }
                                            }
                                            val starsErrorView = viewReference.get() as AskReviewErrorView?
                                            starsErrorView?.setErrorStars()
                                        }
                                    }
                                }
                            }
                        }
                        // Returns from onClick itself, so no review is sent after helpers are
                        // shown.
                        return
                    }
                }
                // If the weak view reference is already cleared, or the view has no review
                // listener, nothing is sent.
                val errorView = viewReference.get() as AskReviewErrorView?
                if (errorView != null) {
                    val currentRating = askPresenter.rating
                    val tags = askPresenter.selectedTags
                    val comment = askPresenter.comment
                    val reviewListener = (errorView as AskViewScreen).reviewListener
                    if (reviewListener != null) {
                        val activity = reviewListener as AskReviewActivity
                        // Loading is shown before sendReview so the screen is busy while the
                        // request is made with the rating, comment and tags.
                        activity.showLoading()
                        activity.getPresenter().sendReview(currentRating, comment, tags)
                    }
                }
            }
        }
    }
}
