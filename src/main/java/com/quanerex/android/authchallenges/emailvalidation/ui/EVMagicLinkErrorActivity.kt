/*
 * Shows the magic link error screen. It sets up the toolbar, paints the window background with a
 * theme color token and loads the illustration through loadOdrImage. It then records one tracking
 * event for each onCreate call.
 */
package com.quanerex.android.authchallenges.emailvalidation.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.databinding.AuthchallengesActivityMagicLinkErrorBinding
import com.quanerex.android.authchallenges.phonevalidation.tracking.magiclinkerror.MagicLinkErrorTrack

class EVMagicLinkErrorActivity :
    AuthChallengesBaseActivity(R.layout.authchallenges_activity_magic_link_error) {

    /**
     * Inflated on first access and then reused, so getViewBinding and the views used in onCreate
     * share one instance.
     */
    private val binding by lazy { AuthchallengesActivityMagicLinkErrorBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.evMagicLinkErrorToolbar)

        // Coloring the decor view also covers any window area outside the inflated layout.
        window.decorView.setBackgroundColor(
            ColorTokenResolver.resolveColor(
                this,
                AndesR.attr.andesColorBackgroundTertiary
            )
        )

        loadOdrImage(
            "registration_authchallenges_ev_magiclink_error_chain",
            binding.magicLinkErrorIv
        )

        // Runs on every onCreate, so an activity that is recreated tracks the event again.
        TrackingDispatcher.trackEvent(MagicLinkErrorTrack())
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun getErrorContainer(): ViewGroup = binding.magicLinkErrorConstraintLayout

    companion object {
        const val DEFAULT_CODE = 0
    }
}
