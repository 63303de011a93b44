/*
 * Renders the `tycResponse` of the current challenge: an optional icon, title, description and
 * main text, a checkbox list, and one or two action buttons. Each checkbox names a target action
 * id, and checkbox state gates the matching button. `onViewCreated` must run first, because it
 * loads `tycResponse`. Before that, checkbox callbacks find nothing to update and
 * `isActionEnabled` returns true.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.adapters.CheckboxAdapter
import com.quanerex.android.remedy.adapters.CheckboxListener
import com.quanerex.android.remedy.databinding.RemedyFragmentTycV2Binding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.TycResponse
import com.quanerex.android.remedy.extensions.setHtmlText
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

@StabilityInferred(parameters = 0)
class TycFragment :
    ChallengeBaseFragment<RemedyFragmentTycV2Binding>(RemedyFragmentTycV2Binding::inflate), CheckboxListener {

    private lateinit var sharedViewModel: SharedChallengeViewModel
    /**
     * Stays null until `onViewCreated` reads it from the main view model's challenge response.
     */
    private var tycResponse: TycResponse? = null
    override fun shouldShowActionBar(): Boolean = false

    /**
     * True when every checkbox either targets another action or is checked. A null action id, no
     * checkboxes, or no response also gives true. Example: two checkboxes target "accept", one
     * checked and one not, so the result is false.
     */
    private fun isActionEnabled(action: Action?) =
        tycResponse?.checkbox?.all { checkbox ->
            val actionId = action?.id
            actionId == null || actionId != checkbox.target || checkbox.isChecked
        } ?: true

    private fun bindActionButton(button: AndesButton, action: Action) {
        button.text = action.label
        button.setHierarchy(ButtonHierarchyMapper.toHierarchy(action.viewType))
        button.visibility = View.VISIBLE
        val actionId = action.id
        // The initial state follows only the first checkbox whose target matches the action id,
        // ignoring case. With no match, the button starts enabled.
        val checkbox = tycResponse?.checkbox?.find { it.target?.equals(actionId, true) == true }
        button.isEnabled = checkbox?.isChecked ?: true
        button.setOnClickListener(DispatchingClickListener(this, action, 16))
    }

    /**
     * Only buttons whose action id matches the changed checkbox's target, ignoring case, are
     * recomputed. A null id and a null target also count as a match, and that recomputation yields
     * true.
     */
    override fun onCheckboxChanged(checkbox: Checkbox) {
        val primaryTarget = tycResponse?.primaryAction?.id
        if (primaryTarget.equals(checkbox.target, true)) {
            binding.tycPrimaryAction.isEnabled = isActionEnabled(tycResponse?.primaryAction)
        }
        val secondaryTarget = tycResponse?.secondaryAction?.id
        if (secondaryTarget.equals(checkbox.target, true)) {
            binding.tycSecondaryAction.isEnabled = isActionEnabled(tycResponse?.secondaryAction)
        }
    }

    /**
     * `tycResponse` is assigned before any binding, because `bindActionButton` reads it for the
     * initial enabled state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoaderProvider.initialize(binding.root.context)
        val challengeResponse = mainViewModel.challengeResponse.value as ChallengeResponse?
        this.tycResponse = challengeResponse?.challenge?.tycResponse
        // Obtained from the activity's ViewModelProvider, so it is scoped to the activity rather
        // than this fragment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedChallengeViewModel::class.java)
        tycResponse?.run {
            icon?.also {
                binding.tycMainIcon.visibility = View.VISIBLE
                c5.f(requireContext(), it, binding.tycMainIcon, null, null, false, 56)
            }
            title?.also {
                binding.tycTitle.visibility = View.VISIBLE
                // Only the title is rendered as HTML; the description and main text are set as
                // plain text.
                binding.tycTitle.setHtmlText(it)
            }
            description?.also {
                binding.tycDescription.visibility = View.VISIBLE
                binding.tycDescription.text = description
            }
            mainText?.also {
                binding.mainText.visibility = View.VISIBLE
                binding.mainText.text = mainText
            }
            // The checkbox list is set up only when there are checkboxes; otherwise the container
            // keeps its layout visibility.
            if (!checkbox.isNullOrEmpty()) {
                val checkboxAdapter = CheckboxAdapter(checkbox, listener = this@TycFragment)
                binding.checkboxListContainer.apply {
                    visibility = View.VISIBLE
                    adapter = checkboxAdapter
                }
                binding.checkboxListContainer.layoutManager = LinearLayoutManager(binding.checkboxListContainer.context)
                binding.checkboxListContainer.isNestedScrollingEnabled = false
            }
            // The primary action is always bound. The secondary button stays at its layout
            // visibility when there is no secondary action.
            bindActionButton(binding.tycPrimaryAction, primaryAction)
            secondaryAction?.also {
                bindActionButton(binding.tycSecondaryAction, it)
            }
        }
    }
    companion object Companion
}
