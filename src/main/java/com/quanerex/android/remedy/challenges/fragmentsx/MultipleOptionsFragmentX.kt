/*
 * Shows a multiple-choice challenge in Compose, backed by a MultipleOptionsViewModel that its
 * factory builds from the challenge. The view model's LiveData takes two paths. Compose state
 * (options, popUp, showDialog) is read by CreateChallengeContent. Observers set up in
 * observeChallengeHeader configure the action bar's buttons, or draw a button into the activity's
 * composeActionBar view when no action bar call result is available. Button taps end in either
 * viewModel.onChallengeCompleted or handleAction. A popUp emission opens ConfirmationDialogX until
 * it is dismissed.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ConfirmationDialogX
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsContent
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModel
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModelFactory
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp

class MultipleOptionsFragmentX : KYCBaseFragmentX<MultipleOptionsViewModel>() {

    /**
     * Dialog visibility and dialog content are separate states, and the dialog renders only when
     * both are set, so the popUp observer sets both together.
     */
    private val showDialog = mutableStateOf(false)
    private val popUp = mutableStateOf(null as PopUp?)

    // Never-equal policy so that every assignment triggers recomposition.
    private var options by mutableStateOf(listOf<MultipleOption>(), neverEqualPolicy())

    @Composable
    override fun CreateChallengeContent() {
        val action: Action? by viewModel.action.observeAsState()
        val actions: List<Action>? by viewModel.actions.observeAsState()
        val setButtonState: Boolean by viewModel.setButtonState.observeAsState(initial = false)

        // Keyed on Unit, so it runs once each time this content enters composition. It copies
        // optionList only while options is still empty, so it does not overwrite a list that a
        // multipleOption emission has already delivered.
        LaunchedEffect(Unit) {
            if (options.isEmpty()) {
                options = ArrayList(viewModel.optionList)
            }
        }

        // The callback's parameters shadow the outer action and options. It only tracks the tap,
        // passing the second argument's first component as the selected card id, and leaves
        // completion to the action-bar listeners.
        MultipleOptionsContent(
            options = options,
            actionClick = action,
            actions = actions,
            btnEnable = setButtonState,
            actionCallback = { action, options ->
                viewModel.trackTapContinue(
                    eventType = viewModel.attemptCompleteEvent(),
                    cardIdSelected = options.first,
                    isSelected = action
                )
            },
            showTermsAndConditions = { showTermsAndConditions() },
            showCrossBorderModalSuggestions = { showCrossBorderModal() }
        )

        // The !! is covered by the null check in the condition. The primary button routes the
        // dialog's action through handleAction and the secondary re-fetches the challenge; only
        // onDismiss sets showDialog back to false.
        if (showDialog.value && popUp.value != null) {
            ConfirmationDialogX(
                popUp = popUp.value!!,
                onClickPrimary = { action ->
                    handleAction(action)
                },
                onClickSecondary = {
                    viewModel.fetchChallenge()
                },
                onDismiss = {
                    showDialog.value = false
                }
            )
        }
    }

    /**
     * ViewModelProvider caches by class within this fragment's store, so the factory's challenge
     * is used only when no instance exists yet; later calls return the stored view model.
     */
    override fun createViewModel(
        challenge: Challenge
    ): MultipleOptionsViewModel = ViewModelProvider(
        this,
        MultipleOptionsViewModelFactory(challenge)
    )[MultipleOptionsViewModel::class.java]

    override fun shouldShowActionBar(): Boolean {
        return true
    }

    override fun observeChallengeHeader() {
        super.observeChallengeHeader()

        // Every emission replaces options, and the never-equal policy makes even an equal list
        // recompose.
        viewModel.multipleOption.observe(viewLifecycleOwner) { multipleOption ->
            this.options = multipleOption
        }
        // Runs only while the fragment has an activity. The elvis branch runs when the safe call
        // on actionBar yields null, for example when there is no action bar, and then draws an
        // ActionButton into the activity's composeActionBar view instead.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            activity?.let { fragmentActivity ->
                Remedy.remedySession.shouldMinimiseSession = true
                initialLoad = true
                actionBar?.setPrimaryAction(
                    text = action.label,
                    iconText = action.icon,
                    withLoading = false,
                    listener = PrimaryActionListener
                    {
                        viewModel.onChallengeCompleted()
                    }
                ) ?: fragmentActivity.findViewById<ComposeView>(R.id.composeActionBar)?.apply {
                    setContent {
                        // btnEnable reads enableButtonEvent once, when this content is set,
                        // because a non-null action is always passed here.
                        ActionButton(
                            actions = null,
                            btnEnable = checkSetButtonActionState(action = action),
                            actionClick = action,
                            actionCallback = {_, _ ->
                                viewModel.onChallengeCompleted()
                            }
                        )
                    }
                }
                actionBar?.loadingMode = false
            }
        }

        // Two-action layout: the element at index 1 becomes the primary button and the element at
        // index 0 becomes the secondary link. Both are routed through handleAction, so each one
        // either completes the challenge or opens a link depending on its type.
        viewModel.actions.observe(viewLifecycleOwner) { actions ->
            Remedy.remedySession.shouldMinimiseSession = true
            initialLoad = true
            if (actions.isNotNullOrEmpty()) {
                actionBar?.setPrimaryAction(
                    text = actions?.get(1)?.label,
                    iconText = actions?.get(1)?.icon,
                    withLoading = false,
                    listener = PrimaryActionListener
                    {
                        handleAction(actions?.get(1))
                    }
                )
                actionBar?.setOtherActionLink(
                    text = actions?.get(0)?.label,
                    listener = OtherActionListener
                    {
                        handleAction(actions?.get(0))
                    }
                )
            }
        }

        // Each emission reopens the dialog, even after an earlier dismissal, because showDialog is
        // set to true every time.
        viewModel.popUp.observe(viewLifecycleOwner) { popUp ->
            this.popUp.value = popUp
            this.showDialog.value = true
        }

        viewModel.setButtonState.observe(viewLifecycleOwner) { showRightArrow ->
            if (showRightArrow) {
                checkSetButtonActionState()
            }
        }
    }

    /**
     * Returns false when action is null, so the default-argument call yields false. Otherwise it
     * returns the current enableButtonEvent value, or false when that value is null.
     */
    private fun checkSetButtonActionState(
        action: Action? = null
    ) = action?.let {
        viewModel.enableButtonEvent.value
    } ?: false

    /**
     * A null action does nothing. The type match ignores case, so "POST" also completes the
     * challenge. Any other type becomes a Linkable built from type and link and is handed to
     * mainViewModel.
     */
    fun handleAction(action: Action?) {
        action?.let {
            if ("post".equals(it.type, ignoreCase = true)) {
                viewModel.onChallengeCompleted()
            } else {
                mainViewModel.linkable = Linkable.LinkableBuilder(it.type, it.link).build()
            }
        }
    }

    /**
     * Only records a tap event that carries the terms URL from resources; the URL is null when the
     * fragment has no context.
     */
    private fun showTermsAndConditions() = viewModel.track(
        trackType = TrackType.TAP_OR_CLICK,
        element = TrackingElements.TERMS_AND_CONDITIONS_BUTTON,
        space = TrackingSpace.TERMS_AND_CONDITIONS,
        url = context?.resources?.getString(R.string.remedy_terms_and_conditions_complete_url)
    )

    /**
     * Like the terms handler, this only records the tooltip tap, and it sends no URL.
     */
    private fun showCrossBorderModal() = viewModel.track(
        trackType = TrackType.TAP_OR_CLICK,
        element = TrackingElements.CROSS_BORDER_TOOLTIP,
        space = TrackingSpace.ASYL_BENEFITS
    )

    companion object
}
