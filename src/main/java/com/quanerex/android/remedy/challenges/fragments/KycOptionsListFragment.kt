/*
 * Shows the current challenge's option list with an optional search box, and keeps the post-action
 * button disabled until a non-empty label is selected. onViewCreated reads challenge.list from the
 * view model. If the list is present, it sets up search and the empty state, then builds an
 * OptionsAdapter with this fragment passed for both callback arguments. If it is absent, it
 * reports an error to RemedyTracker. After setup, query text flows through onQueryTextChange into
 * a ValueFilter over the adapter, and onLabelSelected switches the button on or off.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.mp_search.widgets.searchbar.view.ActionClickListener
import com.quanerex.android.remedy.adapters.OptionsAdapter
import com.quanerex.android.remedy.adapters.PopUpListener
import com.quanerex.android.remedy.adapters.ValueFilter
import com.quanerex.android.remedy.adapters.ValueMarker
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.databinding.RemedyFragmentKycOptionListBinding
import com.quanerex.android.remedy.decorators.DividerDecoration
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

class KycOptionsListFragment :
    ChallengeBaseFragment<RemedyFragmentKycOptionListBinding>(RemedyFragmentKycOptionListBinding::inflate),
    PopUpListener,
    SearchView.OnQueryTextListener,
    ValueMarker {

    /**
     * Assigned only inside the non-null list branch. That branch is also the only place the query
     * listener is registered, so onQueryTextChange runs only after this is set.
     */
    private lateinit var optionAdapter: OptionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader(binding.remedyFragmentOptionListHeader, null)

        val optionList = mainViewModel.challengeResponse.value?.challenge?.list

        optionList?.run {
            // The search view is made visible only when a searchBox is configured; otherwise it
            // keeps its layout visibility and gets no query listener.
            searchBox?.let { searchBox ->
                binding.searchView.apply {
                    visibility = View.VISIBLE
                    queryHint = searchBox.inputSearch?.placeholder
                    setOnQueryTextListener(this@KycOptionsListFragment)
                }
                searchBox.emptyState?.let {
                    binding.emptyStateText.text = it.message
                    c5.f(requireContext(), it.icon, binding.emptyStateIcon)
                }
            }

            val values = (mainViewModel.challengeResponse.value?.challenge?.list?.values ?: mutableListOf())

            optionAdapter = OptionsAdapter(this@KycOptionsListFragment, this@KycOptionsListFragment).apply {
                // The same list instance is given as placeholderList and as the submitted list.
                placeholderList = values as MutableList<Value>
                submitList(values)
            }

            binding.optionList.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerDecoration(context))
                // With no item animator, rows redraw without animation when filtering changes the
                // list.
                itemAnimator = null
                adapter = optionAdapter
            }
        } ?: RemedyTracker.trackError(requireContext(), "Empty Options List")

        // The action can be null, in which case the button gets a null label and a hierarchy
        // mapped from null.
        val action = mainViewModel.challengeResponse.value?.challenge?.action

        binding.postAction.apply {
            setOnClickListener(ActionClickListener(this@KycOptionsListFragment, 28))
            hierarchy = ButtonHierarchyMapper.toHierarchy(action?.viewType)
            text = action?.label
            // The button starts disabled and is enabled only through onLabelSelected.
            isEnabled = false
        }
    }

    override fun shouldShowActionBar() = true
    override fun onPopUpSelected(popup: PopUp) {
        binding.searchView.clearFocus()
    }

    /**
     * Returning false leaves submit handling to SearchView's default behaviour.
     */
    override fun onQueryTextSubmit(query: String?) = false

    /**
     * Every change runs a new ValueFilter against the adapter, including a change to empty text.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        ValueFilter(optionAdapter).filter(newText)
        return false
    }

    /**
     * For example, "" has length 0 and disables the button, while "abc" has length 3 and enables
     * it.
     */
    override fun onLabelSelected(value: String) {
        binding.postAction.apply {
            val length = value.length
            isEnabled = length > 0
        }
    }

    companion object
}
