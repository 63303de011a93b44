/*
 * Runs one of several posted tasks chosen by an integer type, reading the same three stored values
 * (target, argument, flag) with a different meaning in each branch. Type 0 re-registers a listener
 * through the target's fields and settles a future completer, failing it when the target is
 * inactive. Type 1 hands its flag and completer to the target, type 2 writes a messaging
 * preference and adjusts notification handling under the flag, and type 3 reports a ready
 * provider. Types 4 and 5 finish FaceTec SDK initialization for two liveness activities. On
 * success they apply customization and start the view; on failure they show an unsupported-device
 * page, retry a limited number of times, or report an error.
 */
package androidx.camera.camera2.internal

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSDKStatus
import com.google.android.gms.tasks.j
import com.google.common.util.concurrent.ListenableFuture
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.facevalidation.obfuscated.validation.FaceValidationHelper
import com.quanerex.android.liveness_detection.liveness.activities.AbstractLivenessActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.databinding.LdLivenessActivityBinding
import com.quanerex.android.liveness_detection.liveness.exceptions.GetStatusFaceTecException
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.utils.AnimationsUtils
import com.quanerex.android.liveness_detection.liveness.utils.DesignCustomizationMapper
import com.quanerex.android.liveness_detection.liveness.utils.ErrorTracker
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecStrings
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter

