/*
 * Drives the manual coupon screen. init sets the Initial state, clears the helper text and loads
 * the coupon experience copy. onCouponEvent routes view events: Apply sets Loading, runs the apply
 * use case and maps the domain ApplyManualCouponBM field by field into ApplyManualCouponVM. It
 * then publishes any helper text and emits a CallbackAction chosen by status, while a use case
 * failure emits Error. Every outcome and user action is also tracked, and only the code length,
 * never the code itself, reaches tracking.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.px.internal.base.BaseViewModel
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.features.manualcoupon.domain.ApplyManualCouponBM
import com.mercadopago.android.px.internal.features.manualcoupon.domain.ApplyManualCouponUseCase
import com.mercadopago.android.px.internal.features.manualcoupon.domain.GetManualCouponUseCase
import com.mercadopago.android.px.internal.features.manualcoupon.domain.ManualCouponBM
import com.mercadopago.android.px.internal.livedata.MutableLiveEvent
import com.mercadopago.android.px.model.internal.Text
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.ApplyCouponTrackEvent
import com.mercadopago.android.px.tracking.internal.events.GotItTrackEvent
import com.mercadopago.android.px.tracking.internal.events.TermsTrackEvent
import com.mercadopago.android.px.tracking.internal.views.CouponStateView
import com.mercadopago.android.px.tracking.internal.views.ManualCouponInitView
import com.mercadopago.android.px.tracking.internal.views.WarningView

internal class ManualCouponViewModel(
    private val manualCouponUseCase: GetManualCouponUseCase,
    private val applyManualCouponUseCase: ApplyManualCouponUseCase,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService
) : BaseViewModel(tracker, appMonitoringService) {

    private val couponExperienceMutableLiveData = MutableLiveData<CouponExperienceVM>()
    /**
     * Screen states Initial, Loading and Idle, set by init, applyCoupon and the Invalid, Warning
     * and error handlers.
     */
    private val uiActionMutableLiveData = MutableLiveEvent<ManualCouponState>()
    /**
     * Latest apply outcome; applyCoupon reads its current value to tag a retry that follows an
     * Invalid result.
     */
    private val callbackActionMutableLiveData = MutableLiveEvent<CallbackAction>()
    /**
     * Reset to empty in init and overwritten only when a result carries helper text, so a result
     * without it keeps the previous message.
     */
    private val helperMessageMutableLiveData = MutableLiveData<String>()

    /**
     * Read-only views of the private streams; only this class can emit.
     */
    val callbackActionLiveData: LiveData<CallbackAction>
        get() = callbackActionMutableLiveData

    val couponExperienceLiveData: LiveData<CouponExperienceVM>
        get() = couponExperienceMutableLiveData

    val helperMessageLiveData: LiveData<String>
        get() = helperMessageMutableLiveData

    val uiActionLiveData: LiveData<ManualCouponState>
        get() = uiActionMutableLiveData

    private fun applyCoupon(code: String) {
        // The tag applies only when Invalid is still the latest callback; a later Error, Warning
        // or GotIt removes it. For example, retrying "ABC12" right after Invalid tracks length 5
        // with "invalid/".
        if (callbackActionMutableLiveData.value is CallbackAction.Invalid) {
            track(ApplyCouponTrackEvent(code.length, "invalid/"))
        } else {
            track(ApplyCouponTrackEvent(code.length))
        }
        // Loading is emitted before the use case starts, so the field is disabled while the
        // request is in flight.
        uiActionMutableLiveData.setValue(ManualCouponState.Loading)
        applyManualCouponUseCase.execute(code,
            { bm: ApplyManualCouponBM ->
                val status = when (bm.status) {
                    ApplyManualCouponBM.Status.SUCCESS -> ApplyManualCouponVM.Status.SUCCESS
                    ApplyManualCouponBM.Status.WARNING -> ApplyManualCouponVM.Status.WARNING
                    ApplyManualCouponBM.Status.INVALID -> ApplyManualCouponVM.Status.INVALID
                }

                // A null domain badge stays null, and the observer then passes the badge view to
                // x3.b.
                val icon = bm.badgeIcon?.run {
                    when (this) {
                        ApplyManualCouponBM.BadgeIcon.HIGHLIGHT -> ApplyManualCouponVM.BadgeIcon.HIGHLIGHT
                        ApplyManualCouponBM.BadgeIcon.SUCCESS -> ApplyManualCouponVM.BadgeIcon.SUCCESS
                        ApplyManualCouponBM.BadgeIcon.WARNING -> ApplyManualCouponVM.BadgeIcon.WARNING
                        ApplyManualCouponBM.BadgeIcon.ERROR -> ApplyManualCouponVM.BadgeIcon.ERROR
                    }
                }

                val message = bm.message?.let {
                    ApplyManualCouponVM.Message(it.text, it.label)
                }

                // The arguments are positional, in the order status, helperText, title,
                // description, icon, message, button; swapping same-typed Text fields would
                // compile silently.
                val applyManualCouponVM = ApplyManualCouponVM(
                    status,
                    bm.helperText,
                    bm.title,
                    bm.description,
                    icon,
                    message,
                    bm.button
                )

                // Runs before the callback is emitted, so the helper text is updated ahead of the
                // result.
                resolveHelperMessage(applyManualCouponVM.helperText)

                // The handlers run while the argument is built, so their Idle state and tracking
                // happen before the callback is set. Success sets no Idle state, which leaves the
                // field in Loading.
                callbackActionMutableLiveData.setValue(
                    when (applyManualCouponVM.status) {
                        ApplyManualCouponVM.Status.SUCCESS -> handleSuccessCallback()
                        ApplyManualCouponVM.Status.WARNING -> handleWarningCallback(applyManualCouponVM)
                        ApplyManualCouponVM.Status.INVALID -> handleInvalidCallback()
                    }
                )
            },
            { handleGenericError() })
    }

    /**
     * Failure path of the use case: the field returns to Idle, the observer shows the fixed error
     * panel, and the "error" state view is tracked.
     */
    private fun handleGenericError() {
        uiActionMutableLiveData.setValue(ManualCouponState.Idle)
        callbackActionMutableLiveData.setValue(CallbackAction.Error)
        track(CouponStateView(ERROR_CALLBACK))
    }

    private fun handleGotItEvent(callback: String) {
        // Overwriting the latest callback also clears the "invalid/" tag for the next apply.
        callbackActionMutableLiveData.setValue(CallbackAction.GotIt)
        track(GotItTrackEvent(callback))
    }

    private fun handleInvalidCallback(): CallbackAction {
        uiActionMutableLiveData.setValue(ManualCouponState.Idle)
        track(CouponStateView(INVALID_CALLBACK))
        return CallbackAction.Invalid
    }

    private fun handleLoadingEvent() {
        track(CouponStateView(LOADING_CALLBACK))
    }

    private fun handleSuccessCallback(): CallbackAction {
        track(CouponStateView(SUCCESS_CALLBACK))
        return CallbackAction.Success
    }

    private fun handleTermsPressedEvent() {
        track(TermsTrackEvent())
    }

    private fun handleWarningCallback(applyManualCouponVM: ApplyManualCouponVM): CallbackAction {
        uiActionMutableLiveData.setValue(ManualCouponState.Idle)
        // Tracks only whether the warning includes a terms message.
        track(WarningView(applyManualCouponVM.message != null))
        return CallbackAction.Warning(applyManualCouponVM)
    }

    /**
     * A null helper text leaves the previous message unchanged.
     */
    private fun resolveHelperMessage(helperText: Text?) {
        if (helperText != null) {
            helperMessageMutableLiveData.setValue(helperText.message)
        }
    }

    /**
     * Sets up the screen: Initial state, empty helper text, then the use case callback maps the
     * fetched couponExperience into CouponExperienceVM, and the init view is tracked.
     */
    fun init() {
        uiActionMutableLiveData.setValue(ManualCouponState.Initial)
        helperMessageMutableLiveData.setValue(EMPTY_STRING)
        UseCase.execute(manualCouponUseCase, Unit) { bm: ManualCouponBM ->
            val couponExperience = bm.couponExperience
            val couponExperienceVM = CouponExperienceVM(
                couponExperience.title,
                couponExperience.helperText,
                couponExperience.button
            )
            couponExperienceMutableLiveData.setValue(couponExperienceVM)
        }
        track(ManualCouponInitView())
    }

    /**
     * Single public entry for view events; Loading, TermsPressed and the GotIt events only track
     * or acknowledge.
     */
    fun onCouponEvent(event: CouponEvent) {
        when (event) {
            is CouponEvent.Apply -> applyCoupon(event.couponCode)
            CouponEvent.Loading -> handleLoadingEvent()
            CouponEvent.TermsPressed -> handleTermsPressedEvent()
            // Both GotIt events share handleGotItEvent and differ only in the tracked label.
            CouponEvent.GotItWarning -> handleGotItEvent(WARNING_CALLBACK)
            CouponEvent.GotItError -> handleGotItEvent(ERROR_CALLBACK)
        }
    }

    companion object {

        /**
         * Tracking labels: "error" serves both the generic failure state view and the GotIt event
         * for the error panel.
         */
        private const val SUCCESS_CALLBACK = "success"
        private const val WARNING_CALLBACK = "warning"
        private const val ERROR_CALLBACK = "error"
        private const val INVALID_CALLBACK = "invalid"
        private const val LOADING_CALLBACK = "loading"
        private const val EMPTY_STRING = ""
    }
}
