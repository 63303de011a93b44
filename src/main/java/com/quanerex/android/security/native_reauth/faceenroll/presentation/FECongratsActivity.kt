/*
 * Shows the face-enroll congrats screen from the launching intent's data URI. flow_context chooses
 * the title wording from the congrats table, and callback gives the URI that the primary button
 * opens. The view is tracked after the title is set, and back presses are handed to a dedicated
 * callback.
 */
package com.quanerex.android.security.native_reauth.faceenroll.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.security.native_reauth.StringRes
import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollCongratsBinding
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.ViewType
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.WordingFactory
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker

internal class FECongratsActivity : AbstractActivity() {

    private val binding by lazy { ActivityFaceEnrollCongratsBinding.inflate(layoutInflater) }

    private val wording = WordingFactory().forViewType(ViewType.CONGRATS)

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

        // An unknown or missing flow_context falls back to the congrats default text before it is
        // formatted into the title.
        val context = getString(wording[readQueryParam(name = "flow_context")])
        val title = getString(StringRes.native_reauth_face_enroll_congrats_title, context)
        binding.titleTextView.text = title
        tracker.trackView(ViewType.CONGRATS)

        val callback = readQueryParam(name = "callback")
        binding.primaryButton.setOnClickListener {
            // Opens the callback URI with an ACTION_VIEW intent; this activity is not finished
            // here.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        }

        // Tied to this activity's lifecycle, so the callback stops receiving back presses once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, CongratsBackCallback())
    }

    private fun readQueryParam(name: String) = intent.data?.getQueryParameter(name).orEmpty()

    companion object {

        const val NO_FLAGS = 0
    }
}