/** Runs one of several deferred tasks, selected by [type]. */
class B0(
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean,
    private val type: Int
) : Runnable {

    /**
     * Same as the primary constructor with flag and argument swapped in the parameter list; for
     * example B0(t, true, a, 1) stores the same fields as B0(t, a, true, 1).
     */
    constructor(target: Any?, flag: Boolean, argument: Any?, type: Int) : this(target, argument, flag, type)

    /**
     * Typed entry point for the liveness branches: the activity becomes target and the SDK status
     * becomes argument, matching the casts made in types 4 and 5.
     */
    constructor(flag: Boolean, activity: AbstractActivity?, status: FaceTecSDKStatus?, type: Int) :
        this(activity, status, flag, type)

    /**
     * Each branch casts target and argument to what it expects; a mismatch on a plain type throws
     * ClassCastException at the cast, while the generic casts to Completer and j are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each value of type picks exactly one branch; every value outside 0 to 5 falls through to
        // the else branch, which passes flag, argument as a nullable String, and null to the
        // adapter's transaction listener.
        when (type) {
            0 -> {
                val control = target as E0
                val enabled = flag
                val completer = argument as CallbackToFutureAdapter.Completer<Void>
                val cameraControl = control.a
                val previousListener = control.u
                // The listener saved in u by an earlier run is removed before u is overwritten
                // below, so it is not left registered with no reference kept to it; this removal
                // and the update of t happen even when d is false.
                cameraControl.b.a.remove(previousListener)
                control.t = enabled
                // When d is false the completer is failed at once and no new listener is
                // registered, so the caller's future completes exceptionally.
                if (!control.d) {
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val sessionUpdateId = control.a.A()
                    // The new listener is built from the control, the value returned by A() and
                    // the completer, and is stored in u so that the next run of this branch can
                    // remove it.
                    val listener = x0(control, sessionUpdateId, completer)
                    control.u = listener
                    control.a.p(listener)
                }
            }

            1 -> {
                val control = target as a1
                val completer = argument as CallbackToFutureAdapter.Completer<Void>
                // The flag and completer are forwarded unchanged; this branch does no checks of
                // its own.
                control.a(flag, completer)
            }

            2 -> {
                val context = target as Context
                val completionSource = argument as j<Void>
                try {
                    // Preference and notification work happens only when the calling uid equals
                    // this app's uid; otherwise the package name is read and the value is
                    // discarded.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        context.packageName
                    } else {
                        val applicationContext = context.applicationContext
                        // Falls back to the given context when applicationContext is null; mode 0
                        // is Context.MODE_PRIVATE.
                        val editor = (applicationContext ?: context)
                            .getSharedPreferences("com.google.firebase.messaging", 0)
                            .edit()
                        // The marker is written with apply(), which updates the in-memory
                        // preferences at once and writes to disk in the background, before the
                        // notification calls are made.
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        // With flag true the first call always runs; with flag false the second
                        // runs only when the current notification delegate is the Google Play
                        // services package, and otherwise nothing changes.
                        if (flag) {
                            com.bugsnag.android.a.q(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            com.bugsnag.android.a.C(notificationManager)
                        }
                    }
                } finally {
                    // Called in finally so the completion source is settled with null whether the
                    // uid check passes or fails, or the preference and notification steps throw.
                    completionSource.d(null)
                }
            }

            // Forwards the helper, the future and the flag to the static onProviderReady handler;
            // the future's element type is left unchecked here.
            3 -> FaceValidationHelper.onProviderReady(
                target as FaceValidationHelper,
                argument as ListenableFuture<*>,
                flag
            )

            4 -> {
                val activity = target as AbstractLivenessActivity
                // flag true means SDK initialization succeeded and argument is not read; flag
                // false means it failed and argument carries the status.
                if (flag) {
                    val presenter = activity.getPresenter() as AbstractLivenessPresenter<*>
                    // context stays null when the presenter has no view, and that null is passed
                    // into every apply call that takes a context.
                    val context = (presenter.getView() as LivenessView?)?.getContext()
                    val model = presenter.model as CustomizationModel
                    val mapper = presenter.designCustomizationMapper
                    val designCustomization = model.designCustomization
                    val designLowLightCustomization = model.designLowLightCustomization
                    val designDynamicDimmingCustomization = model.designDynamicDimmingCustomization
                    val defaultCustomization = mapper.defaultCustomization
                    // A null primary design leaves the mapper's default customization as it
                    // already is; each non-null design is applied by field group in the same order
                    // for all three targets.
                    if (designCustomization != null) {
                        DesignCustomizationMapper.applyCancelButton(defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyFrame(defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applySecurityWatermark(defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyOverlay(defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyFeedback(context, defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyOval(defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyGuidance(context, defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyResultScreen(context, defaultCustomization, designCustomization)
                        DesignCustomizationMapper.applyVocalGuidance(context, defaultCustomization, designCustomization)
                    }
                    if (designLowLightCustomization != null) {
                        DesignCustomizationMapper.applyCancelButton(mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyFrame(mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applySecurityWatermark(mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyOverlay(mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyFeedback(context, mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyOval(mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyGuidance(context, mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyResultScreen(context, mapper.secondaryCustomization, designLowLightCustomization)
                        DesignCustomizationMapper.applyVocalGuidance(context, mapper.secondaryCustomization, designLowLightCustomization)
                    } else {
                        // With no low-light design the low-light slot is set to the default
                        // customization, so the SDK gets the default styling for low light too;
                        // the tertiary slot below follows the same rule.
                        mapper.secondaryCustomization = defaultCustomization
                    }
                    if (designDynamicDimmingCustomization != null) {
                        DesignCustomizationMapper.applyCancelButton(mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyFrame(mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applySecurityWatermark(mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyOverlay(mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyFeedback(context, mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyOval(mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyGuidance(context, mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyResultScreen(context, mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                        DesignCustomizationMapper.applyVocalGuidance(context, mapper.tertiaryCustomization, designDynamicDimmingCustomization)
                    } else {
                        mapper.tertiaryCustomization = defaultCustomization
                    }
                    // Branding is switched off after every apply call, so no mapping step can turn
                    // it back on before the three customizations reach the SDK.
                    defaultCustomization.overlayCustomization.showBrandingImage = false
                    mapper.secondaryCustomization.overlayCustomization.showBrandingImage = false
                    mapper.tertiaryCustomization.overlayCustomization.showBrandingImage = false
                    // The three setters run only after all mapping is finished, so the SDK is
                    // handed objects whose mapping is complete.
                    FaceTecSDK.setCustomization(defaultCustomization)
                    FaceTecSDK.setLowLightCustomization(mapper.secondaryCustomization)
                    FaceTecSDK.setDynamicDimmingCustomization(mapper.tertiaryCustomization)

                    // FaceTec strings substitution
                    val stringsContext = (presenter.getView() as LivenessView?)?.getContext()
                    // Strings are substituted after the visual customizations are set and before
                    // the view is told to start, using the view's context, which may be null, and
                    // the model's liveness value.
                    val liveness = (presenter.model as CustomizationModel).liveness
                    FaceTecStrings.applyDynamicStrings(stringsContext, liveness)

                    (presenter.getView() as LivenessView?)?.startWhenReady()
                } else {
                    val status = argument as FaceTecSDKStatus?
                    if (FaceTecSDKStatus.DEVICE_NOT_SUPPORTED == status) {
                        // Device-not-supported is terminal here: the presenter state is set, a
                        // frustration page is scheduled and the footer buttons fade out, passing
                        // 1000L to both calls, with no retry.
                        val presenter = activity.getPresenter() as AbstractLivenessPresenter<*>
                        presenter.state = AbstractLivenessPresenter.State.DEVICE_NOT_SUPPORTED
                        (presenter.getView() as LivenessView?)?.scheduleFrustrationPage(1000L)
                        val tracker = presenter.getTracker() as InitializationTracker
                        // Only this status records a tracked view; the other failures go through
                        // ErrorTracker instead.
                        tracker.trackView(tracker.deviceNotSupportedPath)
                        val footerButtonsContainer =
                            (activity.getBinding() as LdLivenessActivityBinding).ldFooterButtonsContainer
                        AnimationsUtils.fadeOut(1000L, footerButtonsContainer)
                    } else {
                        // Every status other than DEVICE_NOT_SUPPORTED lands here, and !! requires
                        // it to be non-null.
                        val failedStatus = status!!
                        // Retry initialization a limited number of times when the key is rejected
                        if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_error_bio17_enabled", false) &&
                            (failedStatus == FaceTecSDKStatus.KEY_EXPIRED_OR_INVALID ||
                                failedStatus == FaceTecSDKStatus.ENCRYPTION_KEY_INVALID) &&
                            activity.retryCount < 3
                        ) {
                            // A retry needs the feature flag on, a key-related status and
                            // retryCount below 3: with retryCount at 0, 1 and 2 the SDK is
                            // deinitialized and initialization restarts. That allows at most three
                            // retries; a fourth rejection, seen with retryCount 3, falls to the
                            // error path.
                            FaceTecSDK.deinitialize()
                            // retryCount is incremented before initializeFaceTec, so a failure
                            // reported during that call already sees the new count.
                            activity.retryCount++
                            activity.initializeFaceTec()
                        } else {
                            // Any other failure, including key errors once retries run out or
                            // while the flag is off, is wrapped with the status and the activity's
                            // simple class name. It is reported under the facetec_initialization
                            // category, then passed to showBioError.
                            val exception = GetStatusFaceTecException(
                                failedStatus,
                                AbstractLivenessActivity::class.java.simpleName
                            )
                            ErrorTracker.reportError("facetec_initialization", failedStatus.name, exception)
                            activity.showBioError(exception)
                        }
                    }
                }
            }

            5 -> {
                val activity = target as LDLivenessAndesXActivity
                // Unlike type 4, success here hands customization to presenter.setupFaceTec, and
                // only when the view's context is non-null; startWhenReady is still called when
                // the context is null.
                if (flag) {
                    val presenter = activity.presenter
                    val context = (presenter.getView() as LivenessView?)?.getContext()
                    if (context != null) {
                        presenter.setupFaceTec(context)
                    }
                    (presenter.getView() as LivenessView?)?.startWhenReady()
                } else {
                    // The failure path mirrors type 4 step for step, except that the presenter and
                    // binding come from typed activity properties and the exception is tagged with
                    // this activity's class name.
                    val status = argument as FaceTecSDKStatus?
                    if (status == FaceTecSDKStatus.DEVICE_NOT_SUPPORTED) {
                        val presenter = activity.presenter
                        presenter.state = AbstractLivenessPresenter.State.DEVICE_NOT_SUPPORTED
                        (presenter.getView() as LivenessView?)?.scheduleFrustrationPage(1000L)
                        val tracker = presenter.getTracker() as InitializationTracker
                        tracker.trackView(tracker.deviceNotSupportedPath)
                        val footerButtonsContainer = activity.binding.ldFooterButtonsContainer
                        AnimationsUtils.fadeOut(1000L, footerButtonsContainer)
                    } else {
                        val failedStatus = status!!
                        // Retry initialization a limited number of times when the key is rejected
                        if (FeatureFlagChecker.isFeatureEnabled("liveness_retry_error_bio17_enabled", false) &&
                            (failedStatus == FaceTecSDKStatus.KEY_EXPIRED_OR_INVALID ||
                                failedStatus == FaceTecSDKStatus.ENCRYPTION_KEY_INVALID) &&
                            activity.retryCount < 3
                        ) {
                            // Same three-retry limit as type 4, counted on this activity's own
                            // retryCount.
                            FaceTecSDK.deinitialize()
                            activity.retryCount++
                            activity.initializeFaceTec()
                        } else {
                            val exception = GetStatusFaceTecException(
                                failedStatus,
                                LDLivenessAndesXActivity::class.java.simpleName
                            )
                            ErrorTracker.reportError("facetec_initialization", failedStatus.name, exception)
                            activity.showBioError(exception)
                        }
                    }
                }
            }

            else -> (target as NewlandEmvAdapter).transactionListener
                .onReturnTransactionResult(flag, argument as String?, null)
        }
    }
}
