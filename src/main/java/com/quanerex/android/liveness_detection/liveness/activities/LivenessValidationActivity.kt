/*
 * Starts a liveness validation screen. onCreate attaches the view to the presenter, logs the
 * launch parameters and sets the WAITING state. It then reads a remote flag asynchronously, which
 * either forwards the incoming query to a second flow's start deeplink or moves the presenter to
 * INIT. startProcessor is a later, separate step that creates the face scan processor once the
 * presenter's customization model carries a session id.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.liveness_detection.liveness.R
import com.quanerex.android.liveness_detection.liveness.databinding.LdLivenessActivityBinding
import com.quanerex.android.liveness_detection.liveness.new_middle.infraestructure.featureflag.FeatureFlags
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.presenters.LivenessValidationPresenter
import com.quanerex.android.liveness_detection.liveness.processors.LivenessFaceScanProcessor
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import kotlinx.coroutines.launch

internal open class LivenessValidationActivity :
    AbstractLivenessActivity<Any, LivenessValidationPresenter>(), IgnoreScreenLockEnrollment {

    /**
     * Variable to receive FF value
     */
    private var redirectToNewMiddle: Boolean? = null
    private val newMiddleFeatureFlag = FeatureFlags()



    /**
     * Function to create the presenter for the LivenessValidationActivity
     *
     * @return A LivenessValidationPresenter instance
     */
    override fun createPresenter(): LivenessValidationPresenter {
        return LivenessValidationPresenter() // Returns an instance of LivenessValidationPresenter
    }

    /*
    Starts the liveness processor when a session id is available
     */
    final override fun startProcessor() {
        (getViewBinding() as LdLivenessActivityBinding).ldBstFrustrationModal.removeAllViews()
        // This is null when either the customization model or its session id is missing, and both
        // cases take the else branch.
        val sessionId = presenter.getCustomizationModel()?.sessionId
        if (sessionId != null) {
            // Assigns the livenessProcessor field inherited from the parent activity.
            livenessProcessor = LivenessFaceScanProcessor(this, presenter as LivenessValidationPresenter, sessionId)
            // onDisplayReady runs on the main looper 800 ms later, not at once; AbstractActivity's
            // version fills in the retry texts, re-adds that panel if it is detached and gives it
            // accessibility focus.
            Handler(Looper.getMainLooper()).postDelayed(
                { onDisplayReady() }, 800L
            )
        } else {
            (presenter.getTracker() as InitializationTracker).trackError(
                "startLivenessProcess",
                "SessionId is null when trying to start LivenessValidationProcessor"
            )
            // Without a session id no processor is created; the error is tracked and the presenter
            // is asked to show loading.
            presenter.showLoading()
        }

    }

    /**
     * Tracks the validation start and, depending on the feature flag, redirects to the new middle
     * flow or initializes the liveness validation.
     *
     * @param savedInstanceState A Bundle object that contains the saved state of the activity.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before the tracker and state calls below, which all go through the
        // presenter.
        presenter.attachView(this)
        val tracker = presenter.getTracker() as InitializationTracker
        val parameters = presenter.parameters
        val trackingData = HashMap<String, String>()
        // The whole parameters object is logged in its toString form under the tracker's
        // validation key.
        trackingData[tracker.validationParamsKey] = parameters.toString()
        tracker.trackEvent(tracker.validationActivityPath, trackingData)
        presenter.updateState(AbstractLivenessPresenter.State.WAITING)

        // The flag lookup suspends, so onCreate returns in the WAITING state before either branch
        // below runs.
        lifecycleScope.launch {
            redirectToNewMiddle = FeatureFlagChecker.isAsyncFeatureEnabled(
                "liveness_redirect_to_new_middle",
                false
            )

            // This compares with true because the field is nullable, so false or null both take
            // the INIT branch.
            if (redirectToNewMiddle == true) {

                val uri = buildString{
                    append(getString(R.string.ld_scheme))
                    append("://liveness_detection_v2/start")
                }
                val uriBuilder = Uri.parse(uri)
                    .buildUpon()

                // Copies each raw key=value pair of the incoming query; a piece that does not
                // split into exactly two parts is dropped, e.g. "a=1&b&c=2=3" keeps only a=1.
                intent.data?.query?.split("&")?.forEach { paramPair ->
                    val keyValue = paramPair.split("=")
                    if (keyValue.size == 2) {
                        uriBuilder.appendQueryParameter(keyValue[0], keyValue[1])
                    }
                }
                val builtUri = uriBuilder.build()
                val newUrl = builtUri.toString()
                // The new URL is not opened directly: exitWithDeeplink puts it in the
                // exit_deeplink extra of an intent to the presenter's validation URL, with
                // FLAG_ACTIVITY_CLEAR_TOP.
                exitWithDeeplink(newUrl)
            } else {
                // Without the redirect, the presenter moves from WAITING to INIT and is passed the
                // liveness_initialization key with a null second argument.
                presenter.updateState(AbstractLivenessPresenter.State.INIT)
                presenter.handleError(
                    "liveness_initialization",
                    null
                )
            }
        }

    }
}
