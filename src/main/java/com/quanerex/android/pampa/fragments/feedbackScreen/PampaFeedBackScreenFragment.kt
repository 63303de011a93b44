/*
 * Shows a server-driven feedback screen. A FeedbackScreen reaches renderScreen through
 * renderComponent or restoreState. renderScreen picks a screen type from type and style, passes
 * the title, description, optional cards and action buttons, and appends the result to the
 * binding's container. Each button sends its own component as an event. Close sends a copy of the
 * fragment's component that carries closeEvent. Buttons whose event carries a Request follow the
 * view model's requestButtonsEnabled.
 */
package com.quanerex.android.pampa.fragments.feedbackScreen

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.h
import com.quanerex.android.andesui.feedback.screen.header.m
import com.quanerex.android.andesui.feedback.screen.header.n
import com.quanerex.android.mp3.sdui.components.contentrow.setFeedbackScreenImage
import com.quanerex.android.pampa.core.fragments.PampaBaseFragment
import com.quanerex.android.pampa.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.pampa.databinding.PampaFragmentFeedbackScreenBinding
import com.quanerex.android.pampa.dtos.Button
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.Event
import com.quanerex.android.pampa.dtos.FeedbackScreen
import com.quanerex.android.pampa.dtos.Request
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.ButtonMapper

/**
 * The class is open but every override is final, so subclasses can add members yet cannot change
 * setup, restore or rendering.
 */
