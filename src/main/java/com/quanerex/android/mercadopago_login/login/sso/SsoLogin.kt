/*
 * Wraps a callback-based single sign-on attempt in an RxJava Single that emits true on success and
 * false on abort or failure. createLoginSingle stores the tracker and a weak activity reference,
 * then defers the real work until subscription: it initializes the authentication instance, sets
 * the site id, and starts the tiered login. Success and abort send a "/SIGN_IN/SSO" event labelled
 * with the outcome before emitting, while failure emits false with no event. release clears the
 * stored references and the authentication callback.
 */
package com.quanerex.android.mercadopago_login.login.sso

import com.quanerex.android.melidata.TrackBuilder
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.activities.LoginPreferences
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.lang.ref.WeakReference

/**
 * SSO login implementation using AuthenticationInstance.
 */
class SsoLogin {
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var trackingHelper: LoginTracker? = null

    fun createLoginSingle(activity: FragmentActivity, trackingHelper: LoginTracker): Single<Boolean> {
        this.trackingHelper = trackingHelper
        activityRef = WeakReference(activity)
        val preferences = LoginPreferences(activity)
        // Because of defer, initialization and the site property are redone on every subscription,
        // not when the Single is built.
        return Single.defer {
            AuthenticationInstance.init(activity.application)
            // The saved site is used only if it is a Site with a non-null id; otherwise the
            // super-properties site is used.
            val siteId = (preferences.getSiteInfo() as? Site)?.siteId
            AuthenticationInstance.getInstance()
                .setProperty(
                    AuthenticationInstance.PK_SITE_ID,
                    siteId ?: MPLAmplitudeSuperProperties(activity).site
                )
            Single.create { emitter ->
                AuthenticationInstance.getInstance()
                    .loginIfAvailableTiered(
                        false,
                        object : IAuthenticationCallback {
                            override fun onLoginSuccess(trackingIds: TrackingId) {
                                UserAction.SignIn().trackEvent(trackingIds)
                                trackAndEmitSuccess(emitter, true, "login_success")
                            }

                            override fun onLoginAbort(trackingIds: TrackingId) {
                                trackAndEmitSuccess(emitter, false, "login_abort")
                            }

                            override fun onLoginFailed(error: Error, trackingIds: TrackingId?) {
                                emitter.onSuccess(false)
                            }

                            override fun onLoginStarted() {
                            }
                        }
                    )
            }
        }
    }

    fun release() {
        activityRef?.clear()
        trackingHelper = null
        AuthenticationInstance.cleanAuthenticationCallback()
    }

    private fun trackAndEmitSuccess(
        emitter: SingleEmitter<Boolean>,
        success: Boolean,
        label: String
    ) {
        // After release the tracker is null, so no event is sent, but the emitter still gets the
        // result.
        trackingHelper?.let { helper ->
            val trackingModule = helper.getTrackingModule()
            val event = TrackBuilder(TrackType.EVENT, "/SIGN_IN/SSO")
            event.withData(mapOf("label" to label))
            // An experiment is attached only when both the provider and its info are non-null.
            helper.experimentProvider?.getExperimentInfo()?.let {
                event.addExperiment(it.name, it.variant)
            }
            event.withApplicationContext(trackingModule)
            event.send()
        }
        emitter.onSuccess(success)
    }

    companion object {
        const val initialValue = 0;
    }
}
