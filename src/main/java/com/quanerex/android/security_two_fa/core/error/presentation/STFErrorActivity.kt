/*
 * Shows a full-screen two-factor UX error described by the launching intent, records a view event
 * for it, and offers an optional retry link. onCreate reads the exception, screen name, retry URI,
 * tracking id and error code extras. The exception feeds both the tracking data and the
 * error-handler context. The effective code picks between a connection-style error and a generic
 * error. If the exception is absent, the activity reports a custom error and closes.
 */
package com.quanerex.android.security_two_fa.core.error.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.core.databinding.STFErrorBinding
import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException
import com.quanerex.android.security_two_fa.core.error.domain.tracking.ErrorTracker
import java.net.UnknownHostException

class STFErrorActivity : AbstractActivity() {

    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    private val binding: STFErrorBinding by lazy { STFErrorBinding.inflate(layoutInflater) }
    /**
     * Null when the extra is missing or is not an STFUxException, which sends onCreate into the
     * run branch.
     */
    private val exception: STFUxException? by lazy { intent.getSerializableExtra("exception") as? STFUxException }
    /**
     * Set only when an exception is present; while it is null, no retry action is given to the
     * handler.
     */
    private var retryUri: Uri? = null
    private val tracker: ErrorTracker by lazy { ErrorTracker() }
    private var trackingId: String? = null
    private val errorCode: Int by lazy { intent.getIntExtra("error_code", -1) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        E4.e(this)
        E4.d(this)
        // Operator support is turned on only if the collection holds a
        // CollaboratorsShieldBehaviour.
        behaviourCollection.get(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        exception?.let {
            retryUri = intent.getParcelableExtra("retryListener")
            val screenName = intent.getStringExtra("screen")
            val errorConfig = ErrorConfig(it, screenName)
                .errorContext()
            trackingId = intent.getStringExtra("tracking_id")
            // The view event is sent before the error view is shown, and tracking_id is added only
            // when that extra exists.
            tracker.meliData.createTrackBuilder(TrackType.VIEW, "/security_two_factor/ux_error").apply {
                withData("team_code_id", it.teamCodeId)
                withData("error_code_id", it.errorCodeId)
                trackingId?.let { id -> withData("tracking_id", id) }
                send()
            }
            // -1 means no code was passed, so the exception's own code is used
            val errorCode = if (errorCode != -1) errorCode else it.errorCodeId
            // Code 0 is shown as a connection error
            val error = if (errorCode == 0) {
                // For example, with no error_code extra and errorCodeId 0, this branch runs; with
                // extra 5, the generic branch runs whatever errorCodeId is.
                UnknownHostException("UnknownHostException: timeout error.")
            } else {
                Exception("DefaultException: default resource callback.")
            }
            // The retry action opens the URI with a view intent, then finishes this activity.
            ErrorHandler2.show(
                binding.stfErrorView,
                error,
                errorConfig.build(),
                retryUri?.let { uri ->
                    ScreenAction(action = {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        finish()
                    })
                }
            )
        } ?: kotlin.run {
            // Reached only when the exception extra is absent or has another type.
            AppMonitoring.errorTracking.addCustomError(
                TrackableException("STFErrorActivity: exception is required.")
            )
            finish()
        }
    }

    companion object Helper {
        /**
         * Equals 0, the code that onCreate shows as a connection error.
         */
        const val DEFAULT_CODE = 0
    }
}
