/*
 * Runs many unrelated deferred UI tasks through one Runnable: the integer action picks a branch,
 * and that branch casts the untyped target and payload to the types it needs. A caller builds an
 * instance with a matching target, payload and action, then hands it to a Handler or a view's post
 * queue, and run does all its work synchronously when it is executed. Most branches touch views,
 * animators or activities, and Android requires that on the main thread. A target or payload of
 * the wrong type for its action fails with ClassCastException at the first cast. Branch 17 chains
 * into branch 18 by posting a new instance built through the secondary constructor.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.H
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSDKStatus
import com.google.android.gms.common.api.ResolvableApiException
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.commons.data.dispatcher.ActionPublisher
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.DashboardCallback
import com.quanerex.android.dami_ui_components.utils.CountingLiveData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoCvvCircleProgressBar
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorMessageAnimator
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsSelectorMessageLayoutBinding
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.discounts.payers.home.view.ui.HomeRefreshRunnable
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.discounts.payers.vsp.ui.items.VSPCarouselDelegate
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorReportBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.ui.FailureScreenView
import com.quanerex.android.errorhandler.v2.ui.configuration.FailureScreenConfiguration
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResultFailure
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.liveness_detection.liveness.compose.activities.ActivityActionHandler
import com.quanerex.android.instore.core.location.ui.EnableLocationActivity
import com.quanerex.android.instore.core.location.ui.EnableLocationPresenter
import com.quanerex.android.instore.framework.ui.accessibility.ContentAccessibilityDelegate
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.ask.typification.TypificationView
import com.quanerex.android.instore.reviews.ask.typification.tags.TypificationTagsView
import com.quanerex.android.instore.reviews.retrieve.domain.model.Content
import com.quanerex.android.instore.reviews.retrieve.domain.model.TypificationTagsModel
import com.quanerex.android.instore.scanner.ui.FrameScannerActivity
import com.quanerex.android.instore.scanner.ui.scannerproxy.ScannerPaddingController
import com.quanerex.android.liveness_detection.liveness.activities.AbstractActivity
import com.quanerex.android.liveness_detection.liveness.activities.AbstractLivenessActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.ComposeActivityActionHandler
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import com.quanerex.android.liveness_detection.liveness.models.dto.LivenessStepViewModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.dispatcher.data.AuthEventDispatcher
import com.quanerex.android.login.listeners.LoginLoadingListener
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingCarouselBinding
import com.quanerex.android.maxwell_integrations.components.fab.ui.FabLayoutCalculator
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroCallbackAdapter
import com.quanerex.android.mercadopago_login.login.widgets.TapeControllerView
import com.quanerex.android.mp_search.widgets.searchbar.view.ActionClickListener
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.SwitchedSupplierFunction
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.error.NfcErrorViewBuilder
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.TokenSnackbar
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain.NfcCardCreationModel
import com.quanerex.android.nfcpayments.flows.nfcCardCreation.presentation.view.NfcCardCreationActivity
import com.quanerex.android.nfcpayments.flows.util.AccessibilityRoleDelegate
import com.quanerex.android.nfcpayments.flows.util.ActivityUiHelper
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction
import com.quanerex.android.on.demand.resources.internal.action.ViewResourceAction
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.RetryActionListener
import com.quanerex.android.remedies.exceptions.IVCheckStepNetworkException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred UI actions, selected by [action], on [target] with [payload].
 */
