/*
 * Shows the face-enroll backoffice screen from the launching intent's data URI. Its query
 * parameters choose the title wording, fill the subtitle's time value and give the URI that the
 * primary button opens. A remote feature flag picks between two illustrations. The view is tracked
 * once per creation, and back presses go to a dedicated callback.
 */
package com.quanerex.android.security.native_reauth.faceenroll.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.DrawableRes
import com.quanerex.android.security.native_reauth.StringRes
import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollBackOfficeBinding
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.ViewType
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.WordingFactory
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker

internal class FEBackofficeActivity : AbstractActivity() {

    private val binding by lazy { ActivityFaceEnrollBackOfficeBinding.inflate(layoutInflater) }

    /**
     * Built at construction, before onCreate; it only holds resource ids, so it needs no context
     * yet.
     */
    private val wording = WordingFactory().forViewType(ViewType.BACKOFFICE)

    private val tracker by lazy { FaceEnrollTracker() }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(
            CollaboratorsShieldBehaviour::class.java
        )?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        tracker.trackView(ViewType.BACKOFFICE)

        // A missing flow_context reads as empty text and so selects the backoffice default
        // wording.
        val context = getString(wording[readQueryParam(name = "flow_context")])
        val title = getString(StringRes.native_reauth_face_enroll_bo_title, context)
        binding.backOfficeTitleTextView.text = title
        // Example: a URI with no time_resolution, or an empty one, puts "36" into the subtitle.
        val timeResolution = readQueryParam(name = "time_resolution").ifEmpty { "36" }
        val subtitle = getString(StringRes.native_reauth_face_enroll_bo_subtitle, timeResolution)
        binding.backOfficeSubtitleTextView.text = subtitle

        val imageRes = if (FeatureFlagChecker.isFeatureEnabled("native_reauth_rebranding_on", false)) {
            DrawableRes.native_reauth_backoffice_image_rebranding
        } else {
            DrawableRes.native_reauth_backoffice_image
        }
        binding.backOfficeImageView.setImageResource(imageRes)

        // Read once here and captured by the click listener, which parses it on every tap.
        val callback = readQueryParam(name = "callback")
        binding.backOfficePrimaryButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        }

        // Registered with this activity as lifecycle owner, so it only receives back presses while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, BackofficeBackCallback())
    }

    private fun readQueryParam(name: String) = intent.data?.getQueryParameter(name).orEmpty()

    companion object {

        const val NO_FLAGS = 0
    }
}
