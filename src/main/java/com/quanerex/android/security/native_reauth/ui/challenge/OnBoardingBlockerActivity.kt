/*
 * Onboarding blocker screen. On creation it validates the deeplink extra and then either reports
 * an error through ErrorHandler or wires the two buttons and sends a start event. The event
 * carries the reauth id and a timestamp from ReauthTrack.
 */
package com.quanerex.android.security.native_reauth.ui.challenge

import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.databinding.OnBoardingBlockerBinding
import com.quanerex.android.security.native_reauth.errors.ErrorHandler
import com.quanerex.android.security.native_reauth.melidata.ReauthTrack

/**
 * Displays the challenge onboarding screen.
 * It expects a deeplink extra; when it is missing or empty the error is reported instead.
 */
class OnBoardingBlockerActivity : AbstractActivity() {

    private val binding by lazy { OnBoardingBlockerBinding.inflate(layoutInflater) }
    private val reauthTrack by lazy { ReauthTrack() }

    private var rootView: ViewGroup? = null
    private var reauthId: String? = null
    private var deeplink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content frame is captured so the error can be shown inside it if validation fails.
        rootView = window.decorView.findViewById(android.R.id.content)
        setContentView(binding.root)
        deeplink = intent.getStringExtra(DEEPLINK_EXTRA)
        // This check also rejects an extra that is present but blank-length ("").
        if (deeplink.isNullOrEmpty()) {
            // On this path no click listeners are attached, so both buttons stay inert.
            ErrorHandler.showError(
                rootView as ViewGroup,
                11,
                OnBoardingBlockerActivity::class.java.name,
                "deeplink null or empty",
                null
            )
        } else {
            // The reauth id is optional; a missing extra leaves it null and it is still sent with
            // the event below.
            reauthId = intent.getStringExtra(REAUTH_ID_EXTRA)
            // The second argument (0 here, 1 for cancel) is what lets OnBoardingClickListener tell
            // the two buttons apart.
            binding.buttonAction.setOnClickListener(OnBoardingClickListener(this, 0))
            binding.buttonCancel.setOnClickListener(OnBoardingClickListener(this, 1))
            // Sent on every onCreate, including recreation after a configuration change.
            MeliDataTracker.track("/reauth/onboarding/start")
                .withData("reauth_id", reauthId)
                .withData("reauth_block_init", reauthTrack.timestamp())
                .send()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        private const val REAUTH_ID_EXTRA = "reauth_id"
        private const val DEEPLINK_EXTRA = "deeplink"
    }
}
