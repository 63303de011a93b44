/*
 * Adapts one object to many listener interfaces by forwarding each callback to the object held in
 * target, after casting it to the type that callback expects. For callbacks shared by several
 * callers (onSuccess, onFailure, shouldShowDrawer), the kind value picks both the cast and the
 * receiving call; the other callbacks ignore kind. A dispatcher must be built with a target whose
 * type matches the callback it will receive, or the cast throws ClassCastException. No state is
 * kept beyond the two constructor values.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.headerV2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.y0
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import okio.buffer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsComposeCallback
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsV2ComposeCallback
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.cx.support.yoshi.meliphone.DynamicFeatureUninstallAction
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback
import com.quanerex.android.discounts.payers.location.view.alert.LocationSettingsResolver
import com.quanerex.android.discounts.payers.location.view.ui.LocationActivity
import com.quanerex.android.drawer.internal.ScrimInsetsFrameLayout
import com.quanerex.android.dynamic.core.UninstallFlowCallback
import com.quanerex.android.everest_canvas.core.base.EventListener
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.facevalidation.api.FVFaceDetectorChecker
import com.quanerex.android.facevalidation.obfuscated.n.FVCustomRecorder
import com.quanerex.android.facevalidation.obfuscated.mapping.FaceDetectionHelper
import com.quanerex.android.facevalidation.obfuscated.mapping.LabelMapper
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.hub_seller.hub_seller.stories.screen.components.StoryHeaderViewHolder
import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour
import com.quanerex.android.instore.amountselection.ui.list.AmountListActivity
import com.quanerex.android.instore.amountselection.ui.manual.ManualAmountActivity
import com.quanerex.android.instore.buyerqr.crypto.BuyerQrLocation
import com.quanerex.android.instore.calculator.ui.CalculatorActivity
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionView
import com.quanerex.android.instore.core.ui.widgets.ActionListener
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.checkout.processor.background.BackgroundTask
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.landing.ui.LandingActivityKT
import com.quanerex.android.instore.landing.ui.LandingView2
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.on.demand.resources.core.render.ResourceRenderer
import com.quanerex.android.on.demand.resources.internal.listener.RenderListener
import com.quanerex.android.permission.PermissionCallback
import com.quanerex.android.wallet.home.sections.carousel.view.CarouselItemView

import java.io.File

import okio.Source

/**
 * Callback shared by several screens; [kind] selects the behaviour for callbacks
 * that serve more than one caller.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : ImageLoadCallback, PermissionCallback, OnApplyWindowInsetsListener, OnSuccessListener<Any?>, OnFailureListener, EventListener.Factory, OnCompleteListener<Any?>, y0, ResourceRenderer, AccessibilityViewCommand, DrawerAware, LocationPermissionView, BackgroundTask, ActionListener {

    /**
     * When the location check finishes, an attached LocationActivity is told that location is on,
     * or is shown the location settings alert. Nothing happens while the view is detached, so a
     * callback that arrives after the activity has gone is ignored.
     */
    override fun onCompleted() {
        val presenter = (target as LocationActivity).getPresenter()
        if (presenter.isViewAttached()) {
            if (presenter.locationStatusChecker.isLocationEnabled()) {
                (presenter.getView() as LocationActivity).onLocationEnabled()
            } else if (presenter.isViewAttached()) {
                val view = presenter.getView() as LocationActivity
                try {
                    // The same activity is passed for both constructor arguments of the resolver.
                    LocationSettingsResolver(view, view).show()
                } catch (e: IllegalStateException) {
                    // The alert can't be shown once the window is gone.
                } catch (e: WindowManager.BadTokenException) {
                    // The alert can't be shown once the window is gone.
                }
            }
        }
    }

    /**
     * The click is tracked first, even when no view is attached. The screen tracking info is null
     * when additionalInfo is null. The link is then opened from the landing view.
     */
    override fun onActionClick(actionDetail: Action) {
        val presenter = (target as LandingActivityKT).getPresenter()
        val additionalInfo = presenter.additionalInfo
        val screenTrackingInfo = additionalInfo?.trackingInfo
        val actionTrackingInfo = actionDetail.trackingInfo
        presenter.tracker.trackActionClick(screenTrackingInfo, actionTrackingInfo, presenter.extraTrackingData)
        val landingView = presenter.getView() as LandingView2?
        if (landingView != null) {
            val link = actionDetail.link
            val keepOnStack = actionDetail.keepOnStack
            val activity = landingView as LandingActivityKT
            try {
                // Uri.parse is lenient, so a link with no matching activity fails only at
                // startActivity, where ActivityNotFoundException is caught.
                val builder = Uri.parse(link).buildUpon()
                val intent: Intent
                // The check uses the URI before session_id is added. Links for which resolveIntent
                // returns a SafeIntent get the current session id appended and are rebuilt as a
                // SafeIntent. Any other link opens through a plain VIEW intent that carries no
                // session id.
                if (IntentUtils.resolveIntent(SafeIntent(activity, builder.build()), activity) is SafeIntent) {
                    builder.appendQueryParameter(
                        "session_id",
                        (SessionManagerUtil.getManager().getRepository() as SessionRepositoryImpl).getSession().sessionId
                    )
                    intent = SafeIntent(activity, builder.build())
                } else {
                    intent = Intent("android.intent.action.VIEW", builder.build())
                }
                intent.addFlags(33554432)
                activity.startActivity(intent)
                val landingPresenter = activity.getPresenter()
                // When keepOnStack is true, the landing activity stays open. When it is null or
                // false, the landing activity is finished after the launch, provided its presenter
                // still has a view.
                if (keepOnStack != null && keepOnStack) {
                    return
                }
                val currentView = landingPresenter.getView() as LandingView2?
                if (currentView != null) {
                    (currentView as LandingActivityKT).finish()
                }
            } catch (e: ActivityNotFoundException) {
                // Only a failed launch reaches this branch, and finish is skipped, so the landing
                // activity stays open while the link and exception are tracked.
                activity.getPresenter().tracker.trackDeepLinkError(link, e)
            }
        }
    }

    /**
     * Only true does anything. The BuyerQrLocation registers itself as its own listener before the
     * provider starts updates. false leaves any running updates untouched.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        val buyerQrLocation = target as BuyerQrLocation
        if (enabled) {
            buyerQrLocation.locationListener = buyerQrLocation
            (buyerQrLocation.locationProvider as ISLocationProviderImpl).startLocationUpdates(buyerQrLocation)
        }
    }

    /**
     * Only the top padding comes from the ui_050m dimension; left, right and bottom are set to
     * zero.
     */
    override fun call() {
        val headerView = target as DetailHeaderV2View
        headerView.binding.headerContainer.setPadding(
            0,
            headerView.resources.getDimensionPixelSize(Dimens.ui_050m), 0, 0
        )
    }

    /**
     * A new event listener is built for each image request, and the target must itself be an
     * EventListener.
     */
    override fun create(imageRequest: ImageRequest): EventListener {
        return ImageLoader.Builder.createEventListener(target as EventListener, imageRequest)
    }

    /**
     * Only renders aimed at the carousel item's background view are applied. Renders for any other
     * view are ignored.
     */
    override fun handleOdrRender(resourceName: String, view: View, render: Source) {
        val carouselView = target as CarouselItemView
        val binding = carouselView.binding
        if (view.id == binding.backgroundView.id) {
            try {
                val bufferedSource = render.buffer()
                // decodeStream returns null for data it cannot decode instead of throwing.
                val bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream())
                val backgroundView = binding.backgroundView
                val context = carouselView.context
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Repeating on the Y axis tiles the bitmap vertically, so a short image fills a
                // taller background.
                drawable.setTileModeY(Shader.TileMode.REPEAT)
                backgroundView.background = drawable
                bufferedSource.close()
            } catch (e: Exception) {
                // Any failure while reading or decoding is reported with the resource name and is
                // not rethrown, so the background keeps its previous value.
                AppMonitoring.errorTracking.addCustomError(Throwable("handlesODRRender: ${resourceName}", e))
            }
        }
    }

    /**
     * Kind 23 routes to AmountListActivity, kind 24 to ManualAmountActivity, and every other kind
     * to CalculatorActivity. Each branch triggers back navigation and returns true in every case.
     */
    override fun shouldShowDrawer(): Boolean {
        val target = this.target
        when (this.kind) {
            23 -> {
                (target as AmountListActivity).onBackPressed()
                return true
            }
            24 -> {
                (target as ManualAmountActivity).onBackPressed()
                return true
            }
            else -> {
                (target as CalculatorActivity).onBackPressed()
                return true
            }
        }
    }

    /**
     * The work is delegated to the shared helper, which receives this dispatcher together with the
     * arguments unchanged.
     */
    override fun renderResource(resourceName: String, view: View, renderGraph: File, renderListener: RenderListener) {
        SharedHelpers.renderFileResource(this, resourceName, view, renderGraph, renderListener)
    }

    /**
     * The received info is passed on to the recorder held in target.
     */
    override fun n(info: SurfaceRequest.g) {
        FVCustomRecorder.onTransformInfo(target as FVCustomRecorder, info)
    }

    /**
     * Every invocation runs the story's close handler and reports the action as handled. The view
     * and arguments are never read.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as StoryHeaderViewHolder.A11yContext).onCloseStoryClicked.invoke()
        return true
    }

    /**
     * The layout's system insets are recorded into its insetRect, and the layout is told whether
     * it needs to draw.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as ScrimInsetsFrameLayout
        // The rectangle is created on first use and reused by later inset passes.
        if (layout.insetRect == null) {
            layout.insetRect = Rect()
        }
        val systemInsets = insets.f(WindowInsetsCompat.l.h())
        layout.insetRect!!.set(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        insets.toString()
        // Drawing is skipped when all four insets are zero or negative, or when there is no inset
        // foreground. For example, insets of 0, 24, 0, 0 with a foreground set keep drawing
        // enabled, while the same insets with no foreground disable it.
        layout.setWillNotDraw(
            systemInsets.left <= 0 && systemInsets.top <= 0 && systemInsets.right <= 0 && systemInsets.bottom <= 0 ||
                layout.insetForeground == null
        )
        ViewCompat.h0(layout)
        // Returning CONSUMED stops these insets from being dispatched further to the layout's
        // children.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The finished task is handed to the helper together with the image proxy held in target.
     */
    override fun onComplete(task: Task<Any?>) {
        FaceDetectionHelper.closeProxy(target as ImageProxy, task)
    }

    /**
     * Kinds 5 and 8 forward the exception to the two uninstall callbacks. Any other kind treats
     * target as an activity and logs the stack trace only while the activity is neither finishing
     * nor destroyed, so a failure on a closed screen is dropped silently.
     */
    override fun onFailure(exception: Exception) {
        when (this.kind) {
            5 -> {
                (target as UninstallFlowCallback).onFailure(exception)
            }
            8 -> {
                (target as DynamicFeatureUninstallAction).onFailure(exception)
            }
            else -> {
                val activity = target as AppCompatActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val stackTrace = exception.stackTrace
                    exception.cause
                    Log.d(stackTrace)
                }
            }
        }
    }

    /**
     * Kinds 4, 6, 7 and 9 make the same FloxActionInvoker call, and kinds 18 and 20 share the
     * ContactsV2ComposeCallback call. Kinds 11, 12 and 17 go through static helpers, and kind 19
     * goes to SwitchLambda. Any unlisted kind, such as 10, falls to SwitchingFunction1.invoke. The
     * result is always passed on unchanged.
     */
    override fun onSuccess(function: Any?) {
        val target = this.target
        when (this.kind) {
            4 -> {
                (target as FloxActionInvoker).invoke(function)
            }
            6 -> {
                (target as FloxActionInvoker).invoke(function)
            }
            7 -> {
                (target as FloxActionInvoker).invoke(function)
            }
            9 -> {
                (target as FloxActionInvoker).invoke(function)
            }
            11 -> {
                FVFaceDetectorChecker.notifyDetectionResult(target as ContactsComposeCallback, function)
            }
            12 -> {
                FaceDetectionHelper.dispatchCallback(target as LabelMapper, function)
            }
            17 -> {
                ShieldInAppUpdatesBehaviour.initUpdateCallback(target as SwitchingFunction1, function)
            }
            18 -> {
                (target as ContactsV2ComposeCallback).invoke(function)
            }
            19 -> {
                (target as SwitchLambda).invoke(function)
            }
            20 -> {
                (target as ContactsV2ComposeCallback).invoke(function)
            }
            else -> {
                (target as SwitchingFunction1).invoke(function)
            }
        }
    }
}
