/*
 * Hosts the card-list challenge. It builds its CardListChallengeViewModel through
 * ChallengeViewModelFactory, so the challenge reaches the view model's constructor. It then wires
 * the view model's card list and actions to ChallengeObserver instances, which build the two lists
 * on the fragment's binding.
 */
package com.quanerex.android.remedy.challenges.card_list

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.challenges.base.KYCBaseFragment
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.databinding.RemedyFragmentCardlistChallengeBinding
import com.quanerex.android.remedy.dtos.Challenge

open class CardListChallengeFragment :
    KYCBaseFragment<RemedyFragmentCardlistChallengeBinding, CardListChallengeViewModel>(
        inflater = RemedyFragmentCardlistChallengeBinding::inflate
    ) {
    override fun createChallengeViewModel(challenge: Challenge): KYCBaseViewModel {
        val factory = ChallengeViewModelFactory(challenge)
        // Scoping the provider to this fragment returns the same view model on later calls instead
        // of building a new one.
        val provider = ViewModelProvider(this, factory)
        return provider.get(CardListChallengeViewModel::class.java)
    }

    override fun observeChallengeHeader() {
        super.observeChallengeHeader()
        // Observing with viewLifecycleOwner ties these observers to the fragment's view, so they
        // are removed when the view is destroyed.
        challengeViewModel.challengeCardList.observe(
            viewLifecycleOwner,
            ChallengeObserver(
                this,
                ChallengeObserver.CARD_LIST
            )
        )
        challengeViewModel.actions.observe(
            viewLifecycleOwner,
            ChallengeObserver(
                this,
                ChallengeObserver.ACTIONS
            )
        )
    }

    companion object {}
}
