/*
 * Routes the two onboarding buttons by action code. Any action other than 0 sends a continue
 * event, then opens the presenter's deeplink through SafeIntent when one is stored.
 */
package com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.view

import android.net.Uri
import android.view.View
import com.quanerex.android.commons.core.intent.SafeIntent

class TecbanOnboardingClickListener(
    private val activity: TecbanOnboardingActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        // 0 closes the screen, any other action continues to the deeplink
        when (action) {
            0 -> activity.finish()
            else -> {
                with(activity.presenter) {
                    tracker.sendEvent("/cashout/tecban/onboarding/continue", null)
                    // With a deeplink, the new activity is started before this one finishes;
                    // without one, the screen just closes.
                    tedDeeplink?.let {
                        (view as TecbanOnboardingActivity?)?.apply {
                            startActivity(SafeIntent(this, Uri.parse(it)))
                            finish()
                        }
                        (view as TecbanOnboardingActivity?)?.finish()
                    } ?: (view as TecbanOnboardingActivity?)?.finish()
                }
                activity.finish()
            }
        }
    }
}
