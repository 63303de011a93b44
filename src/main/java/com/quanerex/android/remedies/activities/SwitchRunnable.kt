/*
 * Runs one deferred task chosen by an integer case, casting the untyped target and argument to
 * whatever types that case expects. Each case reads its inputs only from these two fields, so the
 * caller must pair the right index with the right objects; a mismatch fails with
 * ClassCastException when run() executes, not when the object is built. The cases show error
 * screens, forward clicks and deep links, clear stored shipping addresses, hide the keyboard, wire
 * ad viewability listeners, load carousel icons, show modal dialogs and bind the back camera to a
 * card scanner. Any index outside 0 through 28 falls into the last branch.
 */
package com.quanerex.android.remedies.activities

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import androidx.core.view.ViewCompat
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.home.core.utils.odr.FetchListener
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrPlaceholder
import com.quanerex.android.home.core.utils.odr.RenderListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.remedies.exceptions.IVException
import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.presenters.LivenessResultPresenter
import com.quanerex.android.remedy.adapters.FooterAdapter
import com.quanerex.android.remedy.challenges.fragmentsx.ChallengeBaseFragmentX
import com.quanerex.android.remedy.core.activities.BaseMvvmActivity
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.FooterItem
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.security.security_ui.presentation.applock.AppLockController
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthClickHandler
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthDependencies
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthShieldActivity
import com.quanerex.android.shippingaddress.ShippingAddressStore
import com.quanerex.android.shippingaddress.state.ShippingAddressUtils
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionItem
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.NewInputAmountActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.NewInputAmountViewModel
import com.quanerex.android.singleplayer.billpayments.result.ResultActivity
import com.quanerex.android.singleplayer.billpayments.result.ResultViewModel
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.viewability.measurement.OnceAttachListener
import com.quanerex.android.viewability.measurement.OnceDetachListener
import com.quanerex.android.viewability.measurement.ViewAbilityAdSession
import com.quanerex.android.wallet.home.sections.activities.model.ActivityDto
import com.quanerex.android.wallet.home.sections.activities.widgets.ShortListActivitiesView
import com.quanerex.android.wallet.home.sections.carousel.view.CarouselItemView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip.BalloonTooltip
import com.quanerex.android.wallet.home.tooltip.TooltipViewFinder
import com.quanerex.android.wallet.home.tooltip.model.Tooltip
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorOdrDataModal
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several small tasks on [target] and [argument],
 * selected by [caseIndex].
 */
