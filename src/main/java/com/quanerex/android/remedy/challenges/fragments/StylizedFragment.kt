/*
 * Builds a challenge blocker or result screen from a ChallengeError that subclasses supply, placed
 * inside the container layout that BaseFragment inflates. onCreateView inflates the subclass
 * layout and gets the accessibility service, onActivityCreated obtains the activity-scoped shared
 * view model, and onViewCreated creates the error and picks either the legacy blocker layout or a
 * generated feedback screen. The feedback path first fills the header, optional card and action
 * bar fields, then creates the screen from them, loads its icon and adds it to the container.
 * Buttons on both paths send their Action through dispatchAction.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.RemedyFeedbackFragmentContainerBinding
import com.quanerex.android.remedy.databinding.RemedyFragmentBlockerLegacyBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.dtos.types.BlockerStyleType
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.utils.FeedbackScreenImageLoadCallback
import com.quanerex.android.remedy.widgets.LinkableLabel

/**
 * The inflate function builds the subclass layout, which is kept in bindingChildLayout; the base
 * class separately inflates the shared container that all visible content is added to.
 */
internal abstract class StylizedFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<RemedyFeedbackFragmentContainerBinding>(RemedyFeedbackFragmentContainerBinding::inflate) {

    companion object

    /**
     * The legacy DEFAULT path casts this to RemedyFragmentBlockerLegacyBinding, so any subclass
     * that reaches that path must inflate that binding.
     */
    open lateinit var bindingChildLayout: ViewBinding
    lateinit var mSharedChallengeViewModel: SharedChallengeViewModel
    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Called once in onViewCreated, and its result drives every layout choice that follows.
     */
    protected abstract fun createChallengeError(): ChallengeError
    protected lateinit var challengeError: ChallengeError

    private lateinit var andesFeedbackScreen: FeedbackScreen
    private lateinit var feedbackHeader: AndesFeedbackScreenHeader
    /**
     * Stays null when the error has no buttons, and the feedback screen then gets no action bar.
     */
    private var feedbackActions: AndesFeedbackScreenActions? = null
    /**
     * Stays null unless buildFeedbackScreen is asked for a card.
     */
    private var card: AndesCard? = null
    /**
     * Filled by addActionButton in primary, secondary, tertiary order; its size picks the button
     * group distribution.
     */
    private val buttons = ArrayList<AndesButton>()

    /**
     * A null action adds nothing, so the list only holds buttons for the actions that are present.
     */
    private fun addActionButton(action: Action?) {
        action?.let {
            AndesButton(
                requireContext(),
                label = it.label
            ).apply {
                setOnClickListener { dispatchAction(action) }
                hierarchy = ButtonHierarchyMapper.toHierarchy(it.viewType)
                buttons.add(this)
            }
        }
    }

    /**
     * Sets feedbackHeader, card and feedbackActions before createFeedbackScreen reads them, so
     * this order of steps must be kept.
     */
    private fun buildFeedbackScreen(isCard: Boolean) {
        feedbackHeader = AndesFeedbackScreenHeader(
            text = if (challengeError.style != BlockerStyleType.DEFAULT) {
                AndesFeedbackScreenText(title = challengeError.title)
            } else {
                // The default style keeps the description in the header, using an empty string
                // when it is null.
                AndesFeedbackScreenText(
                    title = challengeError.title,
                    description = AndesFeedbackScreenTextDescription(
                        text = challengeError.description.orEmpty()
                    )
                )
            },
            action = null,
        )

        if (isCard) {
            card = AndesCard(
                requireContext(),
                CoordinatorLayout(requireContext()),
                AndesCardType.NONE,
                AndesCardPadding.NONE,
                null,
                AndesCardStyle.ELEVATED,
                AndesCardHierarchy.PRIMARY
            ).apply {
                // The description is shown in a LinkableLabel that becomes the card's only view,
                // in the regular font at 16sp.
                val label = LinkableLabel(requireContext()).apply {
                    setTextAppearance(R.style.MLFont_Regular)
                    setTextSize(16f)
                    text = challengeError.description
                }
                bodyPadding = AndesCardBodyPadding.SMALL
                cardView = label
            }
        }

        if (challengeError.primaryButton != null || challengeError.secondaryButton != null ||
            challengeError.tertiaryButton != null
        ) {
            addActionButton(challengeError.primaryButton)
            addActionButton(challengeError.secondaryButton)
            addActionButton(challengeError.tertiaryButton)
            // For example, three actions give MIXED, while one or two give VERTICAL.
            val distribution = if (buttons.size > 2) {
                AndesButtonGroupDistribution.MIXED
            } else {
                AndesButtonGroupDistribution.VERTICAL
            }
            val button = AndesButtonGroup(
                requireContext(),
                buttons,
                distribution = distribution
            )

            // Null when the error has no close button.
            val closeListener = challengeError.closeButton?.let { closeButton ->
                View.OnClickListener { dispatchAction(closeButton) }
            }

            feedbackActions = AndesFeedbackScreenActions(
                primaryAction = button,
                closeAction = if (challengeError.closeButton == null && challengeError.isCongrats == false) {
                    View.OnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                } else {
                    closeListener
                }
            )
        }

        // Congrats screens use the simple, uncolored type whatever the style is.
        if (challengeError.isCongrats == true) {
            createFeedbackScreen(requireContext())
        } else {
            when (challengeError.style) {
                BlockerStyleType.SUCCESS -> createFeedbackScreen(
                    requireContext(),
                    AndesFeedbackScreenColor.GREEN
                )
                BlockerStyleType.WARNING -> createFeedbackScreen(
                    requireContext(),
                    AndesFeedbackScreenColor.ORANGE
                )
                BlockerStyleType.DANGER -> createFeedbackScreen(
                    requireContext(),
                    AndesFeedbackScreenColor.RED
                )
                else -> {
                    // Do Nothing
                }
            }
        }

        val context = requireContext()
        // The icon name gets a prefix, for example icon "lock" gives "feedback_lock", and the
        // loader receives a callback that holds the feedback screen and this key.
        val url = "feedback_${challengeError.icon}"
        (CanvasCoreModule.manager.get() as CanvasManagerLoaderInterface)
            .withCanvasImageLoadCallback(
                FeedbackScreenImageLoadCallback(andesFeedbackScreen, context, url)
            )
            .load(context, c5.c(context, url, true))
        binding.container.addView(andesFeedbackScreen)
    }

