/*
 * End screen of the challenge onboarding. On creation it sends an end event stamped by ReauthTrack
 * and routes the action button to ChallengeClickListener.
 */
package com.quanerex.android.security.native_reauth.ui.challenge

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedy.challenges.fragments.ChallengeClickListener
import com.quanerex.android.security.native_reauth.databinding.OnBoardingStatusBinding
import com.quanerex.android.security.native_reauth.melidata.ReauthTrack

/**
 * Displays the end screen of the challenge onboarding.
 */
class OnBoardingStatusActivity : AbstractActivity() {
    private val binding by lazy { OnBoardingStatusBinding.inflate(layoutInflater) }
    private val reauthTrack by lazy { ReauthTrack() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // onCreate runs again when the activity is recreated, so this event may be sent more than
        // once per flow.
        MeliDataTracker.track("/reauth/onboarding/end")
            .withData("reauth_block_end", reauthTrack.timestamp())
            .send()
        // The 5 is passed as is to ChallengeClickListener, which decides what the click does.
        binding.buttonAction.setOnClickListener(ChallengeClickListener(this, 5))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
