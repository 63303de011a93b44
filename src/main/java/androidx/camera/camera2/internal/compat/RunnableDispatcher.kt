/*
 * Bundles many unrelated deferred actions behind one Runnable: an integer code picks the action,
 * and four untyped values supply its receiver and arguments. The primary constructor takes the
 * code directly, while the secondary constructor always uses code 8 for drawing vision results.
 * Construction only stores the values. Every cast and call happens in run, so an argument of the
 * wrong type throws a ClassCastException only when the runnable executes, on whatever thread runs
 * it. Codes 0 to 15 each have their own branch, and every other value, including negative ones,
 * falls through to the modal-dialog branch.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.c0
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import com.facebook.appevents.ml.ModelManager
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.advertising.adn.presentation.shops.ShopsRunnable
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.barcode.internal.provider.mlkit.processor.BaseVisionProcessor
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb.ExplodeBombAnimationListener
import com.quanerex.android.cardscomponents.utils.BombAnimationView
import com.quanerex.android.cart.scp.congrats.view.SnackbarState
import com.quanerex.android.ccapcommons.extensions.TextExtensions
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.remedy.adapters.IndexedClickListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.camera.ScannerCamera
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import com.quanerex.android.security.security_ui.presentation.reauth.DeferredAction
import com.quanerex.android.shippingaddress.ShippingAddressPreferences
import com.quanerex.android.shippingaddress.state.ShippingAddressState
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication.AuthenticationClientDecorator
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication.LogoutListener
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.ReadCardButtonAction
import com.mercadopago.payment.flow.fcu.PaymentFlowStrings
import com.mercadopago.selling.utils.extensions.hide
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.Locale

/**
 * Runs one of several deferred actions, chosen by [type], on the captured arguments.
 */
