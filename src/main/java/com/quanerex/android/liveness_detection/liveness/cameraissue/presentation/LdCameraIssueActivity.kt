/*
 * Shows the camera-issue screen from a page passed in the launching Intent, and finishes at once
 * if that page is missing. The page and its tracking map go into the view model. The pageData
 * observer then sets the button titles, the click handlers and the cause list. Every onStart sends
 * a view-tracking event.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssuePage
import com.quanerex.android.liveness_detection.liveness.databinding.LdCameraIssueBinding
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen

class LdCameraIssueActivity : AbstractActivity(), AppLockIgnoreScreen {

    companion object {
        /**
         * Action type for the primary retry button; ActionClickListener treats any other value as
         * an exit.
         */
        const val RETRY_CODE = 0
    }

    val viewModel: LdCameraIssueViewModel by viewModels()
    private val binding: LdCameraIssueBinding by lazy { LdCameraIssueBinding.inflate(layoutInflater) }

    private val causeAdapter: CauseAdapter = CauseAdapter()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // shouldSkipLogin is called only when a SessionLessComponent is found; a null result skips
        // the call.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cameraIssuePage = intent.getParcelableExtra<LdCameraIssuePage>("extra_camera_issue_page")
        // A missing extra, or one that is not a HashMap, falls back to an empty map.
        val trackInfo = intent.getSerializableExtra("extra_camera_issue_track_info") as? HashMap<String, Any>
            ?: hashMapOf()

        // Returning before setContentView means no layout, adapter or observer is ever set up.
        if (cameraIssuePage == null) {
            finish()
            return
        }

        setContentView(binding.root)
        binding.causesList.adapter = causeAdapter

        // Because pageData already holds a value, the observer below receives it as soon as the
        // activity starts.
        viewModel.initializeCameraIssuePage(cameraIssuePage)
        viewModel.initializeTrackInfo(trackInfo)

        viewModel.pageData.observe(this) { cameraIssuePage ->
            binding.action = cameraIssuePage.retryAction.title
            binding.actionSecondary = cameraIssuePage.goOutAction.title

            binding.doCameraPhoto.apply {
                setText(cameraIssuePage.retryAction.title)
                setOnClickListener(ActionClickListener(this@LdCameraIssueActivity, cameraIssuePage, RETRY_CODE))
            }

            binding.doCameraPhotoVariation.apply {
                setText(cameraIssuePage.goOutAction.title)
                // 1 is not RETRY_CODE, so this button exits the flow.
                setOnClickListener(ActionClickListener(this@LdCameraIssueActivity, cameraIssuePage, 1))
            }

            // A null causes list leaves the adapter's current list unchanged.
            cameraIssuePage.causes?.run {
                causeAdapter.changeData(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, so the view event can
        // be sent more than once.
        viewModel.sendViewTrackerShowView()
    }
}
