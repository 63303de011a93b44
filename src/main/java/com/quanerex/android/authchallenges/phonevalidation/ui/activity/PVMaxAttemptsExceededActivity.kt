/*
 * Shows the screen for when the phone-validation attempts are used up. The view binding is
 * inflated lazily, so the error container, getViewBinding and onCreate all share one instance.
 * onCreate calls h() on the action bar when there is one, and wires the button to PVClickListener
 * in mode 2. It records a view track only when the required query values are found, then loads the
 * hourglass image.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.databinding.PvMaxAttemptsBinding
import com.quanerex.android.authchallenges.phonevalidation.tracking.maxattemptsexceeded.view.PVMaxAttemptsTrackerViewModel

class PVMaxAttemptsExceededActivity : AuthChallengesBaseActivity(R.layout.authchallenges_activity_pv_max_attempts) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel = PVMaxAttemptsTrackerViewModel()
    /**
     * The binding is built on the first access, from whichever of getErrorContainer,
     * getViewBinding or onCreate runs first, and every later access reuses it.
     */
    private val bindingLazy: Lazy<PvMaxAttemptsBinding> = lazy { PvMaxAttemptsBinding.inflate(layoutInflater) }

    override fun getErrorContainer(): ViewGroup = bindingLazy.value.container

    override fun getViewBinding(): ViewBinding = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        bindingLazy.value.button.setOnClickListener(PVClickListener(this, 2))
        // If getRequiredQueryValues returns null, nothing is assigned or tracked. Otherwise the
        // result is destructured as (flow, id), which go to contextual and entity.
        getRequiredQueryValues(listOf("contextual", "entity"))?.let { (flow, id) ->
            viewModel.contextual = flow
            viewModel.entity = id
            viewModel.sendMaxAttemptsViewTrack()
        }
        loadOdrImage("registration_authchallanges_pv_max_attempts_hourglass", bindingLazy.value.icon)
    }
}
