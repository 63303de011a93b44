/*
 * Activity that reads a challenge id from the launching intent's data URI, then shows a progress
 * view, sends a native camera tracking event with that id and the stored session id, and schedules
 * a ScanTimeoutTask after 4 seconds. onCreate starts this sequence when the camera permission flag
 * in SecurityPreferences is false. onActivityResult starts it when request 5954 returns RESULT_OK.
 * A missing URI or challenge_id parameter is reported to error tracking and the activity is
 * finished.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.z6
import com.quanerex.android.addresses.core.framework.flox.mapper.events.data.TrackingUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrNativeCamBinding
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.TotpInAppSession
import com.quanerex.android.security_two_fa.totpinapp.persistence.TotpPersistence
import com.quanerex.android.security_two_fa.totpinapp.tracking.nativecam.NativeCamTrackingEvent
import com.quanerex.android.security_two_fa.totpinapp.tracking.nativecam.TrackBuilder
import java.util.Timer

class QrNativeCamActivity : AbstractActivity() {

    /**
     * Inflated on first access; setContentView in onCreate touches it first, so later view changes
     * reuse the same binding.
     */
    private val binding: QrNativeCamBinding by lazy {
        QrNativeCamBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in startTracking; each call replaces it with a new builder.
     */
    private lateinit var trackBuilder: TrackBuilder
    /**
     * Empty until onCreate reads the challenge_id query parameter.
     */
    private var challengeId: String = ""

    private val preferences = SecurityPreferences

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        z6.c(this)
        // The cast is nullable, so when the collection has no such behaviour, operator support is
        // simply not enabled.
        val collaboratorsBehaviour =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?
        collaboratorsBehaviour?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A null intent or data URI throws InvalidQueryParamsException through the elvis, since
        // let returns non-null Unit otherwise; a missing challenge_id throws
        // ChallengeIdRequiredException, and the catch handles any TrackableException.
        try {
            intent?.data?.let { data ->
                challengeId = data.getQueryParameter("challenge_id") ?: throw ChallengeIdRequiredException()
            } ?: throw InvalidQueryParamsException()
        } catch (exception: TrackableException) {
            TrackingUtils.trackException(AppMonitoring.errorTracking, exception)
            // finish() only asks the system to close the activity; the rest of onCreate still
            // runs.
            finish()
        }

        if (!preferences.isCameraPermissionGranted) {
            binding.progressView.visibility = View.VISIBLE
            startTracking()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5954 has to match the code used when starting the activity that returns
        // this result; other codes or a cancelled result leave the screen unchanged.
        if (requestCode == 5954 && resultCode == Activity.RESULT_OK) {
            binding.progressView.visibility = View.VISIBLE
            startTracking()
        }
    }

    private fun startTracking() {
        trackBuilder = TrackBuilder()
        trackBuilder.trackingEvent = NativeCamTrackingEvent(
            challengeId = challengeId,
            sessionId =  TotpInAppSession(TotpPersistence(this)).sessionId
        )
        trackBuilder.track()
        // Each call creates a new Timer whose task runs once after 4000 ms, so calling
        // startTracking twice schedules two timeouts.
        Timer().schedule(ScanTimeoutTask(this), 4000L)
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
