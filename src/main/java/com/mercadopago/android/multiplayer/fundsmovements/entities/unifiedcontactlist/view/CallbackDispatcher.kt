/*
 * Routes each call to one of many callback bodies, picked by the integer `branch` fixed at
 * construction. The branch decides which concrete type `target` is cast to and how the single
 * argument `p1` is read. For example, branch 9 pushes a contact list into a ContactsActivity, and
 * branch 22 renders a RemedyAction on a RemediesFragment. Most branches return Unit. Branch 6
 * returns a Boolean, branch 14 returns the error it was given, and branches 8, 16, 17, 19, 24 and
 * 26 return whatever their delegated static call returns. The branch, target type and argument
 * type must match, or the first failing cast throws. Any branch number not listed falls into the
 * final `else`, which reads `p1` as summary helper info for a SummaryView.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.google.android.gms.location.LocationSettingsResponse
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel.OriginActionListener
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.view.UnifiedSendMoneyActivity
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.view.AccountCollectorActivity
import com.mercadopago.android.multiplayer.tracing.entities.accountcancel.view.AccountSenderActivity
import com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.view.RefundsCalculatorActivity
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.RefundsCollectorActivity
import com.mercadopago.android.point_ui.components.accessibility.AccessibilityActionFunction
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent
import com.mercadopago.android.prepaid.common.dto.ComponentResponse
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.ComponentFinder
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.common.util.OptionalValue
import com.mercadopago.android.prepaid.common.util.PermissionHelper
import com.mercadopago.android.prepaid.mvvm.checkout.CheckoutViewModel
import com.mercadopago.android.prepaid.mvvm.contacts.ContactsActivity
import com.mercadopago.android.prepaid.mvvm.contacts.ContactsKeys
import com.mercadopago.android.prepaid.mvvm.contacts.ContactsViewModel
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListModel
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListViewModel
import com.mercadopago.android.prepaid.mvvm.sticky.StickyModel
import com.mercadopago.android.prepaid.mvvm.sticky.StickyViewModel
import com.mercadopago.android.px.R
import com.mercadopago.android.px.checkout_v5.core.ReauthEventPublisher
import com.mercadopago.android.px.checkout_v5.core.ReauthModelEvent
import com.mercadopago.android.px.checkout_v5.ui.CheckoutUiUtils
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingActivity
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingEvent
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingViewModel
import com.mercadopago.android.px.core.presentation.extensions.ViewAttachCallbackListener
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.base.use_case.UseCaseErrorCodes
import com.mercadopago.android.px.internal.callbacks.ErrorCallback2
import com.mercadopago.android.px.internal.di.DependencyContainer
import com.mercadopago.android.px.internal.features.ContextFlag
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenFrictionTracker
import com.mercadopago.android.px.internal.features.modal.presentation.ActionType
import com.mercadopago.android.px.internal.features.modal.presentation.Actionable
import com.mercadopago.android.px.internal.features.modal.presentation.ModalPresenter
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.px.internal.features.one_tap.OneTapAnimationListener
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.OneTapSummaryListener
import com.mercadopago.android.px.internal.features.one_tap.SummaryAction
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ContinueConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.ForceInstallmentOneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.GentleSlideDownAnimationWrapper
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.GentleSlideUpAnimationWrapper
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.TextViewEndListener
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderItemFactory
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardCombinationVM
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardViewModel
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.State
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsFragment
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultActivity
import com.mercadopago.android.px.internal.features.payment_result.remedies.CardSizeRemedyFactory
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesFragment
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesHandler
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyAction
import com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation.FaceValidationActivity
import com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation.FaceValidationState2
import com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation.FaceValidationViewModel
import com.mercadopago.android.px.internal.features.payment_result.remedies.view.RemedyLinkListener
import com.mercadopago.android.px.internal.features.payment_result.remedies.view.RetryPaymentFragment
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeActivity
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeViewModel
import com.mercadopago.android.px.internal.features.security_code.domain.model.SecurityCodeResult
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodInstallmentsFragment
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.security.ReauthSecurityProvider
import com.mercadopago.android.px.internal.view.animator.SecurityCodeAnimationViews
import com.mercadopago.android.px.internal.view.animator.TransitionStep
import com.mercadopago.android.px.internal.view.summary.SummaryView
import com.mercadopago.android.px.internal.viewmodel.LazyString
import com.mercadopago.android.px.internal.viewmodel.TextLocalized
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.tracking.internal.Tracker2

/**
 * Holds one receiver and one branch number for its whole life, so a separate instance is needed
 * per callback kind. The fields are exposed as plain JVM fields, and `target` is typed Any?
 * because every branch casts it to its own type.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    /**
     * The unchecked cast is the one to Collection<Nothing>? in branch 9; the other casts are
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // The cast result is unused. It only makes the call fail when `p1` is not a String,
            // before the suffix action is rebuilt.
            p1 as String
            (target as UnifiedInputView).setupSuffixAction()
            Unit
        }
        1 -> {
            // Branches 1 to 5 share one shape and differ only in the activity type and the integer
            // handed to AccountActionListener. The listener runs through the given RunOnce instead
            // of directly.
            val runOnce = p1 as RunOnce
            val activity = target as UnifiedSendMoneyActivity
            runOnce.runOnce(AccountActionListener(activity, 14))
            Unit
        }
        2 -> {
            val runOnce = p1 as RunOnce
            val activity = target as AccountCollectorActivity
            runOnce.runOnce(AccountActionListener(activity, 16))
            Unit
        }
        3 -> {
            val runOnce = p1 as RunOnce
            val activity = target as AccountSenderActivity
            runOnce.runOnce(AccountActionListener(activity, 17))
            Unit
        }
        4 -> {
            val runOnce = p1 as RunOnce
            val activity = target as RefundsCalculatorActivity
            runOnce.runOnce(AccountActionListener(activity, 18))
            Unit
        }
        5 -> {
            val runOnce = p1 as RunOnce
            val activity = target as RefundsCollectorActivity
            runOnce.runOnce(AccountActionListener(activity, 19))
            Unit
        }
        // Compares by id rather than by identity or full equality, so two distinct
        // PointOfSaleContent objects with the same id count as a match. The Boolean is the result
        // of the call.
        6 -> (p1 as PointOfSaleContent).id == (target as PointOfSaleContent).id
        7 -> {
            val response = p1 as LocationSettingsResponse
            val states = response.locationSettingsStates
            // Dispatches the target action only when the response carries location settings states
            // and they report location as present. A null states object, or location absent, does
            // nothing.
            if (states != null && states.isLocationPresent) {
                ActionDispatcher.dispatch(target as GenericAction)
            }
            Unit
        }
        8 -> CheckoutViewModel.observeResult(target as CheckoutViewModel, p1 as OptionalValue)
        9 -> {
            val collection = p1 as Collection<Nothing>?
            val activity = target as ContactsActivity
            // The permission check comes first. Without contact read permission, the permissions
            // screen state is shown no matter what list arrived. A null or empty list leads to the
            // empty-search state.
            if (!PermissionHelper.hasPermissionWithRetry(activity, Permission.ReadContacts)) {
                activity.setViewState(ContactsKeys.PERMISSIONS_VALUE)
            } else if (collection != null && !collection.isEmpty()) {
                activity.setViewState(ContactsKeys.CONTACTS_VALUE)
                // Creates the adapter from the view model on the first non-empty result only and
                // attaches it to the list. Later results reuse the same adapter.
                if (activity.adapter == null) {
                    activity.adapter = (activity.viewModel as ContactsViewModel).getAdapter(activity)
                    activity.binding.contactsList.setAdapter(activity.adapter)
                }
                activity.adapter?.let { adapter ->
                    adapter.items.run {
                        // Replaces the whole item list rather than merging, which is why the next
                        // step signals a full data-set change and not a range update.
                        clear()
                        addAll(collection)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                activity.setViewState(ContactsKeys.EMPTY_SEARCH_VALUE)
            }
            Unit
        }
        10 -> {
            val componentResponse = p1 as ComponentResponse?
            val viewModel = target as GenericListViewModel
            // Loading is switched off before the model check, so it clears even when no model
            // exists yet.
            viewModel.isLoadingLiveData.value = false
            // When the current model is null, `let` yields null and the model stays null, so a
            // response arriving before a model exists is dropped. Otherwise components and the
            // on_load and scroll events come from the response, and every other field is copied
            // from the old model. A null response gives null components and events filtered from
            // null.
            viewModel.model.value = (viewModel.model.value as GenericListModel?)?.let {
                GenericListModel(
                    componentResponse?.value?.components,
                    it.styles,
                    it.navBar,
                    it.popups,
                    EventUtils.filterEventsByType("on_load", componentResponse?.events),
                    EventUtils.findEventByType("scroll", componentResponse?.events),
                    it.dataEmitEvents,
                    it.backEvent,
                    it.onTimerFinishedEvents,
                    it.onScreenLockSuccess,
                    it.onScreenLockCancel
                )
            }
            Unit
        }
        11 -> {
            val componentResponse = p1 as ComponentResponse?
            val viewModel = target as StickyViewModel
            viewModel.isLoadingLiveData.value = false
            // Splits the same component list three ways: a sticky top, a center and a sticky
            // bottom component.
            val components = componentResponse?.value?.components
            // As in branch 10, the response is dropped when no model exists yet. Unlike branch 10,
            // styles are taken from the response rather than kept from the old model.
            viewModel.model.value = (viewModel.model.value as StickyModel?)?.let {
                StickyModel(
                    ComponentFinder.findStickyTopComponent(components),
                    ComponentFinder.findCenterComponent(components),
                    ComponentFinder.findStickyBottomComponent(components),
                    componentResponse?.styles,
                    it.navBar,
                    it.popups,
                    EventUtils.filterEventsByType("on_load", componentResponse?.events),
                    EventUtils.findEventByType("scroll", componentResponse?.events),
                    it.dataEmitEvents,
                    it.backEvent,
                    it.onTimerFinishedEvents,
                    it.onScreenLockSuccess,
                    it.onScreenLockCancel
                )
            }
            Unit
        }
        12 -> {
            val result = p1 as CheckoutUiUtils
            val activity = target as ReauthLoadingActivity
            // Each reauth loading event maps to one action. The three Build events forward their
            // data to the matching view model builder.
            when (result) {
                is ReauthLoadingEvent.BuildPaymentExperience -> {
                    (activity.viewModelLazy.value as ReauthLoadingViewModel).buildPaymentExperience(result.data)
                }
                is ReauthLoadingEvent.BuildWithdrawInfo -> {
                    (activity.viewModelLazy.value as ReauthLoadingViewModel).buildWithdrawInfo(result.data)
                }
                is ReauthLoadingEvent.BuildBusinessContext -> {
                    (activity.viewModelLazy.value as ReauthLoadingViewModel).buildBuisnessContext(result.data)
                }
                is ReauthLoadingEvent.StartReauth -> {
                    val request = result.reauthRequest
                    // Reauthentication starts only when the event carries a request. The launch
                    // uses request code 303, and branch 23 uses 300 for its own launch.
                    if (request != null) {
                        ReauthSecurityProvider()
                        ReauthLauncher().startReauthFromActivity(activity, request.operationInformation, 303)
                    }
                }
                is ReauthLoadingEvent.Failure -> {
                    // Reports the failure to subscribers as a failed Result, wrapping the event
                    // message in a plain Exception.
                    ReauthEventPublisher.publishReauthRequestEvent(
                        ReauthModelEvent(
                            Result.failure(
                                Exception(result.message)
                            )
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        13 -> {
            val error = p1 as MercadoPagoError
            (target as ErrorCallback2).onError(MercadoPagoError(null, error.message, false, 40))
            Unit
        }
        14 -> {
            val error = p1 as MercadoPagoError
            // Falls back to the code registered for the use case class when the error carries none
            error.errorUxCode = error.errorUxCode
                ?: UseCaseErrorCodes.errorUxCodeFor((target as UseCase<*, *>)::class)
            // Returns the same error instance after the possible code fill-in, so the result of
            // this branch is the mutated input.
            error
        }
        15 -> {
            val label = p1 as LazyString
            val fragment = target as ConfirmButtonFragment
            // Resolves the lazy label with the fragment's context. requireContext throws if the
            // fragment is not attached at the time of the call.
            fragment.getButton().setText(label.get(fragment.requireContext()).toString())
            Unit
        }
        16 -> ConfirmButtonViewModel.onPreProcessError(target as ConfirmButtonViewModel, p1 as MercadoPagoError)
        17 -> ContinueConfirmButtonViewModel.onPreProcessError(
            target as ContinueConfirmButtonViewModel,
            p1 as MercadoPagoError
        )
        18 -> {
            val textView = p1 as AppCompatTextView
            val fragment = target as ForceInstallmentOneTapFragment
            // All four springs below animate vertical translation.
            val property = androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_Y

            // The slide-down end position comes from the text view's current height, so the result
            // depends on the view having been measured when this runs.
            val slideDown = GentleSlideDownAnimationWrapper(fragment.installmentsRecyclerView, textView.height)
            val slideDownAnimation =
                androidx.dynamicanimation.animation.SpringAnimation(slideDown.view, property, slideDown.finalPosition)
            // The downward springs here and in expandAnimation use the pair 0.7674f and 520.0f.
            // Both upward springs use 1.118f and 80.0f, so each direction moves with the same
            // settings.
            slideDownAnimation.r.a(0.7674f)
            slideDownAnimation.r.b(520.0f)
            // Each spring is stored on the fragment and only built here. Nothing in this branch
            // starts any of them.
            fragment.slideDownAnimation = slideDownAnimation

            val slideUpAnimation = androidx.dynamicanimation.animation.SpringAnimation(
                GentleSlideUpAnimationWrapper(fragment.installmentsRecyclerView).view,
                property,
                0.0f
            )
            slideUpAnimation.r.a(1.118f)
            slideUpAnimation.r.b(80.0f)
            fragment.slideUpAnimation = slideUpAnimation

            val collapseAnimation =
                androidx.dynamicanimation.animation.SpringAnimation(GentleSlideUpAnimationWrapper(textView).view, property, 0.0f)
            collapseAnimation.r.a(1.118f)
            collapseAnimation.r.b(80.0f)
            val endListener = TextViewEndListener(textView, fragment)
            // Checks the listener list before adding, so an equal listener is never registered
            // twice on this spring.
            if (!collapseAnimation.i.contains(endListener)) {
                collapseAnimation.i.add(endListener)
            }
            fragment.collapseAnimation = collapseAnimation

            val expand = GentleSlideDownAnimationWrapper(textView, textView.height)
            val expandAnimation = androidx.dynamicanimation.animation.SpringAnimation(expand.view, property, expand.finalPosition)
            expandAnimation.r.a(0.7674f)
            expandAnimation.r.b(520.0f)
            val animationListener = OneTapAnimationListener(fragment, 1)
            // The same guard as for the collapse spring, here for the animation listener attached
            // to the expand spring.
            if (!expandAnimation.i.contains(animationListener)) {
                expandAnimation.i.add(animationListener)
            }
            fragment.expandAnimation = expandAnimation
            Unit
        }
        19 -> SplitCardViewModel.handleSelection(target as SplitCardViewModel, p1 as SplitCardCombinationVM)
        20 -> {
            val state = p1 as State
            // Only PaymentMethodChanged is handled. Any other installments state throws
            // NoWhenBranchMatchedException.
            if (state !is State.PaymentMethodChanged) {
                throw NoWhenBranchMatchedException()
            }
            val fragment = target as UnifiedInstallmentsFragment
            // Lets the payer-cost listener, which must be a OneTapFragment, react to the
            // application change before the payment method slots are redrawn.
            fragment.payerCostListener?.let {
                (it as OneTapFragment).viewModel.onApplicationChangeByPayerCost()
            }
            // When payment methods must be re-rendered, both slots get a new slider item. Each
            // item is built from its option's drawable item with the fragment's current render
            // mode, and both use the tag "UNIFIED_ITEM".
            if (state.renderPaymentMethods) {
                val options = state.paymentMethodOptionsVM
                fragment.bringSelectedOptionToFront(options)
                val transaction = fragment.childFragmentManager.beginTransaction()
                transaction.k(
                    R.id.first_payment_method,
                    SliderItemFactory.create(options.firstPaymentMethod.drawableItem, fragment.renderMode.value),
                    "UNIFIED_ITEM",
                    1
                )
                transaction.k(
                    R.id.second_payment_method,
                    SliderItemFactory.create(options.secondPaymentMethod.drawableItem, fragment.renderMode.value),
                    "UNIFIED_ITEM",
                    1
                )
                transaction.s(false)
            } else {
                // Without re-rendering, only the selection order is updated and the follow-up
                // action runs. It runs at once when the view is attached, or is deferred until
                // attachment. A fragment with no view skips the action entirely.
                fragment.bringSelectedOptionToFront(state.paymentMethodOptionsVM)
                val view = fragment.view
                if (view != null) {
                    val action = OneTapActionFunction(fragment, state, 6)
                    if (view.isAttachedToWindow) {
                        action.invoke()
                    } else {
                        view.addOnAttachStateChangeListener(ViewAttachCallbackListener(action))
                    }
                }
            }
            Unit
        }
        21 -> {
            val throwable = p1 as Throwable
            // A throwable with no localized message yields an error with an empty message rather
            // than failing.
            val createNotRecoverable = MercadoPagoError.createNotRecoverable(
                throwable.localizedMessage ?: ""
            )
            // Records a friction event under the deeplink-failure path of the feedback screen,
            // carrying the not-recoverable error.
            val tracker = FeedbackScreenFrictionTracker("feedback_screen/deeplink_fail", createNotRecoverable)
            (target as Tracker2).track(tracker)
            Unit
        }
        22 -> {
            val action = p1 as RemedyAction
            val fragment = target as RemediesFragment
            // Each RemedyAction subtype gets its own rendering. Exit is checked last, and any
            // other subtype throws NoWhenBranchMatchedException.
            if (action is RemedyAction.RetryPayment) {
                x3.f(fragment.retryPaymentContainer)
                val pair = action.data
                // The retry data is a pair: the retry model first, then an optional card item.
                val model = pair.component1() as RetryPaymentFragment.Model
                val cardItem = pair.component2() as OneTapItem?
                val retryPaymentFragment = fragment.retryPaymentFragment
                retryPaymentFragment.message.text = model.message
                // The card section is built only when a card item is present. The CVV section
                // below runs either way.
                if (cardItem != null) {
                    val cardSize = model.cardSize
                    val childFragmentManager = retryPaymentFragment.childFragmentManager
                    val transaction = childFragmentManager.beginTransaction()
                    val drawableItem =
                        DependencyContainer.drawableItemMapper(ContextFlag.REMEDIES).map(cardItem)!!
                    // Clears the switch model before the card fragment is created from the
                    // drawable item, sized by the model's card size.
                    drawableItem.setSwitchModel(null)
                    val create = CardSizeRemedyFactory(cardSize).create(drawableItem)
                    transaction.n(R.id.card_container, create, null)
                    transaction.s(true)
                    if (model.isAnotherMethod) {
                        val bottomMessage = model.bottomMessage
                        if (bottomMessage != null) {
                            retryPaymentFragment.paymentMethodTitle.setText(bottomMessage)
                        }
                        val payerCost = model.payerCost
                        x3.f(retryPaymentFragment.paymentMethodDescriptor)
                        x3.f(retryPaymentFragment.paymentMethodTitle)
                        // Adds the colon only if the title has none yet, so repeated renders do
                        // not stack colons. For example, "Pay with" becomes "Pay with:", while
                        // "Pay with:" stays as it is.
                        if (!retryPaymentFragment.paymentMethodTitle.text.contains(":")) {
                            retryPaymentFragment.paymentMethodTitle.append(":")
                        }
                        val current = DependencyContainer.paymentMethodDescriptorMapper().create(cardItem).current
                        current.formatForRemedy()
                        // Selects the payer cost index only when the model carries a payer cost.
                        // Otherwise the descriptor keeps its formatted default.
                        if (payerCost != null) {
                            current.setCurrentPayerCost(payerCost.payerCostIndex)
                        }
                        retryPaymentFragment.paymentMethodDescriptor.update(current)
                    }
                    val consumerCredits = cardItem.consumerCredits
                    if (consumerCredits != null) {
                        val bottomTextView = retryPaymentFragment.bottomText
                        val bottomText = consumerCredits.displayInfo.bottomText
                        if (bottomText != null) {
                            // Copies each linkable phrase, replacing a null text color with an
                            // empty string. The outer text color gets the same treatment below.
                            val phrases =
                                ArrayList<com.mercadopago.android.px.model.LinkableText.LinkablePhrase>()
                            for (phrase in bottomText.linkablePhrases) {
                                phrases.add(
                                    com.mercadopago.android.px.model.LinkableText.LinkablePhrase(
                                        phrase.phrase,
                                        phrase.textColor ?: "",
                                        phrase.link,
                                        phrase.html,
                                        phrase.installments
                                    )
                                )
                            }
                            bottomTextView.updateModel(
                                com.mercadopago.android.px.model.LinkableText(
                                    bottomText.text,
                                    bottomText.textColor ?: "",
                                    phrases,
                                    bottomText.links
                                )
                            )
                        }
                        // The link listener is set whenever consumer credits exist, even when no
                        // bottom text model was applied.
                        bottomTextView.setLinkableTextListener(RemedyLinkListener(model, bottomTextView))
                    }
                }
                val cvvModel = model.cvvModel
                if (cvvModel != null) {
                    val remedy = retryPaymentFragment.cvvRemedy
                    // Caps input at the model's length, for example 3, so a fourth character is
                    // rejected. maxLength is kept equal to it, and the existing text is validated
                    // at once so the state matches what is already typed.
                    remedy.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cvvModel.length))
                    remedy.inputContainer.hint = cvvModel.hint
                    remedy.info.text = cvvModel.info
                    remedy.maxLength = cvvModel.length
                    remedy.validateInput(remedy.input.text)
                } else {
                    x3.b(retryPaymentFragment.cvvRemedy)
                }
            } else if (action is RemedyAction.HighRisk) {
                x3.f(fragment.highRisk)
                val highRisk: View = fragment.highRisk
                // Writes the high-risk message into that container's child with id `message`.
                highRisk.findViewById<TextView>(R.id.message).text = action.model.message
            } else if (action is RemedyAction.OpenDeepLink) {
                // Tells the activity to change payment method first, then opens the deep link only
                // if the fragment is still attached to an activity.
                fragment.listener?.let { (it as PaymentResultActivity).changePaymentMethod() }
                fragment.activity?.let { activity ->
                    RemediesHandler.openDeepLink(action.tracker, activity, action.deepLink)
                }
            } else if (action is RemedyAction.ChangePaymentMethod) {
                fragment.listener?.let { (it as PaymentResultActivity).changePaymentMethod() }
            } else if (action is RemedyAction.ShowModal) {
                val modal = action.modal
                val title = TextLocalized(modal.title, 0)
                val description = TextLocalized(modal.description, 0)
                // Keeps a plain string copy of the description next to its localized wrapper.
                val descriptionText = modal.description.toString()
                val primaryButton = modal.primaryButton
                // Each modal button becomes an Actionable whose type is looked up by the button's
                // action name. A missing button yields no action.
                val primaryAction = if (primaryButton != null) {
                    Actionable(
                        primaryButton.label,
                        null,
                        ActionType.valueOf((primaryButton.action?.name).toString())
                    )
                } else {
                    null
                }
                val secondaryButton = modal.secondaryButton
                val secondaryAction = if (secondaryButton != null) {
                    Actionable(
                        secondaryButton.label,
                        null,
                        ActionType.valueOf((secondaryButton.action?.name).toString())
                    )
                } else {
                    null
                }
                val item = PXModalItem(
                    title,
                    description,
                    descriptionText,
                    modal.linkableText,
                    null,
                    primaryAction,
                    secondaryAction
                )
                // The modal is rendered from the item, and the fragment receives its actions. The
                // built modal is stored on the fragment and shown with the tag "PX_Modal_TAG". The
                // open event is tracked after the show call.
                val modalPresenter = ModalPresenter(fragment.requireContext())
                Bundle().putParcelable("arg_px_modal_item", item)
                modalPresenter.render(item, OriginActionListener(fragment, item, 5))
                modalPresenter.setActionListener(fragment)
                val builder = com.quanerex.android.andesui.modal.a.c(modalPresenter)
                builder.a = true
                builder.c = OneTapActionFunction(fragment, item, 7)
                val modalFragment = builder.a()
                fragment.modalFragment = modalFragment
                modalFragment.show(fragment.childFragmentManager, "PX_Modal_TAG")
                fragment.tracker.onPXModalOpenEvent(item)
            } else {
                if (action !is RemedyAction.Exit) {
                    throw NoWhenBranchMatchedException()
                }
                // Exit goes through the activity presenter, which only happens if the fragment has
                // a listener.
                fragment.listener?.let { (it as PaymentResultActivity).presenter.exit() }
            }
            Unit
        }
        23 -> {
            val state = p1 as FaceValidationState2
            val activity = target as FaceValidationActivity
            // Starts the face challenge through reauthentication with request code 300, after
            // switching which views are shown.
            if (state is FaceValidationState2.StartChallenge) {
                val binding = activity.binding
                F0.c(binding.faceValidationInfoGroup)
                F0.d(binding.progressIndicator)
                ReauthLauncher().startReauthFromActivity(activity, state.operationInformation, 300)
            } else if (state is FaceValidationState2.LaunchDeepLink) {
                activity.launchDeepLink(state.deepLink)
            } else {
                // A challenge error relaunches the one-tap flow through a fixed deep link whose
                // query marks the face validation challenge as errored. Any other state throws.
                if (state !is FaceValidationState2.ChallengeError) {
                    throw NoWhenBranchMatchedException()
                }
                activity.launchDeepLink("mercadopago://px/one_tap?from=high_risk_with_pay&remedies.challenge-status=error&remedies.challenge-type=face_validation")
            }
            Unit
        }
        24 -> FaceValidationViewModel.handleError(target as FaceValidationViewModel, p1 as MercadoPagoError)
        25 -> {
            // The cast only checks the argument type. The container itself is not used.
            p1 as FrameLayout
            val activity = target as SecurityCodeActivity
            val fragment = activity.supportFragmentManager.findFragmentByTag("security_code")
            val action = AccessibilityActionFunction(activity, 12)
            // Only adds the security code screen when it is not shown yet
            if (fragment == null) {
                action.invoke()
            }
            Unit
        }
        26 -> SecurityCodeViewModel.handleResult(target as SecurityCodeViewModel, p1 as SecurityCodeResult)
        27 -> {
            (target as SplitPaymentMethodInstallmentsFragment).selectedPayerCostIndex = p1 as Int?
            Unit
        }
        28 -> {
            p1 as View
            val views = target as SecurityCodeAnimationViews
            val card = views.card
            // The pivot sits at the card's horizontal center and top edge.
            card.pivotX = card.measuredWidth * 0.5f
            card.pivotY = 0.0f
            val params = card.layoutParams as ViewGroup.MarginLayoutParams
            // `progress` is the gap between the subtitle bottom and the card's top minus its top
            // margin. For example, top 400, margin 16 and subtitle bottom 200 give 184, and the
            // card animator moves by -184.
            val cardTop = card.top.toFloat() - params.topMargin
            val subtitle = views.subtitle
            views.progress = cardTop - subtitle.bottom
            val cardAnimator = Q3.e(card, 0.5f, views.progress * -1.0f, 600L, 4)

            val toolbar = views.toolbar
            // Each view starts fully transparent, so it stays hidden until its own animator runs.
            toolbar.alpha = 0.0f
            val toolbarAnimator = Q3.a(toolbar, 600L)
            subtitle.alpha = 0.0f
            val subtitleAnimator = Q3.b(subtitle, subtitle.measuredHeight * -1.0f, 600L)
            val title = views.title
            title.alpha = 0.0f
            val titleAnimator = Q3.b(title, title.measuredHeight * -1.0f, 600L)
            val button = views.button
            button.alpha = 0.0f
            val buttonAnimator = Q3.b(button, button.measuredHeight.toFloat(), 300L)
            val textField = views.textField
            textField.alpha = 0.0f
            val textFieldAnimator = Q3.b(textField, textField.measuredHeight.toFloat(), 600L)

            val finalAnimator = AnimatorSet()
            // The card starts at once. Toolbar, subtitle and title start together after 798 ms,
            // the text field follows the toolbar, and the button follows the text field.
            finalAnimator.play(cardAnimator)
            finalAnimator.play(toolbarAnimator).with(subtitleAnimator).with(titleAnimator).after(798L)
            finalAnimator.play(textFieldAnimator).after(toolbarAnimator)
            finalAnimator.play(buttonAnimator).after(textFieldAnimator)

            // getTotalDuration() is only available from API 24
            val totalDuration = (
                if (Build.VERSION.SDK_INT >= 24) {
                    finalAnimator.totalDuration as Number
                } else {
                    // For example, 600 + 798 + 300 + 600 gives 2298 ms. The toolbar, subtitle and
                    // title are not added separately because they run in parallel.
                    cardAnimator.duration + 798.0f + buttonAnimator.duration + textFieldAnimator.duration
                }
                ).toLong()

            val container = views.container
            // The first transition step fires when the subtitle animation ends, 798 ms plus its
            // duration. The second fires at the total duration.
            container.postDelayed(TransitionStep(views, 0), subtitleAnimator.duration + 798L)
            container.postDelayed(TransitionStep(views, 1), totalDuration)
            // Both steps are posted before the set starts, so their delays count from roughly the
            // same moment as the animation.
            finalAnimator.start()
            Unit
        }
        else -> {
            // Every branch number not matched above lands here.
            val helperInfo = p1 as SummaryVM.SummaryModel.SummaryItemModel.HelperInfo
            val listener = (target as SummaryView).summaryListener
            // With no summary listener, the helper tap is ignored. Otherwise the tap is forwarded
            // to the one-tap view model as a helper-tapped summary event.
            if (listener != null) {
                (listener as OneTapSummaryListener).fragment.viewModel
                    .onSummaryEvent(SummaryAction.HelperTapped(helperInfo))
            }
            Unit
        }
    }
}