    /**
     * Used only by the legacy layout: a non-null action makes the button visible and sets its
     * label, hierarchy and click handler, while a null action leaves the button as the layout
     * defines it.
     */
    private fun bindButton(button: AndesButton, action: Action?) {
        action?.run {
            button.visibility = View.VISIBLE
            button.text = label
            button.hierarchy = ButtonHierarchyMapper.toHierarchy(viewType)
            button.setOnClickListener { dispatchAction(this@run) }
        }
    }

    /**
     * A null color gives the Simple type, and any color gives the Colored type with that color.
     */
    private fun createFeedbackScreen(context: Context, color: AndesFeedbackScreenColor? = null) {
        andesFeedbackScreen = FeedbackScreen(
            context = context,
            type = color?.run { AndesFeedbackScreenType.Colored(this) }
                ?: AndesFeedbackScreenType.Simple,
            header = feedbackHeader,
            card = card,
            actionBar = feedbackActions
        )
    }

    /**
     * Subclasses may override this to handle actions themselves; by default it forwards to the
     * shared view model set in onActivityCreated.
     */
    protected open fun dispatchAction(action: Action) {
        mSharedChallengeViewModel.setAction(action)
    }

    final override fun shouldShowActionBar() = false

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taking the provider from the activity makes this view model shared with other fragments
        // of the same activity.
        mSharedChallengeViewModel =
            ViewModelProvider(requireActivity())[SharedChallengeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because onViewCreated adds the content to the container
        // itself.
        bindingChildLayout = inflate(inflater, container, false)
        // Must be set here, before onViewCreated calls announceForAccessibility.
        accessibilityManager = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty tracking id is sent as null, tagged with the "andes-legacy" label.
        RemedyTracker.trackChallenge(
            requireContext(),
            ChallengeDataProvider.configProvider(requireContext()).trackingId()
                .ifEmpty { null },
            "andes-legacy"
        )

        // Must run before any builder below, because challengeError is lateinit.
        challengeError = createChallengeError()

        // The default style uses the legacy layout unless it is a congrats screen, which gets a
        // feedback screen without a card.
        if (BlockerStyleType.DEFAULT == challengeError.style) {
            if (challengeError.isCongrats == true) {
                buildFeedbackScreen(false)
            } else {
                val blockerBinding = bindingChildLayout as RemedyFragmentBlockerLegacyBinding
                c5.f(
                    requireContext(),
                    challengeError.icon,
                    blockerBinding.remedyFragmentBlockerIcon
                )
                blockerBinding.title.text = challengeError.title
                announceForAccessibility(challengeError.title)

                // Inside run, this is the non-null description, which is announced after the
                // title.
                challengeError.description.takeIf { it != null }?.run {
                    blockerBinding.remedyFragmentBlockerDescription.run {
                        visibility = View.VISIBLE
                        text = challengeError.description
                    }
                    announceForAccessibility(this)
                }

                bindButton(blockerBinding.remedyFragmentBlockerPrimaryButton, challengeError.primaryButton)
                bindButton(blockerBinding.remedyFragmentBlockerSecondaryButton, challengeError.secondaryButton)
                bindButton(blockerBinding.remedyFragmentBlockerTertiaryButton, challengeError.tertiaryButton)
                binding.container.addView(blockerBinding.root)
            }
        } else {
            // For a non-default style, the card is left out only when isCongrats is exactly false
            // and there is no description; for example, isCongrats null with a null description
            // still gets a card.
            if (challengeError.isCongrats == false && challengeError.description == null) {
                buildFeedbackScreen(false)
            } else {
                buildFeedbackScreen(true)
            }
        }
    }

    /**
     * Sends a TYPE_ANNOUNCEMENT event carrying the text, but only while the accessibility service
     * is enabled.
     */
    private fun announceForAccessibility(text: String) {
        if (accessibilityManager.isEnabled) {
            AccessibilityEvent.obtain().run {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                getText().add(text)
                accessibilityManager.sendAccessibilityEvent(this)
            }
        }
    }
}
