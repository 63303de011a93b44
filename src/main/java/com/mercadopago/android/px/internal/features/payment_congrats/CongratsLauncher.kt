/*
 * Picks the screen that shows a payment result, builds the Intent for it and starts it for a
 * result. createIntent reads the useCongratsSdk flag from the shared payment settings, chooses the
 * activity class, attaches whichever models are present and adds task flags for the SDK screen.
 * The startActivity, startFromFragment and launch entry points all go through createIntent.
 * openCongrats resets the shared session and settings before it calls launch, so the flag that
 * createIntent reads comes from the given model.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.px.AnimRes
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.domain.model.ConfigurationBM
import com.mercadopago.android.px.internal.features.business_result.BusinessPaymentResultActivity
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultActivity
import com.mercadopago.android.px.internal.tracking.TrackingSession
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.FeedbackScreenBM
import java.util.Collections
import java.util.UUID

object CongratsLauncher {

    fun createIntent(
        context: Context,
        model: PaymentCongratsModel?,
        paymentModel: PaymentModel?,
        feedbackScreen: FeedbackScreenBM?
    ): Intent {
        // The flag comes from global configuration, not from the arguments, so openCongrats or
        // earlier setup must have configured the repository first.
        val useCongratsSdk = PxDependencyLocator.getInstance().configurationModule
            .paymentSettingRepository.configuration.useCongratsSdk

        // The first matching branch wins and the SDK flag overrides everything. For example, with
        // the flag false, a null paymentModel and a non-null model, the result is
        // BusinessPaymentResultActivity.
        val activityClass = when {
            useCongratsSdk -> CongratsSdkActivity::class.java
            paymentModel != null -> PaymentResultActivity::class.java
            else -> BusinessPaymentResultActivity::class.java
        }

        (context as? PXActivity)?.overridePendingTransition(AnimRes.px_slide_right_to_left_in,
            AnimRes.px_slide_right_to_left_out)

        // Each extra is added only when its argument is non-null, so the receiving screen finds
        // the key missing rather than holding a null value.
        return Intent(context, activityClass).apply {
            model?.let { putExtra("payment_congrats", it) }
            paymentModel?.let { putExtra("extra_payment_model", it) }
            feedbackScreen?.let { putExtra("extra_feedback_screen", it) }

            // These flags apply only to the SDK screen. CLEAR_TOP removes activities above an
            // existing instance, SINGLE_TOP reuses that instance when it is on top, and
            // NO_ANIMATION suppresses the system transition.
            if (useCongratsSdk) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }

    fun startActivity(
        model: PaymentCongratsModel? = null,
        paymentModel: PaymentModel? = null,
        feedbackScreen: FeedbackScreenBM? = null,
        activity: Activity,
        requestCode: Int
    ) {
        // The result comes back to this activity's onActivityResult under the caller's
        // requestCode.
        activity.startActivityForResult(
            createIntent(activity, model, paymentModel, feedbackScreen),
            requestCode
        )
    }

    fun startFromFragment(
        model: PaymentCongratsModel? = null,
        paymentModel: PaymentModel? = null,
        feedbackScreen: FeedbackScreenBM? = null,
        fragment: Fragment
    ) {
        // The request code is fixed, so the fragment's onActivityResult must check for 300.
        val requestCode = 300
        fragment.startActivityForResult(
            createIntent(fragment.requireContext(), model, paymentModel, feedbackScreen),
            requestCode
        )
    }

    /**
     * JvmStatic lets Java callers invoke this as a static method on CongratsLauncher.
     */
    @JvmStatic
    fun openCongrats(
        paymentCongratsModel: PaymentCongratsModel,
        activity: FragmentActivity,
        requestCode: Int
    ) {
        val pxModule = PxDependencyLocator.getInstance()
        // The session is cleared before the settings are replaced and a new tracking session is
        // set, so the steps run in that order.
        pxModule.clearSession()
        // Only the useCongratsSdk argument comes from the model. Every other argument is a fixed
        // false, an empty list or null.
        pxModule.configurationModule.paymentSettingRepository.configure(
            ConfigurationBM(
                false, false, false, false, false, false,
                paymentCongratsModel.useCongratsSdk, Collections.emptyList(), null, false, null)
        )
        // Each call creates a new random UUID, while the session id, flow and extra flow info come
        // from the model's tracking data.
        pxModule.configurationModule.trackingRepository.setSession(
            TrackingSession(
                paymentCongratsModel.pxPaymentCongratsTracking.sessionId,
                UUID.randomUUID().toString(),
                paymentCongratsModel.pxPaymentCongratsTracking.flow,
                paymentCongratsModel.pxPaymentCongratsTracking.flowExtraInfo
            )
        )
        launch(paymentCongratsModel, activity, requestCode)
    }

    /**
     * Only the congrats model is passed, so paymentModel is null. Unless the SDK flag is set, this
     * opens BusinessPaymentResultActivity.
     */
    fun launch(
        paymentCongratsModel: PaymentCongratsModel,
        activity: Activity,
        requestCode: Int,
    ) = startActivity(model = paymentCongratsModel, activity = activity, requestCode = requestCode)
}
