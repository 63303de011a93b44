/*
 * Lists only the recommended values of the challenge's list. It still passes the full value list
 * and the challenge action to ValueListAdapter, whose listener is an OptionsListListener bound to
 * this fragment.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.remedy.adapters.ValueListAdapter
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.databinding.RemedyFragmentOptionListBinding
import com.quanerex.android.remedy.decorators.DividerDecoration
import com.quanerex.android.remedy.dtos.Value

class OptionsListFragment :
    ChallengeBaseFragment<RemedyFragmentOptionListBinding>(RemedyFragmentOptionListBinding::inflate) {
    override fun shouldShowActionBar(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val challenge = mainViewModel.challengeResponse.value?.challenge
        bindHeader(binding.remedyFragmentOptionListHeader, null)
        // A missing list is reported to RemedyTracker, but setup continues with an empty value
        // list.
        if (challenge?.list == null)
            RemedyTracker.trackError(requireContext(), "Empty Options List")
        val values = (mainViewModel.challengeResponse.value?.challenge?.list?.values ?: listOf())
        // For example, given values A (recommended), B and C (recommended), options holds A and C
        // while allOptions holds all three.
        val optionsRecommended = values.filter { it.recommended }
        // This may be null when the challenge has no action.
        val action = mainViewModel.challengeResponse.value?.challenge?.action
        val valueListAdapter = ValueListAdapter(
            options = optionsRecommended as MutableList<Value>,
            allOptions = values,
            action = action,
            listener = OptionsListListener(this)
        )

        binding.optionListRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerDecoration(context)
            )
            adapter = valueListAdapter
        }
    }

    companion object
}
