/*
 * Runs one of thirty small behaviours from a single invoke call, picked by the integer index fixed
 * when the object is built, using the two captured values pt0 and pt1 and the call argument p1.
 * Each branch casts these three values to the types it needs. The index at construction must
 * therefore match what was captured and what will later be passed, or invoke throws
 * ClassCastException at call time rather than at construction. Most branches do their work and
 * return Unit. The branches that forward to another handler return whatever that handler returns.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.os.bundleOf
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.utils.MoneyAmountSpanUtils
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidActivityNewLocationsBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodCaseDispatchFunction
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerCaseDispatchSource
import com.mercadopago.android.multiplayer.commons.DimenResources
import com.mercadopago.android.multiplayer.commons.utils.KeyboardTrigger
import com.mercadopago.android.multiplayer.commons.utils.ViewVisibilityUtils
import com.mercadopago.android.multiplayer.tracing.TracingViewIds
import com.mercadopago.android.multiplayer.tracing.dto.refunds.EditField
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.view.RefundsSenderActivity
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel.RefundsSenderViewModel
import com.mercadopago.android.prepaid.common.configuration.PrepaidConfiguration
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.BucketValue
import com.mercadopago.android.prepaid.common.dto.ComponentValue
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.MapResponse
import com.mercadopago.android.prepaid.common.dto.MapResult
import com.mercadopago.android.prepaid.common.dto.MultiValue
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.dto.SingleValue
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.holders.BaseComponentViewHolder
import com.mercadopago.android.prepaid.common.interfaces.ValueProvider
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.ImageUtils
import com.mercadopago.android.prepaid.mvvm.locations.LocationSearchData
import com.mercadopago.android.prepaid.mvvm.locations.LocationsCaseDispatchConsumer
import com.mercadopago.android.prepaid.mvvm.locations.LocationsCaseDispatchFunction
import com.mercadopago.android.prepaid.mvvm.locations.LocationsMapHelper
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsActivity
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsViewModel
import com.mercadopago.android.px.PxViewIds
import com.mercadopago.android.px.core.PaymentProcessorListener
import com.mercadopago.android.px.core.presentation.extensions.bindText
import com.mercadopago.android.px.core.presentation.extensions.hideKeyboard
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData
import com.mercadopago.android.px.internal.accessibility.util.AccessibilityLocaleUtil
import com.mercadopago.android.px.internal.actions.CopyAction
import com.mercadopago.android.px.internal.actions.LinkAction
import com.mercadopago.android.px.internal.callbacks.PaymentCallback
import com.mercadopago.android.px.internal.datasource.TransactionProcessor
import com.mercadopago.android.px.internal.domain.model.PaymentOutcome
import com.mercadopago.android.px.internal.domain.model.PaymentRequest
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponEvent
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment
import com.mercadopago.android.px.internal.features.one_tap.ForceInstallmentEvent
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonData
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ContinueConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.SelectorConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.ForceInstallmentOneTapFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultActivity
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultPresenter
import com.mercadopago.android.px.internal.features.payment_result.instruction.adapter.InstructionsAdapter
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.InstructionActionModel
import com.mercadopago.android.px.internal.features.post_remedy.viewmodel.PostRemedyViewModel
import com.mercadopago.android.px.internal.features.review_and_confirm.ReviewAndConfirmActivity
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams
import com.mercadopago.android.px.internal.livedata.SingleLiveEvent
import com.mercadopago.android.px.internal.util.IntentHelper
import com.mercadopago.android.px.internal.util.Logger
import com.mercadopago.android.px.internal.util.addExternalFragment
import com.mercadopago.android.px.model.ExternalFragment
import com.mercadopago.android.px.model.FeedbackScreenBM
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.model.internal.v4.TransactionIntentResponseBM
import com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler.InactivityHandler
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenCaseDispatchFunction
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorSnackbarConfigurator
import io.reactivex.Observable
import java.util.HashMap
import java.util.Locale

/**
 * Single [Function1] that runs one of several lambda bodies, chosen by [index],
 * over the captured values [pt0] and [pt1].
 */
@Suppress("UNCHECKED_CAST")
class CaseDispatchFunction(val pt0: Any?, val pt1: Any?, val index: Int) : Function1<Any?, Any?> {

