package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent

/**
 * Retry action of a full-screen error view.
 *
 * This callback performs two tasks:
 * 1. Hides the error view (`errorView` switches to `View.GONE`).
 * 2. Sends a retry event with the current activity's incoming intent data as text.
 *
 * @property errorView The container view displaying the error.
 * @property dispatch Receives the retry event.
 * @property activity The current activity from which the incoming intent data is extracted.
 */
internal class FullScreenErrorHandlerRetry(
    private val errorView: FrameLayout?,
    private val dispatch: (OnboardingEvent) -> Unit,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // errorView must be non-null here; a null view throws NullPointerException before any
        // Retry is dispatched.
        errorView!!.visibility = View.GONE
        // Dispatched after hiding, so the error view is already gone if handling the event throws.
        dispatch.invoke(OnboardingEvent.Retry("${activity.intent.data}"))
    }
}