class RunnableDispatcher(
    val type: Int,
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : Runnable {
    /**
     * Chooses a branch by type and casts target and the three arguments to the types that branch
     * needs. Which position holds the receiver differs between branches, so callers must match the
     * layout of the branch they pick.
     */
    override fun run() {
        when (type) {
            // Codes 0 to 2 forward to the callback held in field a of target. Only the method
            // differs: code 0 calls onCaptureCompleted, 1 calls onCaptureProgressed and 2 calls
            // onCaptureFailed, and the session, request and result or failure are passed through
            // unchanged.
            0 -> (target as f.a).a.onCaptureCompleted(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as TotalCaptureResult)
            1 -> (target as f.a).a.onCaptureProgressed(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as CaptureResult)
            2 -> (target as f.a).a.onCaptureFailed(firstArg as CameraCaptureSession, secondArg as CaptureRequest, thirdArg as CaptureFailure)
            3 -> {
                val xVar = firstArg as androidx.camera.core.x
                val map = secondArg as Map<*, *>
                val aVar = thirdArg as CallbackToFutureAdapter.a
                val fVar = target as androidx.camera.core.processing.f
                // Completes the future adapter object in both outcomes. It calls b(null) after J.e
                // returns, or d with the exception if J.e throws a RuntimeException. Errors and
                // other throwables are not caught and escape run.
                try {
                    fVar.J.e(xVar, map)
                    aVar.b(null)
                } catch (e: RuntimeException) {
                    aVar.d(e)
                }
            }
            // Same steps as code 3. Only the class of target differs.
            4 -> {
                val xVar = firstArg as androidx.camera.core.x
                val map = secondArg as Map<*, *>
                val aVar = thirdArg as CallbackToFutureAdapter.a
                val fVar = target as androidx.camera.core.processing.concurrent.f
                try {
                    fVar.J.e(xVar, map)
                    aVar.b(null)
                } catch (e: RuntimeException) {
                    aVar.d(e)
                }
            }
            5 -> {
                val e = target as androidx.camera.view.E
                val surface = firstArg as Surface
                val surfaceFuture = secondArg as CallbackToFutureAdapter.b?
                val surfaceRequest = thirdArg as SurfaceRequest?
                c0.b("TextureViewImpl")
                // Calls a() on any pending value in e.l before clearing it, so a second run finds
                // null and skips that call.
                val pending = e.l
                if (pending != null) {
                    pending.a()
                    e.l = null
                }
                surface.release()
                // Fields g and h are cleared only if they still hold the same instances passed in
                // (identity comparison). If a newer future or request has been stored since, it is
                // left in place.
                if (e.g === surfaceFuture) {
                    e.g = null
                }
                if (e.h === surfaceRequest) {
                    e.h = null
                }
            }
            6 -> {
                // Reads field a of target and passes it, with the other two arguments, to b on
                // firstArg.
                val handler = (target as androidx.media3.exoplayer.source.z).a
                val aVar = firstArg as androidx.media3.exoplayer.source.A
                val vVar = secondArg as androidx.media3.exoplayer.source.v
                val rVar = thirdArg as androidx.media3.exoplayer.source.r
                aVar.b(handler, vVar, rVar)
            }
            7 -> {
                val viewData = target as JSONObject
                val buttonText = firstArg as String
                val listener = secondArg as com.facebook.appevents.suggestedevents.f
                val pathId = thirdArg as String
                // Runs the body only when the check on the listener class returns false. Any
                // throwable escaping the inner block is handed to a.a together with that class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.suggestedevents.f::class.java)) {
                    try {
                        try {
                            val appName = com.facebook.internal.B.j(com.facebook.o.a())
                            // Lowercases the value returned for the app with the default locale.
                            // Both feature builders receive this lowercased form.
                            val lowerAppName = (appName as String).lowercase(Locale.getDefault())
                            val dense = com.facebook.appevents.suggestedevents.a.a(lowerAppName, viewData)
                            val textFeature = com.facebook.appevents.suggestedevents.a.c(buttonText, listener.M, lowerAppName)
                            // Prediction runs only when the dense feature is non-null, and
                            // recording happens only when the model returns an array. Only the
                            // first prediction is used.
                            if (dense != null) {
                                val predictions = ModelManager.f(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(dense), arrayOf(textFeature))
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    com.facebook.appevents.suggestedevents.b.a(pathId, predictedEvent)
                                    // The prediction is stored against pathId whatever its value.
                                    // The second call is skipped only for the exact string
                                    // "other".
                                    if (predictedEvent != "other") {
                                        com.facebook.appevents.suggestedevents.f.a.c(predictedEvent, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(t, com.facebook.appevents.suggestedevents.f::class.java)
                    }
                }
            }
            8 -> {
                val overlay = target as GraphicOverlay
                // Clears the overlay before rendering so graphics from the previous frame are not
                // drawn under the new results. postInvalidate then asks for a redraw, and it may
                // be called from a thread other than the UI thread.
                overlay.clear()
                val frameMetadata = thirdArg as FrameMetadata
                (firstArg as BaseVisionProcessor).renderResults(secondArg, overlay, frameMetadata)
                overlay.postInvalidate()
            }
            9 -> {
                val flox = firstArg as Flox
                val view = secondArg as View
                val brick = thirdArg as FloxBrick
                val safeActivity = flox.safeActivity
                // Does nothing when the Flox instance has no safe activity.
                if (safeActivity != null) {
                    val bombView = view.findViewById<BombAnimationView>(CardsComponentsIds.bombAnimation)
                    // Both values come from the measured height. For example, a height of 200
                    // gives a centre Y of 220 and an end radius of 320. The listener is added
                    // before startExplosion so it is attached when the animation begins.
                    bombView.setCenterY(bombView.measuredHeight + 20)
                    bombView.setEndRadius(bombView.measuredHeight + 120)
                    bombView.customAnimation.addListener(ExplodeBombAnimationListener(safeActivity, flox, brick, bombView))
                    bombView.startExplosion()
                }
            }
            10 -> {
                val snackbarState = target as SnackbarState
                val string = firstArg as String
                val upperCase = (secondArg as String).uppercase(Locale.ROOT)
                // Matching uses uppercase(Locale.ROOT), so it ignores case the same way in every
                // locale. "error" gives ERROR, "Success" gives SUCCESS, and any other text gives
                // NEUTRAL. The duration is mapped the same way: "short" or "long", otherwise
                // NORMAL.
                val enum: AndesSnackbarType = when {
                    upperCase == "ERROR" -> AndesSnackbarType.ERROR
                    upperCase == "SUCCESS" -> AndesSnackbarType.SUCCESS
                    else -> AndesSnackbarType.NEUTRAL
                }
                val upperCase2 = (thirdArg as String).uppercase(Locale.ROOT)
                val enum2: AndesSnackbarDuration = when {
                    upperCase2 == "SHORT" -> AndesSnackbarDuration.SHORT
                    upperCase2 == "LONG" -> AndesSnackbarDuration.LONG
                    else -> AndesSnackbarDuration.NORMAL
                }
                // Builds the snackbar on the state's container view, using that view's context,
                // then calls n() on it.
                AndesSnackbar(snackbarState.containerView.context, snackbarState.containerView, enum, string, enum2).n()
            }
            11 -> {
                val bombAnimationView = target as com.quanerex.android.credits.ui_components.components.views.BombAnimationView
                val str = thirdArg as String
                val context = firstArg as View
                // firstArg is a View, passed where the animation takes a context argument.
                // secondArg supplies the activity.
                bombAnimationView.startLoadingAnimation(context, "", 0, secondArg as AppCompatActivity, false, false, null)
                // Posts to the main looper with zero delay, so the runnable runs on a later
                // main-thread message rather than inside this call.
                Handler(Looper.getMainLooper()).postDelayed(ShopsRunnable(bombAnimationView, str, 26), 0L)
            }
            12 -> {
                val camera = target as ScannerCamera
                val futures = firstArg as com.google.common.util.concurrent.ListenableFuture<*>
                val lifecycleOwner = thirdArg as LifecycleOwner
                try {
                    // get() blocks the calling thread until the provider future completes. The
                    // result, even if null, is stored on the camera before any binding, and
                    // binding happens only when it is non-null.
                    val provider = futures.get() as androidx.camera.lifecycle.ProcessCameraProvider?
                    camera.cameraProvider = provider
                    if (provider != null) {
                        camera.bindCamera(provider, lifecycleOwner)
                    }
                } catch (e2: Exception) {
                    // secondArg is cast only when an exception occurs. The error is reported only
                    // if the flag "camerax_provider_report_enabled" is on, and it defaults to off.
                    val context2 = secondArg as Context
                    if (FeatureFlagChecker.isFeatureEnabled(context2, "camerax_provider_report_enabled", false)) {
                        ScannerCamera.reportProviderError(e2, context2)
                    }
                }
            }
            13 -> {
                val addressPreferences = target as ShippingAddressPreferences
                val addressState = firstArg as ShippingAddressState
                val str2 = secondArg as String
                val str3 = thirdArg as String
                // Saves the state through the preferences object with the two strings, in the
                // order given.
                addressState.save(addressPreferences.sharedPreferences(), str2, str3)
            }
            14 -> {
                val frequencyActivity = target as FrequencyActivity
                val frequency = firstArg as FrequencyResponse.Frequency
                val runnable = thirdArg as (() -> Unit)?
                frequencyActivity.binding.frequencyContainer.setVisibility(8)
                frequencyActivity.binding.modalD0.setVisibility(8)
                val e2 = frequency.detail()
                if (e2 != null) {
                    frequencyActivity.binding.frequencyContainer.setVisibility(0)
                    // The modal view becomes visible only when modalText currently has text.
                    frequencyActivity.binding.modalD0.setVisibility(if (!TextExtensions.hasText(frequencyActivity.binding.modalText.getText())) 8 else 0)
                    setTextOrGone(frequencyActivity.binding.frequencyText, e2.text())
                    setTextOrGone(frequencyActivity.binding.frequencyTitle, e2.title())
                    frequencyActivity.binding.frequencyLink.setContentDescription(e2.action()?.accessibilityText())
                    setTextOrGone(frequencyActivity.binding.frequencyLink, e2.action()?.label())
                    frequencyActivity.binding.frequencyLink.setOnClickListener(IndexedClickListener(15, frequencyActivity, frequency, e2))
                    val coachmark = secondArg as FrequencyResponse.Coachmark?
                    if (coachmark?.steps() != null) {
                        coachmark.steps()?.forEach { steps ->
                            if (!steps.id().isNullOrEmpty()) {
                                val title = steps.title() ?: ""
                                val description = steps.description() ?: ""
                                val buttonText = steps.buttonText() ?: ""
                                val constraintLayout = if (steps.id() == "recurrence_limit_banner") frequencyActivity.binding.frequencyContainer else null
                                if (constraintLayout != null) {
                                    val styleName = steps.style()?.uppercase(Locale.ROOT)
                                    // The style is compared without regard to case against the
                                    // RECTANGLE and CIRCLE values. A null or unknown style falls
                                    // back to RECTANGLE.
                                    val coachmarkStyle = if (styleName == FrequencyResponse.Coachmark.Steps.StepsStyle.RECTANGLE.value.uppercase(Locale.ROOT)) AndesWalkthroughCoachmarkStyle.RECTANGLE else if (styleName == FrequencyResponse.Coachmark.Steps.StepsStyle.CIRCLE.value.uppercase(Locale.ROOT)) AndesWalkthroughCoachmarkStyle.CIRCLE else AndesWalkthroughCoachmarkStyle.RECTANGLE
                                    // Steps are appended to the activity's existing coachmarkSteps
                                    // list, which this branch does not clear.
                                    frequencyActivity.coachmarkSteps.add(AndesWalkthroughCoachmarkStep(title, description, buttonText, constraintLayout, coachmarkStyle, false))
                                }
                            }
                        }
                        // The coachmark is built and tracked only if at least one step is in the
                        // list. Showing it is queued on the container view's message queue instead
                        // of happening right away.
                        if (frequencyActivity.coachmarkSteps.isNotEmpty()) {
                            val andesScrollessWalkthroughCoachmark = AndesScrollessWalkthroughCoachmark(frequencyActivity.coachmarkSteps, frequencyActivity.binding.root, DependencyProvider(3))
                            val coachmarkScrollessView = CoachmarkScrollessView.Builder(frequencyActivity, andesScrollessWalkthroughCoachmark)
                            frequencyActivity.binding.frequencyContainer.post(DeferredAction(coachmarkScrollessView, 3))
                            frequencyActivity.track(TrackFactory.create("/transfer/frequency/coachmark", null))
                        }
                    }
                }
                // Reached whether or not a detail was present, so the shimmer is always hidden and
                // the optional callback is invoked last.
                frequencyActivity.binding.shimmer.hideShimmer()
                frequencyActivity.binding.shimmer.hide()
                runnable?.invoke()
            }
            15 -> {
                val decorator = target as AuthenticationClientDecorator
                // Passes the request, listener, the decorator's context and the response to
                // logoutAsync.
                AuthenticationFacade.logoutAsync(firstArg as Request, secondArg as LogoutListener, decorator.context, thirdArg as Response)
            }
            else -> {
                val idealReadCardActivity = target as IdealReadCardActivity
                val dialogTitle = secondArg as String
                // The options array needs at least two entries. Element 0 and element 1 fill the
                // dialog content with the title, and a shorter array throws
                // ArrayIndexOutOfBoundsException.
                val options = firstArg as Array<String>
                val andesModalCardContentVariation = thirdArg as AndesModalCardContentVariation
                // Shows a single primary button labelled with the try-again string, whose click
                // action is built from the activity.
                ModalDialogPresenter(idealReadCardActivity).show(ModalODRDialogConfig(listOf(DialogConfigContent(options[0], options[1], dialogTitle)), listOf(ButtonModalDialogConfig(text = idealReadCardActivity.getString(PaymentFlowStrings.core_try_again_button), onClick = ReadCardButtonAction(idealReadCardActivity, 0), type = "primary_button")), contentVariation = andesModalCardContentVariation))
            }
        }
    }

    /**
     * Always maps to code 8, with target set to the overlay, firstArg to the processor, secondArg
     * to the results object and thirdArg to the frame metadata, matching the casts in that branch.
     */
    constructor(overlay: GraphicOverlay, baseVisionProcessor: BaseVisionProcessor, obj: Any?, frameMetadata: FrameMetadata, image: com.google.mlkit.vision.common.InputImage?) : this(8, overlay, baseVisionProcessor, obj, frameMetadata)
}