class UiActionRunnable(
    val target: Any?,
    val payload: Any?,
    val action: Int) : Runnable {

    /**
     * Swaps the argument order so the listener becomes target and the event name becomes payload,
     * and fixes action to 18, so running it publishes the finish event; branch 17 uses it that
     * way.
     */
    constructor(event: String, listener: LoginLoadingListener) : this(listener, event, 18)

    /**
     * Every action value outside 0 to 28, negatives included, falls to the else branch, which
     * expects a remedies AbstractActivity target and an IVCheckStepNetworkException payload.
     */
    override
    fun run() {
        when (action) {
            0 -> {
                val activity = target as EditReasonBottomSheetFragment
                val viewModel = activity.reasonPresenter
                // A null presenter skips the call through the safe call; the payload must be a
                // String even then, because the cast runs first.
                viewModel?.success(payload as String)
            }
            1 -> {
                val sub = target as CountingLiveData
                // Hands the payload unchanged, null included, to the static delivery method
                // together with the instance it belongs to.
                CountingLiveData.deliverValue(sub, payload)
            }
            2 -> {
                val activity = target as CardInfoCvvCircleProgressBar
                // The payload is a mutable IntRef, so the progress applied is the element's value
                // when this runs, not when the runnable was built; later writes by the caller
                // before execution are picked up.
                val value = payload as Ref.IntRef
                activity.progress = value.element
            }
            3 -> {
                val view = payload as CardsSelectorMessageLayoutBinding
                val target = target as SelectorMessageAnimator
                val constraintLayout = view.clSelectorMessageLayout
                val layoutParams = constraintLayout.layoutParams
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // mode keeps the tallest height seen so far and only grows: with mode 120, a
                // measured height of 90 keeps 120 and 150 raises it to 150, while 0 (not yet
                // measured) is ignored.
                var maxOfLayoutHeight = target.mode
                val measuredHeight = constraintLayout.measuredHeight
                if (measuredHeight > 0) {
                    maxOfLayoutHeight = maxOf(maxOfLayoutHeight, measuredHeight)
                }
                target.mode = maxOfLayoutHeight
                val animSet = AnimatorSet()
                val alphaAnim = ObjectAnimator.ofFloat<View>(constraintLayout, View.ALPHA, 1f)
                val translationYAnim =
                    ObjectAnimator.ofFloat<View>(constraintLayout, View.TRANSLATION_Y, 0f)
                // The height animates from 0 up to that stored maximum, so a message that once
                // measured taller still opens to the taller size.
                val heightAnim = ValueAnimator.ofInt(0, maxOfLayoutHeight)
                heightAnim.addUpdateListener(H(marginLayoutParams, constraintLayout, 5))
                // Fade to full alpha, slide back to zero translation and height growth all play
                // together over 500 ms with an accelerate-decelerate curve.
                animSet.playTogether(alphaAnim, translationYAnim, heightAnim)
                animSet.duration = 500
                animSet.interpolator = AccelerateDecelerateInterpolator()
                animSet.start()
                // Top and bottom margins are animated outside the AnimatorSet, from 0 to their
                // current values, so their timing is governed by animateMargin, not by the 500 ms
                // set.
                SelectorMessageAnimator.animateMargin(constraintLayout, true, 0, marginLayoutParams.topMargin)
                SelectorMessageAnimator.animateMargin(constraintLayout, false, 0, marginLayoutParams.bottomMargin)
            }
            4 -> {
                val activity = target as HomeActivity
                val homeViewModel = activity.viewModel as HomeViewModel
                val horizontalOffset = activity.binding.recyclerView.computeVerticalScrollOffset()
                val numItems = activity.layoutManager.T()
                val firstVisiblePos = activity.layoutManager.i1()
                // Reports the recycler's vertical scroll offset, a fixed 0, and two values read
                // from the layout manager to the view model before impressions are sent.
                homeViewModel.onScrolledEvent(horizontalOffset, 0, numItems, firstVisiblePos)
                activity.sendPrints()
                val itemsList = payload as List<ItemModel>?
                var shouldUpdate = false
                // A null list leaves shouldUpdate false, but an empty non-null list throws
                // IndexOutOfBoundsException at get(0).
                val firstItem = itemsList?.get(0)
                // An update is requested only when filters changed and the first item is a banner,
                // compared by the ItemType ordinal.
                if (activity.filtersUpdated
                    && firstItem != null
                    && firstItem.getItemType() == ItemType.BANNER.ordinal) {
                    shouldUpdate = true
                }
                // Posting to the recycler's queue defers the refresh until after work already
                // queued on that view.
                activity.binding.recyclerView.post(HomeRefreshRunnable(shouldUpdate, activity))
            }
            5 -> {
                val operation = payload as VSPCarouselDelegate.PendingCartOperation
                val activity = target as VSPCarouselDelegate
                // Both maps are cleared for the item id; the operation executed is whatever is
                // currently stored under that id, which may differ from the payload, and nothing
                // runs if that entry was already removed.
                activity.pendingRunnables.remove(operation.itemId)
                val pendingOp = activity.pendingOperations.remove(operation.itemId) as VSPCarouselDelegate.PendingCartOperation?
                if (pendingOp != null) {
                    activity.executeOperation(pendingOp)
                }
            }
            6 -> {
                val buttonConf = payload as FailureScreenConfiguration
                val listener = target as FailureScreenView
                // The callback exists only while the button group is enabled; otherwise it is
                // cleared to null and the invoke below is skipped.
                listener.actionCallback = if (buttonConf.buttonGroup.enabled) {
                    DashboardCallback(listener, 18)
                } else {
                    null
                }
                listener.actionCallback?.invoke(0)
            }
            7 -> {
                val activity = target as ChallengeResultFailure
                val value = payload as ByteArray
                // Hands the raw bytes to the static handler along with the instance they belong
                // to.
                ChallengeResultFailure.handleChallengeBytes(activity, value)
            }
            8 -> {
                val view = target as FrameLayout
                val value = payload as ComposeView
                // Detaches the Compose view from its frame; if it is not a child of that frame,
                // ViewGroup.removeView leaves the frame unchanged.
                view.removeView(value)
            }
            9 -> {
                val intent = payload as Intent
                val activity = (target as Flox).getSafeActivity()
                // A null, finishing or destroyed activity drops the intent without starting
                // anything.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.startActivity(intent)
                }
            }
            10 -> {
                val enableLocationActivity = target as EnableLocationActivity
                val geolocationError = payload as GeolocationError
                val exception = geolocationError.exception
                // Only resolvable API exceptions are acted on; any other geolocation error is
                // ignored here.
                if (exception is ResolvableApiException) {
                    try {
                        // Request code 1 is what the activity receives back in its result callback
                        // after the resolution dialog.
                        exception.startResolutionForResult(enableLocationActivity, 1)
                    } catch (e: IntentSender.SendIntentException) {
                        val presenter = enableLocationActivity.presenter
                        presenter as EnableLocationPresenter
                        presenter.tracker.sendFriction(
                            "screen", "/ask_device_permission/location",
                            e.message, "show_modal_google_location_error",
                            "user", ConcurrentHashMap())
                    }
                }
            }
            11 -> {
                val viewProduct = target as View
                val contentDescription = payload as String
                val delegate = ContentAccessibilityDelegate(contentDescription)
                // Replaces any delegate already set on the view with one carrying the payload
                // text.
                viewProduct.accessibilityDelegate = delegate
            }
            12 -> {
                val content = payload as Content
                // The view to fill is reached through the target's presenter, not the target
                // itself.
                val layout = (target as TypificationView).presenter.view as TypificationView
                val tagsLayout = layout.binding.tagsView.binding.root as TypificationTagsView
                // Old tags are cleared first so repeated runs replace the tag list instead of
                // appending to it.
                tagsLayout.removeAllViews()
                val labelText = content.title
                // Title and subtitle are each shown with their text when non-null and hidden with
                // GONE when null.
                if (labelText != null) {
                    layout.binding.titleTextView.text = labelText
                    layout.binding.titleTextView.visibility = View.VISIBLE
                } else {
                    layout.binding.titleTextView.visibility = View.GONE
                }
                val subtitleText = content.subtitle
                if (subtitleText != null) {
                    layout.binding.subtitleTextView.text = subtitleText
                    layout.binding.subtitleTextView.visibility = View.VISIBLE
                } else {
                    layout.binding.subtitleTextView.visibility = View.GONE
                }

                val tagsList = content.tags
                layout.binding.tagsView.setup(TypificationTagsModel(tagsList))
                layout.binding.titleTextView.visibility = View.VISIBLE
                // The entry animation plays on the whole layout after its content is filled.
                val animation = AnimationUtils.loadAnimation(layout.context, R.anim.instore_review_child_animation)
                layout.startAnimation(animation)
            }
            13 -> {
                val messages = payload as List<String>
                val ghostContainer = (target as FrameScannerActivity).getScannerProxy() as ScannerPaddingController
                // If the proxy has no scanner view, the messages are dropped.
                ghostContainer.scannerView?.setDynamicMessages(messages)
            }
            14 -> {
                val activity = target as AbstractActivity
                val rootView = activity.getRootView()
                // With no root view, nothing is shown and the exception is not surfaced.
                if (rootView != null) {
                    val btnListener = ActivityActionHandler(activity, 24)
                    val bioException = payload as BioException
                    activity.errorHandlerUtils.showBioError(rootView, btnListener, bioException)
                }
            }
            15 -> {
                val activity = target as AbstractLivenessActivity
                // If the SDK is initialized, the step's on-ready action runs now; otherwise the
                // presenter moves to WAITING instead of starting the step.
                if (FaceTecSDK.getStatus(activity.applicationContext) == FaceTecSDKStatus.INITIALIZED) {
                    val extras = (payload as LivenessStepViewModel).startOnReadyAction
                    activity.executeButtonAction(extras)
                } else {
                    val presenter = activity.presenter
                    presenter as AbstractLivenessPresenter
                    presenter.updateState(AbstractLivenessPresenter.State.WAITING)
                }
            }
            16 -> {
                val activity = target as LDLivenessAndesXActivity
                val binding = activity.binding
                // Without a binding there is no container for the error view, so the activity is
                // finished.
                if (binding != null) {
                    val parent = binding.ldLivenessActivityRoot
                    val btnListener = ComposeActivityActionHandler(activity, 5)
                    val bioException = payload as BioException
                    activity.errorHandlerUtils.showBioError(parent, btnListener, bioException)
                } else {
                    activity.finish()
                }
            }
            17 -> {
                val listener = target as LoginLoadingListener
                with(listener.spinnerHandler) {
                    // The spinner is dismissed before the error snackbar is shown on the same
                    // content view.
                    dismiss(listener.contentView)
                    listener.snackbarHandler.showError(listener.contentView, payload as LoginRequestException)
                }

                // The cancelled event name depends on showSpinner and is published through branch
                // 18, posted to the main looper so it runs after the current message.
                val event = if (listener.showSpinner) "transactional_cancelled" else "login_cancelled"
                Handler(Looper.getMainLooper()).post(UiActionRunnable(event, listener))
            }
            18 -> {
                // The incoming name is stored as event_type, while the published name again
                // depends on showSpinner: from branch 17 with showSpinner true, event_type is
                // transactional_cancelled and the event is transactional_finish.
                val finish = payload as String
                val data = Bundle()
                data.putCharSequence("event_type", finish)
                val listener = target as LoginLoadingListener
                val event = if (listener.showSpinner) "transactional_finish" else "login_finish"
                // The same bundle is published and then dispatched on the auth event topic.
                ActionPublisher.publish(event, data)
                (listener.dispatcherProxy as AuthEventDispatcher).dispatch("auth_event_topic", data)
            }
            19 -> {
                // The payload is one-based: 5 scrolls to adapter index 4; a null payload throws
                // NullPointerException at the non-null assertion.
                val position = payload as Int?
                (target as RecyclerView).scrollToPosition(position!! - 1)
            }
            20 -> {
                val positions = payload as LinearLayout
                val host = (target as CrossSellingCarouselBinding).horizontalScrollView
                // Scrolls to the payload layout's position inside its parent, truncated to whole
                // pixels: x 240.7 scrolls to 240.
                host.scrollTo(positions.x.toInt(), positions.y.toInt())
            }
            21 -> {
                val layoutManager = target as FabLayoutCalculator
                // The pivot sits at half the icon size in pixels, so the icon turns about its
                // center: a 48 dp icon at density 2 gives 96 px and a pivot of 48.
                val halfSize = layoutManager.dpToPx(layoutManager.config.iconSize) / 2f

                val childView = payload as ImageView
                childView.pivotX = halfSize
                childView.pivotY = halfSize
                // One full turn over three seconds at constant speed; repeatCount 0 makes it play
                // once.
                ObjectAnimator.ofFloat(childView, "rotation", 0f, 360f).apply {
                    duration = 3000
                    repeatCount = 0
                    interpolator = LinearInterpolator()
                }.start()
            }
            22 -> {
                val listener = (target as TapeControllerView).onTouchTap

                // With no tap listener nothing happens; a listener of any other type than the
                // adapter fails at the cast.
                if (listener != null) {
                    val adapter = listener as StoriesIntroCallbackAdapter
                    adapter.host.binding.storiesView.next()
                }
            }
            23 -> {
                val error = payload as Throwable
                val activity = target as BaseActivity
                // Loading and content are hidden before the error container is shown, so only the
                // error view remains visible.
                activity.loadingView.visibility = View.GONE
                activity.layoutView.visibility = View.GONE
                activity.errorViewContainer.visibility = View.VISIBLE
                // Error content is derived from the throwable and bound with the activity's local
                // class name.
                val nfcFlowErrorData = NfcErrorViewBuilder.fromThrowable(error)
                NfcErrorViewBuilder.bind(activity.baseErrorView, nfcFlowErrorData, activity.localClassName, SwitchedSupplierFunction(activity, 1))
                activity.errorViewLeftButton.setOnClickListener(ActionClickListener(activity, 6))
                // The window is refreshed after the visibility changes and bindings above.
                ActivityUiHelper.refreshWindow(activity)
            }
            24 -> {
                val hubActivity = target as HubActivity
                // The hub message is hidden even when no snackbar follows.
                hubActivity.hubAndesMessage.visibility = View.GONE
                // A null payload shows no snackbar; otherwise one is built from its type and
                // message with a short duration, and n is called on it.
                val tokenSnackbar = payload as TokenSnackbar?
                tokenSnackbar?.let { tokenMessage ->
                    AndesSnackbar( hubActivity.applicationContext, hubActivity.layoutView,
                        tokenMessage.type, tokenMessage.message, AndesSnackbarDuration.SHORT).n()
                }
            }
            25 -> {
                val nfcCardCreationActivity = target as NfcCardCreationActivity
                val model = payload as NfcCardCreationModel
                // The same title is used for the visible text and for the accessibility delegate
                // attached to that text view.
                nfcCardCreationActivity.cardHoldTitleTextView.text = model.title
                ViewCompat.q0(nfcCardCreationActivity.cardHoldTitleTextView, AccessibilityRoleDelegate(true, model.title, "andes_text"))
                // The hold animation loads only when the model has an animation id; the view is
                // tracked in either case.
                model.animationId?.let {
                    nfcCardCreationActivity.canvasAnimationNfcCardHold.load(CanvasResource.Odr(it))
                }
                NfcTracker.trackView(model.trackModel)
            }
            // Hides the target group and shows the payload activity's secondary view when it has
            // one; this payload BaseActivity is the push provisioning type, not the one imported
            // for branch 23.
            26 -> {
                (target as ViewGroup).visibility = View.GONE
                val root = payload as com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
                root.secondaryView?.visibility = View.VISIBLE
            }
            27 -> {
                val interaction = target as ViewResourceAction
                val code = interaction.resource.key
                val view = payload as View
                // Renders the resource's key into the payload view with the action's own renderer.
                interaction.renderer.render(view, code)
            }
            28 -> {
                // The payload action runs against the target pipeline.
                val pipeline = target as ResourcePipeline
                (payload as PipelineAction).execute(pipeline)
            }
            else -> {
                val controller = target as com.quanerex.android.remedies.activities.AbstractActivity
                val layout = controller.getRootLayout()
                // The retry listener is built around the same controller whose root layout hosts
                // the error screen.
                val retryListener = RetryActionListener(controller, 9)
                val networkException = payload as IVCheckStepNetworkException
                // errorValue must be numeric text; anything else throws NumberFormatException
                // before any error is shown.
                val errorCode = Integer.parseInt(networkException.errorValue)
                val screen = networkException.screen
                // The report uses the IVX code, the parsed error code and the exception's screen,
                // and the retry listener is attached as the screen action.
                ErrorHandler.showError(
                    layout,
                    networkException,
                    ErrorReportBuilder("IVX", errorCode, screen).build(),
                    ScreenAction(action = retryListener)
                )
            }
        }
    }
}
