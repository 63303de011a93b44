/*
 * Reacts to a resource load result for the onboarding activity, with the mode chosen at
 * construction deciding the effect. Mode 0 ignores the result and fades out the skeleton. Every
 * other mode reveals the main image only on success.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view

import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.nfcpayments.flows.util.ResourceResult

/**
 * Mode 0 fades out the skeleton; any other mode shows the main image once it loaded successfully.
 */
internal class OnboardingNFCResultListener(
    val activity: OnboardingNFCActivity,
    val mode: Int,
) : Function1<ResourceResult, Unit> {
    override fun invoke(resourceResult: ResourceResult) {
        when (this.mode) {
            DEFAULT_VALUE -> {
                activity.run {
                    // Animates the skeleton's alpha to 0. The duration is read from a shared
                    // integer resource, and the end action is built from the activity.
                    layoutSkeleton
                        .animate()
                        .alpha(0.0f)
                        .withEndAction(ActionRunnable(this, 12))
                        .setDuration(
                            resources.getInteger(com.quanerex.android.ui.R.integer.ui_fullscreenmodal_anim_time).toLong(),
                        )
                    layoutSkeleton.startLayoutAnimation()
                }
            }
            else -> {
                if (resourceResult is ResourceResult.Success) {
                    // The value 0 equals View.VISIBLE, so DEFAULT_VALUE serves both as the mode
                    // key and as the visibility flag.
                    activity.mainImage.setVisibility(DEFAULT_VALUE)
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
