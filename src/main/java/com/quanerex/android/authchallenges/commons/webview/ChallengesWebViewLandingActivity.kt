/*
 * Landing variant of the challenge web view. It adds LandingPageAction to the base page's native
 * actions and plays a slide transition when the activity finishes.
 */
package com.quanerex.android.authchallenges.commons.webview

import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.webview.actions.LandingPageAction

open class ChallengesWebViewLandingActivity : ChallengesWebViewAbstractActivity() {
    private val landingAction = LandingPageAction()

    override fun extendsPageConfig() = super.extendsPageConfig().apply {
        // Appended after the ChallengesWebViewAction from the base config.
        nativeActions += listOf(landingAction)
    }

    final override fun finish() {
        overridePendingTransition(R.anim.authchallenges_slide_in_from_left, R.anim.authchallenges_slide_out_to_right)
        super.finish()
    }
}
