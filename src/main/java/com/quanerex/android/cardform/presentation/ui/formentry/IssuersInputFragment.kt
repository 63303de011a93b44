/*
 * Runs the issuer-selection step of the card form. It fills an identification header and a
 * dropdown from the view model's issuer data. When an item is picked, it writes the chosen issuer
 * back into the view model, tracks the choice and may reset the card view state. Moving to another
 * index also tracks the move and sets the card state to loading.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.databinding.CardformIssuersInputFragmentBinding
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.extensions.runWhenStarted
import com.quanerex.android.cardform.presentation.model.ViewState
import com.quanerex.android.cardform.presentation.ui.FragmentActionHandler
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.flow.FlowMoveEvent
import com.quanerex.android.cardform.tracks.model.flow.FlowStepEvent
import com.quanerex.android.cardform.tracks.model.issuers.IssuerSelectedTrack
import com.quanerex.android.ccapcommons.extensions.isNotNull

internal class IssuersInputFragment : InputFragment(), OnDropDownItemClickListener {

    override val layoutId = R.layout.cardform_issuers_input_fragment
    private val binding by FragmentViewBindingPropertyDelegate(CardformIssuersInputFragmentBinding::class.java, this)

    override fun observeViewModel() {
        loggedViewModel.run {
            // Each issuer delivered here sets the header's thumbnail URL and title from that
            // issuer.
            a4.b(issuerLiveData, viewLifecycleOwner) { issuer ->
                binding.cardIdentification.apply {
                    imageUrl = issuer.secureThumbnail
                    setTitleText(issuer.name)
                }
            }
            a4.b(issuersLiveData, viewLifecycleOwner) {
                binding.dropdownIssuers.apply {
                    items = it.toDropDownItems()
                    // The listener is this fragment, so dropdown picks arrive in onItemClick.
                    setOnDropDownItemClickListener(this@IssuersInputFragment)
                    // Marked ACTIVE once items are loaded; a pick moves it back to ENABLED in
                    // onItemClick.
                    state = AndesDropdownState.ACTIVE
                }
            }
        }
    }

    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        binding.dropdownIssuers.run {
            state = AndesDropdownState.ENABLED
            // Clears any helper message left on the dropdown once a choice is made.
            helper = ""
        }

        // Position indexes the same list that filled the dropdown; with no list value the whole
        // block is skipped.
        loggedViewModel.issuersLiveData.value?.elementAt(position)?.run {
            loggedViewModel.updateIssuer(this)
            var cardStepInfo = loggedViewModel.cardStepValue
            // copy keeps every other field of the step info and replaces only the issuer.
            cardStepInfo = cardStepInfo.copy(issuer = this)
            loggedViewModel.updateCardStepInfo(cardStepInfo)
            loggedViewModel.tracker.trackEvent(IssuerSelectedTrack(id))
            // The card view state is reset to Empty only when the chosen issuer has an image URL.
            if (imageUrl.isNotNull()) {
                loggedViewModel.stateCardLiveData.value = ViewState.Empty
            }
        }
    }

    override fun trackFlowStart() {
        loggedViewModel.tracker.trackEvent(FlowStepEvent(TrackSteps.ISSUERS.type))
    }

    override fun dispatchIndexMove(nextIndex: Int, dispatch: ActionDispatchFunction) {
        super.dispatchIndexMove(nextIndex, dispatch)
        loggedViewModel.tracker.trackEvent(FlowMoveEvent(TrackSteps.ISSUERS.type))
        // Set after the parent dispatch and the move event, so the card shows loading while the
        // step changes.
        loggedViewModel.stateCardLiveData.value = ViewState.Loading
    }

    override fun dispatchMove(nextIndex: Int, dispatch: FragmentActionHandler) {
        // The parent dispatch is handed to runWhenStarted rather than called directly here.
        runWhenStarted { super.dispatchMove(nextIndex, dispatch) }
    }

    // Nothing to clear for this step.
    override fun clearInput() {}
}
