/*
 * Shows the face-enroll onboarding blocker from the launching intent's data URI. flow_context
 * picks the title wording, and redirect gives the URI that the primary button opens. A remote
 * feature flag picks the illustration, and the view is tracked as soon as the layout is set.
 * Unlike the other two screens it registers no back callback, and its back button forwards to the
 * dispatcher's handling.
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
import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollOnboardingBinding
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.ViewType
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.WordingFactory
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker

internal class FEOnboardingActivity : AbstractActivity() {

    private val binding by lazy { ActivityFaceEnrollOnboardingBinding.inflate(layoutInflater) }

    /**
     * Backed by the onboarding table, whose keys are the short possessive phrases.
     */
    private val wording = WordingFactory().forViewType(ViewType.ONBOARDING)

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
        tracker.trackView(ViewType.ONBOARDING)

        val context = getString(wording[readQueryParam(name = "flow_context")])
        val title = getString(StringRes.native_reauth_face_enroll_onboarding_title, context)
        binding.blockerTitleTextView.text = title

        // Routes the on-screen back button through the dispatcher, so it behaves like system back,
        // including any callbacks registered by other components.
        binding.blockerBackButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val imageRes = if (FeatureFlagChecker.isFeatureEnabled("native_reauth_rebranding_on", false)) {
            DrawableRes.native_reauth_ic_face_enroll_rebranding
        } else {
            DrawableRes.native_reauth_ic_face_enroll
        }
        binding.blockerImageView.setImageResource(imageRes)

        // Reads redirect, not callback as the other two screens do; the click listener parses it
        // on every tap.
        val redirect = readQueryParam(name = "redirect")
        binding.blockerPrimaryButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        }
    }

    private fun readQueryParam(name: String) = intent.data?.getQueryParameter(name).orEmpty()

    companion object {

        const val NO_FLAGS = 0
    }
}
