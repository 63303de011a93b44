/*
 * Shows the empty challenge page and its footer. It creates EmptyChallengeViewModel through
 * ChallengeViewModelFactory and binds the header. It then observes the footer and the action
 * states, handing both to FooterObserver, which fills and updates the footer lists.
 */
package com.quanerex.android.remedy.challenges.empty

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.base.KYCBaseFragment
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.databinding.RemedyFragmentEmptyChallengeBinding
import com.quanerex.android.remedy.dtos.Challenge

/**
 * A concrete implementation of [KYCBaseFragment] that displays an empty challenge page
 * together with its footer of checkboxes and actions.
 */
open class EmptyChallengeFragment :
    KYCBaseFragment<RemedyFragmentEmptyChallengeBinding, EmptyChallengeViewModel>(
        bindingProducer = { inflater, parent, attachToParent ->
            val view = inflater.inflate(R.layout.remedy_fragment_empty_challenge, parent, false)
            if (attachToParent) {
                // The view is inflated detached and added by hand, so attaching needs a non-null
                // parent or this throws.
                parent!!.addView(view)
            }
            RemedyFragmentEmptyChallengeBinding.bind(view)
        }
    ) {
    // ViewModelProvider keeps one view model per fragment, so the factory's challenge is used only
    // when none exists yet.
    final override fun createChallengeViewModel(challenge: Challenge): KYCBaseViewModel =
        ViewModelProvider(this, ChallengeViewModelFactory(challenge))[EmptyChallengeViewModel::class.java]

    final override fun observeChallengeHeader() {
        bindHeader(binding.remedyFragmentOptionLegacyHeader, null)
        super.observeChallengeHeader()
        // Both observers are tied to viewLifecycleOwner, so they stop receiving values once the
        // view is destroyed.
        challengeViewModel.challengeFooter.observe(
            viewLifecycleOwner,
            FooterObserver(this, FooterObserver.CREATE)
        )
        challengeViewModel.enableAction.observe(
            viewLifecycleOwner,
            FooterObserver(this, FooterObserver.ENABLE_ACTION)
        )
    }

    companion object
}