class SwitchRunnable (
    val target: Any?,
    val argument: Any?,
    val caseIndex: Int
) : Runnable {
    /**
     * Runs exactly one branch per call and caches nothing, so running the same instance twice
     * repeats its side effects, such as deleting addresses again or binding the camera again.
     */
    override fun run() {
        when (caseIndex) {
            // Case 0 shows a full-screen error for an IVException inside the CheckStepActivity
            // root layout.
            0 -> {
                val activity = target as CheckStepActivity
                val rootLayout = activity.rootLayout
                // Built with the activity and the constant 10, then handed to ScreenAction as its
                // popCurr action, so the error screen's pop behaviour goes through this object.
                val popCurr = SwitchedSupplier(activity, 10)
                val exception = argument as IVException
                // The detail text is the Map's toString of the stack trace and message, for
                // example {stacktrace=..., message=null} when the exception has no message.
                val e = mapOf(
                    "stacktrace" to exception.stackTraceToString(),
                    "message" to exception.message
                ).toString()
                // The context pairs the fixed domain "IVX" with the exception's error value as an
                // Int and the screen taken from the exception.
                val errorContextProvider = ErrorContextBuilder("IVX", exception.errorValue.toInt(), exception.screen)
                // Status code and detail are set before build() so that the built context passed
                // to ErrorHandler includes them.
                errorContextProvider.setStatusCode(exception.statusCode)
                errorContextProvider.setDetail(e)
                ErrorHandler.showScreenErrorFor(rootLayout, exception, errorContextProvider.build(), ScreenAction(popCurr = popCurr))
            }
            // Case 1 does nothing when the presenter has no view; otherwise the view must be a
            // LivenessResultActivity or the cast throws.
            1 -> {
                (target as LivenessResultPresenter).view?.let {
                    val activity = it as LivenessResultActivity
                    val result = argument as APIResult
                    // runOnUiThread runs the task at once when already on the main thread and
                    // otherwise queues it there, so this case may itself be run from a background
                    // thread.
                    activity.runOnUiThread(ResultNavigationTask(activity, result, 0))
                }
            }
            // Case 2 is a no-op when the adapter has no optional callback set.
            2 -> {
                (target as FooterAdapter).optionalCallback?.let {
                    val linkable = argument as FooterItem
                    // A footer item without a link type falls back to "url", so linkType null with
                    // link "x" builds ("url", "x").
                    val linkableBuilder = Linkable.LinkableBuilder(linkable.linkType ?: "url", linkable.link)
                    it.linkable(Linkable(linkableBuilder))
                }
            }
            3 -> {
                // The safe cast means that when the fragment has no activity, or the activity is
                // not a BaseMvvmActivity, the error is not shown and nothing throws.
                val baseActivity =  (target as ChallengeBaseFragmentX).getActivity() as? BaseMvvmActivity?
                baseActivity?.showError(argument as RemedyException)
            }
            4 -> {
                // Case 4 runs the wrapped Runnable only while the executor's cancelled flag, read
                // with get(), is still false; once it is set, tasks wrapped this way are skipped.
                if (!((target as CancellableExecutor).cancelled).get()) {
                    (argument as Runnable).run()
                }
            }
            5 -> {
                val appLockController = target as AppLockController
                val email = argument as String
                // The second argument is the negated flag: an enabled flag passes false, a
                // disabled one passes true.
                appLockController.appLockActivity.showEmail(email, !appLockController.featureFlag.enabled)
            }
            6 -> {
                val dependencies = (target as ReauthDependencies)
                // The flag is read with default false and then negated, so when the flag is off or
                // unset this value is true.
                val preferEnterpriseSignInByDelete = FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_clear_user_data_hard_logout_on_subscriber",
                    false
                ).not()

                (dependencies.callback as ReauthShieldActivity).run {
                    val email = argument as String
                    // Case 6 fills the reauth screen of the callback activity; the cast throws if
                    // the callback is some other type.
                    binding.reauthContent.emailText.text = email

                    binding.reauthContent.actionText.apply {
                        // The action text colour comes from the current theme's
                        // andesColorFillAccent attribute, resolved with the activity as context.
                        setTextColor(
                            ColorTokenResolver.getThemeAttributeData(
                                this@run,
                                com.quanerex.android.security.security_ui.R.attr.andesColorFillAccent
                            )
                        )

                        // The click handler captures the email shown above and the negated flag,
                        // so both keep the values they had when this case ran.
                        setOnClickListener(ReauthClickHandler(this@run, preferEnterpriseSignInByDelete, email))
                    }

                    // The container becomes visible only after text, colour and listener are in
                    // place, so it never shows half set up.
                    binding.reauthContent.actionContainer.visibility = View.VISIBLE
                }
            }
            // Cases 7 and 8 clear the same three shipping-address entries, case 7 under the
            // logged-out key names and case 8 under the plain names.
            7 -> {
                val sharedPref = (target as ShippingAddressStore).getPreferences()
                val params = ShippingAddressUtils.ShippingAddressParams(
                    "label_user_loggedout",
                    "zipcode_user_loggedout",
                    "inferred_user_loggedout"
                )
                // The shared utility deletion runs first, and then the same keys are removed from
                // the store's own preferences.
                ShippingAddressUtils.deleteShippingAddresses(params)
                with (sharedPref.edit()) {
                    remove("label_user_loggedout")
                    remove("zipcode_user_loggedout")
                    remove("inferred_user_loggedout")
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so this case does not block on storage.
                    apply()
                }
            }
            8 -> {
                val sharedPref = (target as ShippingAddressStore).getPreferences()
                val params = ShippingAddressUtils.ShippingAddressParams(
                    "label",
                    "zipcode",
                    "inferred"
                )
                ShippingAddressUtils.deleteShippingAddresses(params)
                with (sharedPref.edit()) {
                    remove("label")
                    remove("zipcode")
                    remove("inferred")
                    apply()
                }
            }
            9 -> {
                // Case 9 emits a deep link built from the string argument, with both boolean flags
                // false and no extra data, through the shared deepLinkEvent.
                BillPaymentsDependencies.instance.deepLinkEvent.setValue(DeepLink(argument as String, false, false, null))
            }
            // Case 10 forwards only the screen's primary button to the callback, not the whole
            // screen.
            10 -> {
                (target as (Button) -> Unit).invoke((argument as BarcodeScannerScreen).primaryButton)
            }
            // Cases 11 and 12 build the same click action from an item's deeplink, removeFromStack
            // and tracking, and differ only in section type and in the class the argument is cast
            // to.
            11 -> {
                (target as (SectionAction.ClickAction) -> Unit).invoke(
                    SectionAction.ClickAction(
                        SectionType.CAROUSEL,
                        (argument as SectionItem).deeplink,
                        (argument as SectionItem).removeFromStack,
                        (argument as SectionItem).tracking
                    )
                )
            }
            // Uses the INPUT section type for an input section, mirroring the carousel case above.
            12 -> {
                (target as (SectionAction.ClickAction) -> Unit).invoke(
                    SectionAction.ClickAction(
                        SectionType.INPUT,
                        (argument as Section.InputSection).deeplink,
                        (argument as Section.InputSection).removeFromStack,
                        (argument as Section.InputSection).tracking
                    )
                )
            }
            // Case 13 hides the soft keyboard only when the view is non-null and attached, because
            // windowToken is null for a view with no window; flags 0 add no extra hide conditions.
            13 -> {
                (target as View?)?.windowToken?.let {
                    val inputMethodManager = argument as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it, 0)
                }
            }
            14 -> {
                // toBigDecimalOrNull turns text that is not a number into null, so "12.50" gives
                // 12.50 while "" or "abc" gives null, and that null is passed on to the view
                // model.
                val bigDecimal: BigDecimal? = (argument as AmountScreenResult).amount.toBigDecimalOrNull()
                val inputAmountActivity = target as NewInputAmountActivity
                MenuUtils.hideKeyboard(inputAmountActivity)
                // The submitted flag is set before the view model is told the step is complete.
                inputAmountActivity.amountSubmitted = true
                (inputAmountActivity.viewModel as NewInputAmountViewModel).onFlowStepCompleted(bigDecimal)
            }
            15 -> {
                val button = argument as Button
                // Case 15 sends the clicked button to the result view model; the cast throws if
                // the activity holds another view model type.
                val viewModel = (target as ResultActivity).viewModel as ResultViewModel
                viewModel.onClickButton(button)
            }
            16 -> {
                // Case 16 calls each listener right away when the view already has the matching
                // attach state, and otherwise registers a one-shot listener for the later change.
                val session = argument as ViewAbilityAdSession
                val attachListener = session.attachListener
                val adLayout = target as View
                if (ViewCompat.isAttachedToWindow(adLayout)) {
                    attachListener.invoke(adLayout)
                } else {
                    adLayout.addOnAttachStateChangeListener(OnceAttachListener(adLayout, attachListener))
                }
                // Detach works the other way round: a view not attached now gets the detach
                // callback at once, while an attached view waits for its next detach.
                val isAttached = ViewCompat.isAttachedToWindow(adLayout)
                val detachListener = session.detachListener
                if (!isAttached) {
                    detachListener.invoke(adLayout)
                } else {
                    adLayout.addOnAttachStateChangeListener(OnceDetachListener(adLayout, detachListener))
                }
            }
            17 -> {
                // Case 17 delegates binding of one activity item to the view's static helper.
                ShortListActivitiesView.bindActivities(target as ShortListActivitiesView, argument as ActivityDto)
            }
            18 -> {
                // Case 18 only casts the target, so it throws ClassCastException for any other
                // type and otherwise has no effect.
                target as ShortListActivitiesView
            }
            19 -> {
                val carouselItemView = target as CarouselItemView
                val binding = carouselItemView.binding
                val icon = argument as String
                val titleSpriteImg = binding.titleSprite
                // The placeholder shared on OdrIconLoader is created on first use and then reused
                // by later calls.
                if (OdrIconLoader.placeholder == null) {
                    OdrIconLoader.placeholder = OdrPlaceholder()
                }
                if (OdrIconLoader.placeholder != null) {
                    // A new loader is built per call, and its fetch and render listeners are
                    // attached before into() starts loading into the title sprite.
                    val loader = ImageLoaderProvider.create()
                    loader.resource(icon)
                    loader.fetchListener(FetchListener(carouselItemView, titleSpriteImg))
                    loader.renderListener(RenderListener(carouselItemView))
                    loader.into(titleSpriteImg, CallbackDispatcher(carouselItemView, 15))
                }
                // The sprite is made visible as soon as the load has been started, without waiting
                // for either listener.
                binding.titleSprite.visibility = View.VISIBLE
            }
            20 -> {
                // Ref.ObjectRef is Kotlin's mutable box for a captured var, so the animation reads
                // and can replace the same value the caller holds.
                val ref = target as Ref.ObjectRef<*>
                val view = argument as BankingBalanceView
                BankingBalanceView.runSubtitleAnimation(ref, view)
            }
            21 -> {
                val tooltip = argument as Tooltip
                val componentId = tooltip.componentId
                val fragment = target as BaseFragment
                // If no view matches the tooltip's component id, nothing is added.
                val tooltipView = TooltipViewFinder.findTooltipView(fragment, componentId)
                tooltipView?.let {
                    // The balloon is stored under tooltip.id and anchored to the found view, using
                    // that view's context.
                    fragment.tooltips.put(
                        tooltip.id,
                        BalloonTooltip(
                            it.context,
                            it,
                            tooltip.text,
                            ActionDispatcher(fragment, tooltip, 27)
                        )
                    )
                }
            }
            // Case 22 passes the walkthrough response straight to the fragment.
            22 ->  {
                (target as BaseFragment).startWalkThrough(argument as WalkThroughResponse)
            }
            // Case 23 shows a modal with one content page and two buttons taken from an
            // ErrorOdrDataModal; confirm uses the LOUD hierarchy, cancel uses TRANSPARENT, and
            // both labels are string resource ids resolved with getString.
            23 ->  {
                val activity = target as Activity
                val dialog = ModalDialogPresenter(activity)
                dialog.showCardODRModal(ModalODRDialogConfig(
                    contents = listOf(
                        DialogConfigContent(
                            title = (argument as ErrorOdrDataModal).title,
                            body = (argument as ErrorOdrDataModal).subtitle,
                            odrImageName = (argument as ErrorOdrDataModal).odrImageName
                        )
                    ),
                    buttons = listOf(
                        ButtonModalDialogConfig(
                            hierarchy = AndesButtonHierarchy.LOUD,
                            label = activity.getString((argument as ErrorOdrDataModal).confirmButtonText),
                            callback = (argument as ErrorOdrDataModal).onFirstOptionButton,
                            debugId = "primary_button"
                        ),
                        ButtonModalDialogConfig(
                            hierarchy = AndesButtonHierarchy.TRANSPARENT,
                            label = activity.getString((argument as ErrorOdrDataModal).cancelButtonText),
                            callback = (argument as ErrorOdrDataModal).onSecondOptionButton,
                            debugId = "second_button"
                        )
                    ),
                    isDismissable = (argument as ErrorOdrDataModal).isDismissable,
                    onDismiss = (argument as ErrorOdrDataModal).onDismissCallback,
                    onModalShowCallback = (argument as ErrorOdrDataModal).onModalShowCallback,
                    contentVariation = (argument as ErrorOdrDataModal).contentVariation
                ))
            }
            // Case 24 shows a prebuilt card modal config on any Activity.
            24 -> {
                (target as Activity).apply{
                    val dialog = ModalDialogPresenter(this)
                    dialog.showCardModal(argument as ModalDialogConfig)
                }
            }
            // Case 25 shows a prebuilt ODR modal config, but only on an ActionAbstractActivity.
            25 -> {
                (target as ActionAbstractActivity).apply{
                    val dialog = ModalDialogPresenter(this)
                    dialog.showCardODRModal(argument as ModalODRDialogConfig)
                }
            }
            // Case 26 passes only the length of the text, so "1234" gives 4 and visibility depends
            // on how many characters there are, not on the amount.
            26 -> {
                (target as MoneyOutAmount).updateAmountVisibility((argument as String).length)
            }

            // Case 27 hands the argument list to the dashboard unchanged.
            27 -> {
                // The element type is not checked at runtime.
                (target as TransferDashboardActivity).setCoachmarks(argument as List<Nothing>)
            }

            // Case 28 sets up the back camera with preview and image analysis for
            // CardScannerActivity.
            28 -> {
                val cameraProviderFuture = target as ListenableFuture<*>
                cameraProviderFuture.apply {
                    // Future.get() blocks until the provider is ready and rethrows any failure, so
                    // running this case before the future completes would block the calling
                    // thread.
                    val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val preview : Preview = Preview.Builder().build()
                    val activity = argument as CardScannerActivity
                    // The preview draws into the activity's viewFinder surface.
                    preview.setSurfaceProvider(activity.binding.viewFinder.surfaceProvider)
                    // imageAnalysis is assigned before startCardAnalysis() and before binding, so
                    // both use the same instance.
                    activity.imageAnalysis = ImageAnalysis.Builder().build()
                    activity.startCardAnalysis()
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    try {
                        // unbindAll() drops use cases bound earlier, so binding preview and
                        // analysis again does not clash with an earlier binding.
                        cameraProvider.unbindAll()
                        cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageAnalysis)
                    } catch(exc: Exception) {
                        // Any binding failure closes the activity instead of leaving a scanner
                        // screen with no camera.
                        activity.finish()
                    }
                }
            }
            else -> {
                // Repeats case 28 for CardScannerMP3Activity, and also stores a value taken from
                // the bound camera on the activity.
                val cameraProviderFuture = target as ListenableFuture<*>
                cameraProviderFuture.apply {
                    val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val preview : Preview = Preview.Builder().build()
                    val activity = argument as CardScannerMP3Activity
                    preview.setSurfaceProvider(activity.binding.viewFinder.surfaceProvider)
                    activity.imageAnalysis = ImageAnalysis.Builder().build()
                    activity.startCardAnalysis()

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    try {
                        cameraProvider.unbindAll()
                        // The bindToLifecycle result is read through two further member accesses
                        // before it is stored in activity.camera, and an exception there also goes
                        // to the catch below.
                        activity.camera = cameraProvider.bindToLifecycle(
                            activity,
                            cameraSelector,
                            preview,
                            activity.imageAnalysis
                        ).L.Y
                    } catch(exc: Exception) {
                        // As in case 28, a failed setup ends the activity.
                        activity.finish()
                    }
                }
            }
        }
    }
}
