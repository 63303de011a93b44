/*
 * Builds a Compose screen that shows one blank modal or a carousel of them. The modals come from
 * the fragment arguments or, when the arguments carry none, from the challenge held by the
 * activity's MainViewModel. createContentView resolves the modals, buttons and close flag into
 * Compose state fields once, and the composable reads those fields, so later writes recompose it.
 * Checkbox changes on a single modal update checkboxValues and the per-button enabled map. Button
 * clicks either post to MainViewModel or are forwarded to the LinkableListener, which comes from
 * the host context in onAttach and falls back to the shared view model in onViewCreated.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalContent
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.core.utils.Linkable.LinkableBuilder
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.BlankModal
import com.quanerex.android.remedy.dtos.CheckboxMap
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.types.FooterType
import com.quanerex.android.remedy.interfaces.LinkableListener
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel

class BlankModalFragmentX : BaseFragmentX() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach has already run, so the shared view model is used only when the host context
        // does not implement LinkableListener.
        if (listener == null) listener = sharedViewModel
    }

    private var viewModel: MainViewModel? = null
    private val sharedViewModel: SharedChallengeViewModel by activityViewModels()
    private val checkboxMap = CheckboxMap()
    private var listener: LinkableListener? = null
    private var hasBlankModals = false

    /**
     * Each of these is Compose state, so assigning it after setContent triggers recomposition of
     * BlankModalContent.
     */
    private val modalsState = mutableStateOf<List<BlankModal>>(emptyList())
    private val pageState = mutableStateOf(0)
    private val actionsState = mutableStateOf<List<Action>>(emptyList())
    private val footerLabelState = mutableStateOf<String?>(null)
    private val hideCloseActionState = mutableStateOf(false)
    private val checkboxValues = mutableStateMapOf<String, Boolean>()
    private val buttonEnabledState = mutableStateOf<Map<String, Boolean>>(emptyMap())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the host does not implement the interface.
        listener = context as? LinkableListener
    }

    override fun createContentView(): ComposeView {
        val extras = arguments
        var modal = extras?.getParcelable<BlankModal>(BLANK_MODAL_KEY)
        var carousel = extras?.getParcelableArrayList<BlankModal>(BLANK_MODAL_CAROUSEL_KEY)
        val actions = extras?.getParcelableArrayList<Action>(BLANK_MODAL_ACTIONS_KEY)
        val hideCloseArg = extras?.getBoolean(BLANK_MODAL_HIDE_CLOSE_ACTION_KEY)

        // Only argument-supplied modals count here. When this is true viewModel stays null, so
        // challenge below is null and every challenge-derived value is skipped.
        hasBlankModals = modal != null || carousel != null

        if (!hasBlankModals) {
            viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        }

        val challenge = (viewModel?.challengeResponse?.value as? ChallengeResponse)?.challenge
        val modalFromChallenge = challenge?.blankModal
        val carouselFromChallenge = challenge?.blankModalCarousel

        // Bundle.getBoolean returns false for a missing key, so the challenge's hideCloseAction is
        // consulted only when the fragment has no arguments at all.
        hideCloseActionState.value = hideCloseArg ?: (challenge?.hideCloseAction ?: false)

        modal = modalFromChallenge ?: modal
        var modalList = mutableListOf<BlankModal>()

        carousel = carouselFromChallenge ?: carousel
        // Carousel pages are added first and the single modal last. A carousel [A, B] plus modal C
        // gives [A, B, C], three pages, which switches off all checkbox handling below.
        carousel?.let {
            modalList.addAll(it)
        }

        var buttons = mutableListOf<Action>()

        modal?.let {
            modalList.add(it)
            buttons = it.buttons?.toMutableList() ?: mutableListOf()
            actionsState.value = buttons
        }

        // Without a modal, buttons come from the challenge actions, then the argument actions,
        // then an empty list.
        if (modal == null) {
            buttons = challenge?.actions?.toMutableList() ?: actions?.toMutableList() ?: mutableListOf()
            actionsState.value = buttons
        }

        modalsState.value = modalList
        footerLabelState.value = challenge?.footerText?.label

        // Checkbox values and required buttons are recorded only when exactly one page is shown.
        if (blankModals.size == 1) {
            blankModals.firstOrNull()?.footer?.forEach {
                if (it.type == FooterType.CHECKBOX) {
                    it.id?.let { id ->
                        checkboxValues[id] = it.isCheckedValue
                    }
                    checkboxMap.addRequiredButton(it.target, it.isCheckedValue)
                }
            }
        }

        // A button starts disabled while an unchecked checkbox of a single modal targets it
        buttonEnabledState.value = buttons.mapNotNull { button ->
            button.id?.let { id ->
                val isEnabled = if (blankModals.size > 1) {
                    // With several pages, no checkbox gates any button.
                    true
                } else {
                    // Take buttons accept and cancel and one modal whose unchecked checkbox
                    // targets accept: this yields accept=false and cancel=true. Buttons without an
                    // id are left out of the map. With no modal the footer is null, so every
                    // button is enabled.
                    blankModals.firstOrNull()?.footer?.none { checkbox ->
                        id.isNotEmpty() &&
                            checkbox.type == FooterType.CHECKBOX &&
                            id == checkbox.target &&
                            !checkbox.isCheckedValue
                    } ?: true
                }
                id to isEnabled
            }
        }.toMap()

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                GlobalTheme {
                    BlankModalContent(
                        blankModals = blankModals,
                        currentPage = pageState.value,
                        onPageChanged = { pageState.value = it },
                        buttonActions = actionsState.value,
                        buttonEnabledMap = buttonEnabledState.value,
                        footerLabel = footerLabelState.value,
                        hideCloseAction = hideCloseActionState.value,
                        checkboxValues = checkboxValues,
                        onCloseClick = { listener?.onClose(Linkable(LinkableBuilder("exit", ""))) },
                        onActionClick = { action ->
                            when {
                                "post-value".equals(action.type, ignoreCase = true) ->
                                    viewModel?.postValue(action.value ?: "")

                                "post-challenge".equals(action.type, ignoreCase = true) -> {
                                    // Sends one entry per checkbox of the first modal, with the
                                    // current state rendered as "true" or "false". It falls back
                                    // to the footer's own flag when there is no id or recorded
                                    // value.
                                    val body = mutableListOf<ChallengeBody>()
                                    blankModals.firstOrNull()?.footer?.forEach { footer ->
                                        if (footer.type == FooterType.CHECKBOX) {
                                            val value = footer.id?.let { checkboxValues[it] }
                                                ?: footer.isCheckedValue
                                            body.add(ChallengeBody(footer.id, value.toString(), ""))
                                        }
                                    }
                                    // viewModel is set only when the arguments held no modals, so
                                    // both post actions do nothing otherwise.
                                    viewModel?.postValueList(body)
                                }

                                else ->
                                    listener?.linkable(
                                        Linkable(LinkableBuilder(action.type, action.link))
                                    )
                            }
                        },
                        onCheckboxChanged = { id, isChecked ->
                            if (blankModals.size <= 1) {
                                // Mirrors the single-page restriction of the initial setup, so
                                // checkboxes on a carousel change no state here.
                                checkboxValues[id] = isChecked
                                blankModals.firstOrNull()?.footer?.forEach { footer ->
                                    if (footer.id == id && footer.type == FooterType.CHECKBOX) {
                                        // The footer object is updated as well, so a later
                                        // post-challenge fallback sees the current value.
                                        footer.isCheckedValue = isChecked
                                        val shouldEnable = checkboxMap.shouldEnableButton(
                                            footer.target,
                                            isChecked
                                        )
                                        // A fresh map is assigned instead of mutating the old one
                                        // because mutableStateOf notices only a newly assigned
                                        // value, not changes inside the same map.
                                        footer.target?.let { target ->
                                            buttonEnabledState.value = buttonEnabledState.value
                                                .toMutableMap()
                                                .apply { this[target] = shouldEnable }
                                        }
                                    }
                                }
                            }
                        },
                        onLinkableClick = { url ->
                            listener?.linkable(Linkable(LinkableBuilder("url", url)))
                        }
                    )
                }
            }
        }
    }

    /**
     * The action bar is hidden whenever modals came from arguments; otherwise it is shown only
     * when the challenge defines a navbar.
     */
    override fun shouldShowActionBar(): Boolean {
        if (hasBlankModals) {
            return false
        }
        val challenge = (viewModel?.challengeResponse?.value as? ChallengeResponse)?.challenge
        return challenge?.navbar != null
    }

    /**
     * The getter reads Compose state, so using it inside the composable subscribes to changes of
     * the modal list.
     */
    val blankModals: List<BlankModal>
        get() = modalsState.value

    /**
     * Argument keys read by createContentView: the modal is a single parcelable, the carousel and
     * actions are parcelable array lists, and the close flag is a boolean.
     */
    companion object {
        const val BLANK_MODAL_KEY = "BlankModalKey"
        const val BLANK_MODAL_CAROUSEL_KEY = "BlankModalCarouselKey"
        const val BLANK_MODAL_ACTIONS_KEY = "BlankModalActionsKey"
        const val BLANK_MODAL_HIDE_CLOSE_ACTION_KEY = "BlankModalHideCloseActionKey"
    }
}
