/*
 * Lists the challenge's option values under a header. It uses a ValueListAdapter whose listener is
 * an OptionsFragmentListener bound to this fragment.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.remedy.adapters.ValueListAdapter
import com.quanerex.android.remedy.databinding.RemedyFragmentOptionBinding
import com.quanerex.android.remedy.decorators.DividerDecoration
import com.quanerex.android.remedy.dtos.Value

class OptionsFragment :
    ChallengeBaseFragment<RemedyFragmentOptionBinding>(RemedyFragmentOptionBinding::inflate) {
    override fun shouldShowActionBar(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val option = mainViewModel.challengeResponse.value?.challenge?.option
        bindHeader(binding.remedyFragmentOptionLegacyHeader, null)
        // A missing option or missing values produce an empty list, so the recycler shows no rows
        // instead of failing.
        val values = (option?.values ?: mutableListOf()) as MutableList<Value>
        val valueListAdapter = ValueListAdapter(values, listener = OptionsFragmentListener(this))

        val optionRecycler = binding.optionRecycler
        // Fixed size tells RecyclerView that adapter content changes will not change its own
        // dimensions, so it can skip relayout on updates.
        optionRecycler.setHasFixedSize(true)
        optionRecycler.layoutManager = LinearLayoutManager(optionRecycler.context)
        optionRecycler.addItemDecoration(DividerDecoration(optionRecycler.context))
        optionRecycler.adapter = valueListAdapter
    }

    companion object
}
