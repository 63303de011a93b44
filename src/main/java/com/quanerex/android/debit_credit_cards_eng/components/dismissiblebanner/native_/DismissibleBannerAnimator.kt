/*
 * Fades a banner's root to transparent while moving it to a 6-pixel vertical offset over 500 ms,
 * and then hands off to CollapseAnimatorListener. Set binding before calling animateDismiss.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.native_

import android.view.ViewPropertyAnimator
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding

class DismissibleBannerAnimator {

    /**
     * Accessing this before it is assigned throws.
     */
    lateinit var binding: DismissableBannerBinding

    /**
     * Returns the animator, which starts on its own.
     */
    fun animateDismiss(): ViewPropertyAnimator =
        binding.rootFrame.animate()
            .setDuration(500)
            .alpha(0f)
            .translationY(6f)
            .setListener(CollapseAnimatorListener(binding))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
