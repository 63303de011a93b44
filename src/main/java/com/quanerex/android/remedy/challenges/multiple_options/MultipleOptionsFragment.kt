/*
 * Hosts the multiple-options challenge, building its view model from the Challenge through a
 * factory. observeChallengeHeader binds that view model's LiveData to views: the result sentence,
 * the continue button label, the actions list adapter, popups and the options button state. Every
 * observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The casts rely
 * on challengeViewModel being the MultipleOptionsViewModel that createChallengeViewModel returns.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.challenges.base.KYCBaseFragment
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.databinding.RemedyFragmentMultipleOptionsBinding
import com.quanerex.android.remedy.dtos.Challenge

open class MultipleOptionsFragment : KYCBaseFragment<RemedyFragmentMultipleOptionsBinding,
    MultipleOptionsViewModel>(RemedyFragmentMultipleOptionsBinding::inflate) {

    /**
     * Holds the latest adapter, replaced each time actions emits.
     */
    var observer: ActionsListAdapter? = null

    companion object

    /**
     * ViewModelProvider reuses an existing MultipleOptionsViewModel scoped to this fragment, so
     * the factory's challenge is only used on first creation.
     */
    final override fun createChallengeViewModel(challenge: Challenge): KYCBaseViewModel =
        ViewModelProvider(
            this,
            MultipleOptionsViewModelFactory(challenge)
        ).get(MultipleOptionsViewModel::class.java)

    final override fun observeChallengeHeader() {
        // The header is set up before and again after the base call, so the null setup is what
        // remains after the base runs.
        setUpHeader(binding.remedyFragmentHeader, null)
        super.observeChallengeHeader()
        setUpHeader(binding.remedyFragmentHeader, null)
        (challengeViewModel as MultipleOptionsViewModel).multipleOption.observe(
            viewLifecycleOwner
        ) { multipleOption ->
            binding.body.txtResult.text = when (multipleOption?.action) {
                Action.CLICK -> "Te has decantado por una sola opción: ${multipleOption.text}."
                Action.COMBINATION -> "Te has decantado por más de una opción: ${multipleOption.text}."
                Action.EXCLUSIVE -> "No, tú lo que quieres es ser mitad EXCLUSIVE: ${multipleOption.text}."
                null -> "Todavía no has elegido ninguna opción."
            }
        }
        (challengeViewModel as MultipleOptionsViewModel).action.observe(
            viewLifecycleOwner
        ) {
            // Any other action, including CLICK, sets the label to null, and nothing happens when
            // there is no continue button.
            challengeViewModel.getContinueButton()?.text = when (it) {
                Action.COMBINATION -> "Usar más de una"
                Action.EXCLUSIVE -> "Usar solo Radio"
                else -> null
            }
        }
        (challengeViewModel as MultipleOptionsViewModel).actions.observe(
            viewLifecycleOwner
        ) {
            // Each emission builds a fresh adapter and rebinds the whole list.
            observer = ActionsListAdapter(it, (challengeViewModel as MultipleOptionsViewModel))
            binding.body.rvActions.adapter = observer
        }
        (challengeViewModel as MultipleOptionsViewModel).popUp.observe(
            viewLifecycleOwner
        ) { challengeViewModel.showPopup(it) }
        (challengeViewModel as MultipleOptionsViewModel).setButtonState.observe(viewLifecycleOwner) {
            // The latest emitted value decides whether the options button is enabled.
            binding.body.btnToOptions.isEnabled = it
        }

    }
}