    /**
     * The branch depends only on index, and p1's expected type differs per branch. Any index not
     * listed, including negative ones and anything above 28, reaches the error snackbar branch at
     * the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.index) {
            0 -> {
                // The cast allows null, so a null visibility is accepted and ends up in the else
                // branch below.
                val observer = p1 as BankingBalanceVisibility?
                when (observer) {
                    // HIDDEN runs the action captured in pt0. VISIBLE, null and any other value
                    // run the action in pt1, which makes pt1 the default.
                    BankingBalanceVisibility.HIDDEN -> {
                        val owner = this.pt0 as HideAmountAccessibilityAction
                        // The action is called as a function and its result is discarded, as in
                        // the two branches below.
                        owner()
                        Unit
                    }

                    BankingBalanceVisibility.VISIBLE -> {
                        val owner = this.pt1 as HideAmountAccessibilityAction
                        owner()
                        Unit
                    }

                    else -> {
                        // This is the same action as VISIBLE, so an unknown or null state behaves
                        // as visible.
                        val owner = this.pt1 as HideAmountAccessibilityAction
                        owner()
                        Unit
                    }
                }
                Unit
            }

            1 -> {
                // The cast allows no null, so p1 must be a KeyboardTrigger.Status. Every status
                // other than OPEN takes the else path, which restores the layout.
                val status = p1 as KeyboardTrigger.Status
                val activity = this.pt0 as RefundsSenderActivity
                val root = this.pt1 as ConstraintLayout
                if (status == KeyboardTrigger.Status.OPEN) {
                    // The logo is toggled only when it has a drawable, so a sender screen without
                    // a logo is never shown or hidden by either path.
                    if (activity.binding.imgLogoSender.drawable != null) {
                        ViewVisibilityUtils.hide(activity.binding.imgLogoSender)
                    }

                    val constraintSetBtnContinue = com.google.firebase.perf.config.u.e(root)
                    // Clearing the bottom link before adding a top link moves btn_continue from
                    // the screen bottom to just under text_field_reason while the keyboard is
                    // open.
                    constraintSetBtnContinue.clear(TracingViewIds.btn_continue, ConstraintSet.BOTTOM)
                    // The gap is the multiplayer_commons_dimen_32 dimension, read as a float pixel
                    // value and truncated by toInt. For example, 32.6 px becomes 32.
                    constraintSetBtnContinue.connect(
                        TracingViewIds.btn_continue, ConstraintSet.TOP,
                        TracingViewIds.text_field_reason, ConstraintSet.BOTTOM,
                        activity.resources.getDimension(DimenResources.multiplayer_commons_dimen_32).toInt()
                    )
                    // Edits to the constraint set change nothing on screen until this call applies
                    // them to root.
                    constraintSetBtnContinue.applyTo(root)
                } else {
                    if (activity.binding.imgLogoSender.drawable != null) {
                        ViewVisibilityUtils.show(activity.binding.imgLogoSender)
                    }

                    val constraintSetBtnContinue = com.google.firebase.perf.config.u.e(root)
                    // This reverses the open path: the top link is cleared and the button is
                    // pinned to the bottom of cl_parent with a zero margin.
                    constraintSetBtnContinue.clear(TracingViewIds.btn_continue, ConstraintSet.TOP)
                    constraintSetBtnContinue.connect(TracingViewIds.btn_continue, ConstraintSet.BOTTOM, TracingViewIds.cl_parent, ConstraintSet.BOTTOM, 0)
                    constraintSetBtnContinue.applyTo(root)
                }

                Unit
            }

            2 -> {
                // The text may be null. It is forwarded with the edit field from pt1 and the
                // two-argument function from pt0, and updateEditField's result becomes this call's
                // result.
                val text = p1 as CharSequence?
                val editField = this.pt1 as EditField
                RefundsSenderViewModel.updateEditField(this.pt0 as Function2<Any?, Any?, Any?>, editField, text)
            }

            3 -> {
                // The view holder in pt0 builds an action handler from the event's action and the
                // received value, and ActionDispatcher then dispatches that handler.
                val data = p1 as ComponentValue
                val viewHolder = this.pt0 as BaseComponentViewHolder
                val event = this.pt1 as Event
                ActionDispatcher.dispatch(viewHolder.createActionHandler(event.action, data))
                Unit
            }

            4 -> {
                // Listeners are looked up by the channel key in pt1. A key with no entry gives
                // null, and then nothing is called.
                val data = p1 as ComponentValue?
                val listener = (this.pt0 as StandardNavigationActivity).channelListeners[this.pt1 as String] as Set<*>?
                if (listener != null) {
                    val iterator = listener.iterator()
                    var element: Any?
                    while (iterator.hasNext()) {
                        // Each listener is cast to a one-argument function. data is
                        // force-unwrapped, so a null value with at least one listener throws
                        // NullPointerException.
                        element = iterator.next()
                        (element as Function1<Any?, Any?>)(data!!)
                    }
                }

                Unit
            }

            5 -> {
                // p1 is the destination under which every value below is saved in the view model's
                // bucket.
                val destination = p1 as String
                val data = this.pt0 as ComponentValue?
                val viewModel = this.pt1 as StandardNavigationViewModel
                // A SingleValue saves one entry under its own key, keeping its value and
                // persistence flag. A SingleValue whose key is null saves nothing.
                if (data is SingleValue) {
                    val value = data.key
                    if (value != null) {
                        viewModel.onSaveBucketValue(destination, value, BucketValue(data.value, data.isPersistent))
                    }
                } else if (data is MultiValue) {
                    // A MultiValue saves each map entry, with keys cast to String and values to
                    // BucketValue. For example, two entries produce two onSaveBucketValue calls
                    // with the same destination.
                    val options = data.values
                    if (options != null) {
                        val iterator = options.entries.iterator()
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            viewModel.onSaveBucketValue(destination, element.key as String, element.value as BucketValue)
                        }
                    }
                } else {
                    // Any other value, including null, only writes a log line with the view
                    // model's name.
                    Log.log("StandardNavigationViewModel")
                }

                Unit
            }

            6 -> {
                val data = p1 as TimerValue
                val action = this.pt0 as Action
                // The timer value is sent once for each channel id of the action in pt0. When the
                // action has no channel ids, nothing is sent.
                val channelIds = action.value.channelIds
                if (channelIds != null) {
                    val iterator = channelIds.iterator()
                    while (iterator.hasNext()) {
                        val channelId = iterator.next()
                        // pt1 is read again on each pass. A null provider turns every pass into a
                        // no-op.
                        val listener = this.pt1 as ValueProvider?
                        if (listener != null) {
                            listener.callback.invoke(channelId, data)
                        }
                    }
                }
                Unit
            }

            7 -> {
                val data = p1 as MapResult
                val prepaidMapPoint = PrepaidMapPoint()
                val model = this.pt0 as LocationsMapHelper
                // This map collects, for each image, its detail under the image key and its pin
                // under the key plus _PIN.
                val images = HashMap<String, String>()
                val imageMap = (this.pt1 as MapResponse).images
                if (!(imageMap == null || imageMap.isEmpty())) {
                    val iterator = imageMap.iterator()
                    while (iterator.hasNext()) {
                        val image = iterator.next()
                        if (image != null) {
                            val key = image.key
                            // The pin check below does not depend on this key check, so a pin is
                            // stored even when the detail is skipped.
                            if (!(key == null || key.isEmpty())) {
                                images[image.key] = image.detail
                            }

                            val pin = image.pin
                            if (!(pin == null || pin.isEmpty())) {
                                // For example, an image with key BANK stores its detail under BANK
                                // and its pin under BANK_PIN.
                                images[image.key + "_PIN"] = image.pin
                            }
                        }
                    }
                }

                // The point is set up with the map result and the collected images before the
                // observable is built from it.
                prepaidMapPoint.setup(data, images)
                // The return value is the observable created from the helper and the point, with a
                // consumer attached through doOnNext.
                Observable.create(AccountScannerCaseDispatchSource(model, prepaidMapPoint, 4))
                    .doOnNext(LocationsCaseDispatchConsumer(LocationsCaseDispatchFunction(model, 1), 2))
            }

            8 -> {
                val data = p1 as Bitmap
                // The selected pin is scaled to 1.5 times the display width, read from the prepaid
                // configuration's context. A 1080 px wide display gives 1620.
                val pinBitmap = ImageUtils.scaleToWidth(data, (ImageUtils.getDisplay(PrepaidConfiguration.getInstance().context).width * 1.5f).toInt())
                val model = this.pt0 as LocationsMapHelper
                // Both sizes are stored in the helper's pinBitmaps under the point's pinId with a
                // /SELECTED or /DEFAULT suffix. A later point with the same pinId overwrites them.
                model.pinBitmaps[(this.pt1 as PrepaidMapPoint).pinId + "/SELECTED"] = pinBitmap
                // The default pin is scaled from the already scaled selected bitmap to 1.25 times
                // the display width. A 1080 px wide display gives 1350.
                val smallerPinImageBitmap = ImageUtils.scaleToWidth(pinBitmap, (ImageUtils.getDisplay(PrepaidConfiguration.getInstance().context).width * 1.25f).toInt())
                model.pinBitmaps[(this.pt1 as PrepaidMapPoint).pinId + "/DEFAULT"] = smallerPinImageBitmap
                Unit
            }

            9 -> {
                val listResults = p1 as List<*>?
                val activity = this.pt1 as NewLocationsActivity
                // Non-empty results go straight to the map view. Null and empty lists both take
                // the else path.
                if (!listResults.isNullOrEmpty()) {
                    (activity.binding as PrepaidActivityNewLocationsBinding).mapView.onSearchResultsReady(listResults)
                } else {
                    val viewModel = this.pt0 as LocationSearchData
                    // The first validation of type empty_search on the search component decides
                    // the outcome. Without one, the map and the no-results view are left as they
                    // are.
                    val validation = viewModel.component?.value?.checkValidations?.firstOrNull { it.type == "empty_search" }
                    if (validation != null) {
                        (activity.binding as PrepaidActivityNewLocationsBinding).mapView.onSearchResultsReady(emptyList())
                        // The map is given an empty list and the validation's message is shown in
                        // the no-results view.
                        activity.noResultsView.show(validation.message, null)
                    }
                }

                Unit
            }

            10 -> {
                val location = p1 as Location
                val map = this.pt0 as MapView
                val updateUISettings = this.pt1 as Function0<Unit>
                // The location, the map from pt0 and the UI-settings callback from pt1 are
                // forwarded, and onLocationUpdated's result is returned.
                NewLocationsViewModel.onLocationUpdated(map, updateUISettings, location)
            }

            11 -> {
                val uiThreadResult = p1 as PaymentOutcome
                // Feedback outcomes show a feedback screen through the callback in pt0. Finished
                // outcomes report the payment through the callback in pt1. Other outcome types, if
                // any exist, do nothing.
                when (uiThreadResult) {
                    is PaymentOutcome.Feedback -> {
                        val activity = this.pt0 as PaymentCallback
                        // The feedback screen is built from the outcome's payment model, payment
                        // result and screen configuration.
                        activity.showFeedbackScreen(FeedbackScreenBM.fromPaymentModel(uiThreadResult.paymentModel, uiThreadResult.paymentResult, uiThreadResult.screenConfiguration))
                    }

                    is PaymentOutcome.Finished -> {
                        val listener = this.pt1 as PaymentCallback
                        listener.onPaymentFinished(uiThreadResult.payment)
                    }
                }
                Unit
            }

            12 -> {
                // This cast only checks the argument's type and throws if p1 is not a
                // MercadoPagoError.
                p1 as MercadoPagoError
                // The payment reported comes from the transaction intent response captured in pt1
                // and is passed to the callback in pt0.
                val payment = (this.pt1 as TransactionIntentResponseBM).payment
                val listener = this.pt0 as PaymentCallback
                listener.onPaymentFinished(payment)
                Unit
            }

            13 -> {
                val builder = p1 as MoneyAmountSpanUtils.Builder
                val currency = this.pt0 as AndesMoneyAmountCurrency
                // The builder passed in is changed in place, so the caller sees the new currency
                // and country after this call returns.
                builder.currency = currency
                val localeUtil = this.pt1 as AccessibilityLocaleUtil
                // The country comes from the first two characters of the site id. If that throws,
                // for example because the id has fewer than two characters, the default locale's
                // country is used instead.
                builder.country = runCatching {
                    AndesCountry.fromCode(localeUtil.site.id.substring(0, 2))
                }.getOrElse { AndesCountry.fromCode(Locale.getDefault().country) }
                Unit
            }

            14 -> {
                val exception = p1 as MercadoPagoError
                val paymentData = this.pt1 as PaymentRequest
                // The listener from pt0, the request from pt1 and the error are forwarded, and
                // onTransactionError's result is returned.
                TransactionProcessor.onTransactionError(this.pt0 as PaymentProcessorListener, paymentData, exception)
            }

            15 -> {
                // p1 is only checked to be a String. The coupon code applied below is the one
                // captured in pt1.
                p1 as String
                val fragment = this.pt0 as ManualCouponFragment
                val textField = fragment.binding.textFieldEnterCoupon
                // Root insets are null when the field is not attached to a window, and then the
                // keyboard is left alone.
                val insets = ViewCompat.getRootWindowInsets(textField)
                // The keyboard is hidden only when the insets report the queried type as visible.
                if (insets != null && insets.isVisible(WindowInsetsCompat.Type.c())) {
                    textField.hideKeyboard()
                }
                // The apply-coupon event is sent whether or not the keyboard was hidden.
                fragment.viewModel.onCouponEvent(ManualCouponEvent.ApplyCoupon(this.pt1 as String))
                Unit
            }

            16 -> {
                // Cases 16 to 18 pass the view model from pt0 and the payment configuration from
                // pt1 to the matching static handleConfirm and return its result. They differ only
                // in the view model type.
                val trigger = p1 as Unit
                val viewModel = this.pt0 as ConfirmButtonViewModel
                val paymentConfiguration = this.pt1 as PaymentConfiguration
                ConfirmButtonViewModel.handleConfirm(viewModel, paymentConfiguration, trigger)
            }

            17 -> {
                val trigger = p1 as Unit
                val viewModel = this.pt0 as ContinueConfirmButtonViewModel
                val paymentConfiguration = this.pt1 as PaymentConfiguration
                ContinueConfirmButtonViewModel.handleConfirm(viewModel, paymentConfiguration, trigger)
            }

            18 -> {
                val trigger = p1 as Unit
                val viewModel = this.pt0 as SelectorConfirmButtonViewModel
                val paymentConfiguration = this.pt1 as PaymentConfiguration
                SelectorConfirmButtonViewModel.handleConfirm(viewModel, paymentConfiguration, trigger)
            }

            19 -> {
                // The selected value may be null. It is passed with the option list from pt1 to
                // handleSelection, whose result is returned.
                val data = p1 as String?
                val viewModel = this.pt0 as SelectorConfirmButtonViewModel
                val options = this.pt1 as List<*>
                SelectorConfirmButtonViewModel.handleSelection(viewModel, options, data)
            }

            20 -> {
                val event = p1 as ForceInstallmentEvent
                // Only ShowFeedback is handled. Any other event falls through and returns Unit.
                when (event) {
                    is ForceInstallmentEvent.ShowFeedback -> {
                        val fragment = this.pt0 as ForceInstallmentOneTapFragment
                        // The text is bound on every event, but the steps inside the block run
                        // only once, guarded by feedbackRowShown.
                        fragment.forceInstallmentFeedbackView.bindText(event.text)
                        if (!fragment.feedbackRowShown) {
                            fragment.feedbackRowShown = true
                            x3.f(fragment.forceInstallmentFeedbackView)
                            val firstVisibleItemPosition = (fragment.installmentsRecyclerView.layoutManager as LinearLayoutManager).f1()
                            // installmentsSlideDownAnimation is used only when the value read from
                            // the list's LinearLayoutManager is 0. rowSlideDownAnimation is used
                            // on that first showing regardless.
                            if (firstVisibleItemPosition == 0) {
                                val installmentsAnimation: SpringAnimation = fragment.installmentsSlideDownAnimation
                                installmentsAnimation.e()
                            }

                            val rowAnimation: SpringAnimation = fragment.rowSlideDownAnimation
                            rowAnimation.e()
                        }

                        // The view model receives the text as it now stands in the view, after
                        // binding.
                        fragment.viewModel.onInstallmentsFeedbackRowEvent(fragment.forceInstallmentFeedbackView.text.toString())
                        // The announcement is made through the view captured in pt1, and only when
                        // accessibility is enabled for the fragment's context.
                        if (UiUtils.isAccessibilityEnabled(fragment.context)) {
                            (this.pt1 as View).announceForAccessibility(fragment.forceInstallmentFeedbackView.text)
                        }
                    }
                }

                Unit
            }

            21 -> {
                val disposer = p1
                val viewModel = this.pt0 as PayButtonViewModel
                val data = this.pt1 as Function1<TransactionIntentResponseBM, Unit>
                // p1 is passed on without a cast as the third argument. pt1 is the callback that
                // takes the transaction intent response.
                PayButtonViewModel.handleResult(viewModel, data, disposer)
            }

            22 -> {
                val exception = p1 as MercadoPagoError
                val viewModel = this.pt0 as PayButtonViewModel
                val body = this.pt1 as TransactionIntentResponseBM
                // The view model from pt0, the response body from pt1 and the error are forwarded,
                // and handlePaymentError's result is returned.
                PayButtonViewModel.handlePaymentError(viewModel, body, exception)
            }

            23 -> {
                val view = p1 as View
                // The adapter's listener must be a PaymentResultPresenter. The copied content
                // comes from the copy model captured in pt1.
                val listener = (this.pt0 as InstructionsAdapter).listener
                val content = (this.pt1 as InstructionActionModel.Copy).content
                (listener as PaymentResultPresenter).onAction(CopyAction(content))
                Unit
            }

            24 -> {
                val view = p1 as View
                val listener = (this.pt0 as InstructionsAdapter).listener
                val action = LinkAction((this.pt1 as InstructionActionModel.Link).url)
                val presenter = listener as PaymentResultPresenter
                // The link opens only while the presenter has a view attached, and that view must
                // be a PaymentResultActivity.
                if (presenter.isViewAttached()) {
                    val activity = presenter.view as PaymentResultActivity
                    try {
                        activity.startActivity(IntentHelper.createViewIntent(activity, action.url))
                    } catch (e: ActivityNotFoundException) {
                        Logger.logError("PaymentResultActivity", e)
                    }
                }
                Unit
            }

            25 -> {
                val exception = p1 as MercadoPagoError
                val viewModel = this.pt0 as PostRemedyViewModel
                val processingMode = this.pt1 as ConfirmButtonData
                // The view model from pt0, the processing mode from pt1 and the error are
                // forwarded, and handlePaymentError's result is returned.
                PostRemedyViewModel.handlePaymentError(viewModel, processingMode, exception)
            }

            26 -> {
                val fragment = p1 as ExternalFragment
                val activity = this.pt0 as ReviewAndConfirmActivity
                // The external fragment is added only when the main container holds no fragment,
                // so a repeated call does not add a second one.
                if (activity.supportFragmentManager.findFragmentById(PxViewIds.px_fragment_container_main) == null) {
                    val data = this.pt1 as ReviewAndConfirmParams
                    // With a checkout preference, the core ReviewAndConfirmData is built from the
                    // payment data list and that preference. Without one, the v3 type takes only
                    // the payment data list. Either is bundled under review_and_confirm_data.
                    val reviewAndConfirmData = data.reviewAndConfirmData
                    (activity.findViewById<View>(PxViewIds.px_fragment_container_main) as ViewGroup).addExternalFragment(fragment,
                        bundleOf(
                            kotlin.Pair(
                                "review_and_confirm_data",
                                reviewAndConfirmData.checkoutPreference
                                    ?.let { ReviewAndConfirmData(reviewAndConfirmData.paymentDataList, it) }
                                    ?: com.mercadopago.android.px.core.v3.ReviewAndConfirmData(reviewAndConfirmData.paymentDataList)
                            )
                        )
                    )
                }

                Unit
            }

            27 -> {
                val w = p1
                val liveEvent = this.pt0 as SingleLiveEvent<*>
                val observer = this.pt1 as Observer<Any?>
                // compareAndSet(true, false) lets only one delivery consume the pending flag. The
                // first call after the flag is set forwards the value, and later calls see false
                // and drop their values until the flag is set to true again.
                if (liveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(w)
                }

                Unit
            }

            28 -> {
                p1 as Unit
                val viewModel = this.pt0 as InactivityHandler
                // The timer is stopped before any navigation. When no exit destination is set, the
                // activity stays open.
                viewModel.stopTimer()
                InactivityHandler.exitDestination?.let {
                    val activity = this.pt1 as AppCompatActivity
                    // The destination string is parsed as a URI and opened with a SafeIntent, and
                    // the current activity is finished right after the start call.
                    activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                    activity.finish()
                }

                Unit
            }

            else -> {
                // The configurator in pt0 fills the builder first, so onRetry below reflects
                // whatever the configurator set.
                val handlerContent = p1 as CustomErrorSnackbarBuilder
                (this.pt0 as ErrorSnackbarConfigurator).invoke(handlerContent)
                val onRetry = handlerContent.onRetry
                if (onRetry != null) {
                    val layout = this.pt1 as ConstraintLayout
                    // Wrap the retry action so it also acts on the layout before delegating.
                    val reAttempt = ErrorScreenCaseDispatchFunction(onRetry, layout, handlerContent, 1)
                    // The builder's retry is replaced by the wrapper, so the original onRetry is
                    // reached only through reAttempt.
                    handlerContent.onRetry = reAttempt
                    // copy rebuilds the snackbar config around the same wrapper and keeps its
                    // other fields. With a null onRetry, neither the retry nor the snackbar action
                    // is changed.
                    handlerContent.snackbarConfig = handlerContent.snackbarConfig.copy(action = PaymentMethodCaseDispatchFunction(4, reAttempt))
                }
                Unit
            }
        }
    }
}
