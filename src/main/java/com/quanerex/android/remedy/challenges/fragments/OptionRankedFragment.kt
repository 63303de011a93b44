/*
 * Shows a two-button ranked choice built from the challenge's optionRanked data, with no action
 * bar. When optionRanked is null, the title, detail and buttons keep their layout defaults and
 * neither button gets a click listener.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import com.quanerex.android.remedy.databinding.RemedyFragmentOptionRankedBinding

class OptionRankedFragment :
    ChallengeBaseFragment<RemedyFragmentOptionRankedBinding>(RemedyFragmentOptionRankedBinding::inflate) {
    override fun shouldShowActionBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val optionRanked = mainViewModel.challengeResponse.value?.challenge?.optionRanked

        val leftOption = binding.remedyFragmentOptionRankedDeclineButton
        val rightOption = binding.remedyFragmentOptionRankedAcceptButton

        optionRanked?.let {
            binding.title.text = it.title
            binding.detail.text = it.description

            // The decline button shows primaryButton's label and the accept button shows
            // secondaryButton's. The two listeners receive the fragment and the data in opposite
            // argument orders, which selects different OptionRankedClickListener constructors.
            leftOption.text = it.primaryButton?.label
            leftOption.setOnClickListener(OptionRankedClickListener(this, it))

            rightOption.text = it.secondaryButton?.label
            rightOption.setOnClickListener(OptionRankedClickListener(it, this))
        }
    }

    companion object
}
