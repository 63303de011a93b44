/*
 * Shows a lock page whose title, message, image and buttons come from the LdLockUserView passed in
 * the launching intent. The page and an optional tracking map are handed to LdLockUserViewModel,
 * and the activity renders whatever its pageData LiveData emits. Both buttons go through
 * executeLockUserPageAction, which raises isCloseAllLiveness. The activity answers that by
 * returning RESULT_OK with CLOSE_ALL_LIVENESS set to true and finishing.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.liveness_detection.liveness.AnimResources
import com.quanerex.android.liveness_detection.liveness.databinding.LdRetryLimitBinding
import com.quanerex.android.liveness_detection.liveness.retrylimit.domain.LdLockUserView
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen

class LdLockUserActivity : AbstractActivity(), AppLockIgnoreScreen{
    private val viewModel by viewModels<LdLockUserViewModel>()
    private val binding: LdRetryLimitBinding by lazy { LdRetryLimitBinding.inflate(layoutInflater) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call makes this a no-op when no SessionLessComponent is registered.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pageData = intent.getParcelableExtra<LdLockUserView>(EXTRA_LOCK_USER_PAGE)
        // Anything other than a HashMap, including a missing extra, becomes an empty map; the cast
        // is unchecked, so key and value types are not verified.
        val trackInfo: HashMap<String, Any> = when (val extra = intent.getSerializableExtra(EXTRA_LOCK_USER_TRACK_INFO)) {
            is HashMap<*, *> -> extra as HashMap<String, Any>
            else -> hashMapOf()
        }

        // Without page data the activity finishes before any layout is set, so nothing is shown or
        // initialized.
        if (pageData == null) {
            finish()
            return
        }

        overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out)
        setContentView(binding.root)

        // LiveData replays its latest value to a new observer, so the observer below fires right
        // away with this page.
        viewModel.initializeLockUserPage(pageData)
        viewModel.initializeTrackInfo(trackInfo)

        viewModel.pageData.observe(this) { lockUserData ->
            binding.titleText.text = lockUserData.title
            binding.messageText.text = lockUserData.message

            viewModel.loadImage(lockUserData.image, binding.ldCanvasImageViewCameraRetrylimit)

            // With no change-method action the button is hidden; otherwise it gets the action's
            // title and dispatches its action string.
            lockUserData.changeAuthenticationMethod?.let { action ->
                binding.changeMethodButton.text = action.title
                binding.changeMethodButton.setOnClickListener { viewModel.executeLockUserPageAction(action.action) }
            } ?: run {
                binding.changeMethodButton.visibility = View.GONE
            }

            binding.goOutButton.text = lockUserData.goOutAction.title
            binding.goOutButton.setOnClickListener { viewModel.executeLockUserPageAction(lockUserData.goOutAction.action) }
        }

        // The emitted value is ignored; any emission closes this screen and tells the caller to
        // close every liveness screen.
        viewModel.isCloseAllLiveness.observe(this) {
            val returnIntent = Intent()
            returnIntent.putExtra(CLOSE_ALL_LIVENESS, true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the view is tracked each time the
        // page becomes visible.
        viewModel.sendViewTrackerShowView()
    }

    companion object {
        const val EXTRA_LOCK_USER_PAGE = "extra_lock_user_page"
        const val EXTRA_LOCK_USER_TRACK_INFO = "extra_lock_user_track_info"
        const val CLOSE_ALL_LIVENESS = "result_exit_all_liveness"
    }
}