open class PampaFeedBackScreenFragment :
    PampaBaseFragment<PampaFragmentFeedbackScreenBinding, FeedbackScreenViewModel>(
        PampaFragmentFeedbackScreenBinding::inflate
    ) {

    companion object

    /**
     * Assigned only inside renderActions, and replaced on each render. Reading it before the first
     * render throws UninitializedPropertyAccessException.
     */
    lateinit var andesButtonGroup: AndesButtonGroup

    /**
     * ViewModelProvider scopes the view model to this fragment, so it is reused across
     * configuration changes rather than rebuilt.
     */
    final override fun createViewModel(): BaseViewModel {
        val factory = FeedbackScreenViewModelFactory()
        val provider = ViewModelProvider(this, factory)
        return provider.get(FeedbackScreenViewModel::class.java)
    }

    final override fun setupViews() {
        // A new ValidationHandler is created on every call and posts a successful validation for
        // this component's id.
        val validationHandler = ValidationHandler()
        validationHandler.postSuccessValidation(component.id)
    }

    final override fun restoreState(state: Parcelable?) {
        // Only a FeedbackScreen state renders anything. A null state, or any other Parcelable,
        // leaves the container empty.
        when (state) {
            is FeedbackScreen -> renderScreen(state)
            else -> Unit
        }
    }

    /**
     * Each call appends another view to feedbackScreenContainer, and nothing already in the
     * container is removed first.
     */
    fun renderScreen(feedbackScreen: FeedbackScreen) {
        val view = com.quanerex.android.andesui.feedback.screen.d(
            requireContext(),
            when (feedbackScreen.type) {
                "simple" -> when (feedbackScreen.style) {
                    "error" -> com.quanerex.android.andesui.feedback.screen.type.e(AndesFeedbackScreenColor.RED)
                    "warning" -> com.quanerex.android.andesui.feedback.screen.type.e(AndesFeedbackScreenColor.ORANGE)
                    else -> com.quanerex.android.andesui.feedback.screen.type.e(AndesFeedbackScreenColor.GREEN)
                }
                "congrats" -> com.quanerex.android.andesui.feedback.screen.type.c
                else -> com.quanerex.android.andesui.feedback.screen.type.c
            },
            h(
                m(
                    feedbackScreen.title.orEmpty(),
                    n(feedbackScreen.description.orEmpty()),
                ),
            ),
            feedbackScreen.cards?.takeIf { it.isNotEmpty() }?.let { cards ->
                RecyclerView(requireContext()).apply {
                    // With clipping turned off, cards can draw past the list's padding and bounds.
                    clipToPadding = false
                    clipChildren = false
                    clipToOutline = false

                    layoutManager = LinearLayoutManager(requireContext())
                    // With nested scrolling off and a WRAP_CONTENT height, the list leaves
                    // scrolling to its parent instead of scrolling on its own.
                    isNestedScrollingEnabled = false

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )

                    adapter = ComponentsAdapter(cards)
                }
            },
            renderActions(
                buttons = feedbackScreen.buttons,
                closeEvent = feedbackScreen.closeEvent
            )
        )

        // The last argument tells an icon (true) from an image (false)
        if (feedbackScreen.icon != null) {
            setFeedbackScreenImage(requireContext(), feedbackScreen.icon, view, true)
        } else if (feedbackScreen.image != null) {
            // An image is applied only when icon is null. With both null, no image is set.
            setFeedbackScreenImage(requireContext(), feedbackScreen.image, view, false)
        }

        binding.feedbackScreenContainer.addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        ))
    }

    final override fun setupListeners() {
        // Sends the component event with "true" as soon as listeners are set up, not in response
        // to a user action.
        sendComponentEvent("true")
    }

    final override fun renderComponent(component: Component) {
        // componentProps must be a FeedbackScreen. Any other type, or null, makes this cast throw
        // ClassCastException.
        renderScreen(component.componentProps as FeedbackScreen)
    }

    private fun renderActions(
        buttons: List<Component>?,
        closeEvent: Event?,
    ): com.quanerex.android.andesui.feedback.screen.actions.a {
        val components: MutableList<AndesButton> = mutableListOf()

        // With no closeEvent the close click does nothing.
        val closeButtonListener = View.OnClickListener {
            closeEvent?.let { event ->
                sendEvent(
                    component.copy(event = event)
                )
            }
        }

        if (buttons != null) {
            buttons.forEach { buttonComponent ->
                val button = AndesButton(requireContext())
                val properties = buttonComponent.componentProps

                // A component whose props are not a Button keeps the AndesButton defaults, but it
                // is still added and can still get a click listener.
                if (properties != null && properties is Button) {
                    // A button is enabled and visible when the view model returns null for its id.
                    // A hidden button uses GONE, so it takes no space.
                    button.isEnabled = mainViewModel.isComponentEnabled(buttonComponent.id) ?: true
                    button.visibility =
                        if (mainViewModel.isComponentVisible(buttonComponent.id) ?: true) View.VISIBLE else View.GONE
                    button.text = properties.label
                    button.setHierarchy(ButtonMapper.mapHierarchy(properties.hierarchy))
                    button.size = ButtonMapper.mapSize(properties.size)
                    button.setLoading(false)
                }

                // Only a "click" trigger gets a listener, and the listener sends the button's own
                // component unchanged.
                if (buttonComponent.event?.trigger == "click") {
                    button.setOnClickListener {
                        sendEvent(buttonComponent)
                    }
                }

                if (buttonComponent.event?.eventData is Request) {
                    // These buttons follow requestButtonsEnabled for the view's lifetime, so a
                    // later emission overrides the enabled value set above.
                    mainViewModel.requestButtonsEnabled.observe(viewLifecycleOwner) {
                        button.isEnabled = it
                    }
                }

                components.add(button)
            }
        }

        // The group is built even when there are no buttons, so andesButtonGroup is always set
        // after renderActions runs.
        andesButtonGroup = AndesButtonGroup(
            requireContext(),
            components,
            distribution = AndesButtonGroupDistribution.VERTICAL
        )

        // For example, two Button components give a vertical group of two plus the close listener.
        // With no buttons, only the close listener is passed.
        return if (components.isNotEmpty()) {
            com.quanerex.android.andesui.feedback.screen.actions.a(andesButtonGroup, closeButtonListener)
        } else {
            com.quanerex.android.andesui.feedback.screen.actions.a(closeButtonListener)
        }
    }
}
