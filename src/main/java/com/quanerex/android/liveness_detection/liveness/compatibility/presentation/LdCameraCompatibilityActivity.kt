/*
 * Shows a camera-compatibility screen whose content comes from an LdCompatibilityPage in the
 * launching intent. onCreate reads that page, an optional exit page and the tracking data from the
 * extras, and hands them to LdCameraCompatibilityViewModel. It then observes pageData to fill the
 * title, message and image. It also observes isCloseAllLiveness to finish with RESULT_CANCELED.
 * Each onStart reports the first view to tracking.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.liveness_detection.liveness.AnimResources
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPage
import com.quanerex.android.liveness_detection.liveness.databinding.LdCameraCompatibilityBinding
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen

class LdCameraCompatibilityActivity : AbstractActivity(), AppLockIgnoreScreen {

    private val viewModel: LdCameraCompatibilityViewModel by viewModels()
    private val binding by lazy { LdCameraCompatibilityBinding.inflate(layoutInflater) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Lets the screen run without a logged-in session. If no SessionLessComponent is found,
        // the call is skipped.
        @Suppress("DEPRECATION")
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val page =
            intent.getParcelableExtra<LdCompatibilityPage>("extra_camera_compatibility_page")

        // Falls back to an empty map when the extra is missing or is not a HashMap, so the view
        // model is given a non-null map.
        val trackInfo =
            intent.getSerializableExtra("extra_track_info") as? HashMap<String, Any>
                ?: HashMap()

        // Without a page there is nothing to render, so the activity closes before it sets a
        // layout or touches the view model.
        if (page == null) {
            finish()
            return
        }

        overridePendingTransition(
            AnimResources.fade_in,
            AnimResources.fade_out
        )
        setContentView(binding.root)

        // The exit page is optional, and a null value is stored as it is.
        val exitPage = intent.getParcelableExtra<LdCompatibilityPage>(
            "extra_camera_compatibility_exit_page"
        )
        viewModel.initializeCameraCompatibilityPage(page)
        viewModel.initializeExitPage(exitPage)
        viewModel.initializeTrackInfo(trackInfo)

        viewModel.pageData.observe(this) {
            with(binding) {
                titleText.text = it.title
                messageText.text = it.message

                // When there is no image URL, the image view is hidden instead of being left
                // blank.
                it.image?.let { image ->
                    viewModel.loadImage(image, ldCanvasImageViewCameraCompatibility)
                } ?: run { ldCanvasImageViewCameraCompatibility.visibility = View.GONE }
            }
        }

        // The emitted value is ignored: any emission from the view model closes the screen.
        viewModel.isCloseAllLiveness.observe(this) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Runs on every start, so coming back from the background reports the first view again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.sendViewTrackerShowFirstView()
    }

    companion object
}
