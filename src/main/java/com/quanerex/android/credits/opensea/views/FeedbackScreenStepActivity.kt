/*
 * Renders a flow step as a congrats screen built from the view model's state. onCreate inflates
 * the layout, initViewModel builds a CongratsViewModel from the intent extras, and addObservers
 * subscribes renderStep to congratsLiveData. For each ContentState, renderStep walks the items and
 * gathers the header, the body views and the buttons into a CongratsComponents holder.
 * CongratsViewBuilder then turns that holder into one view, which is appended to the container.
 * Actions from nested lists and button taps are passed back to the view model.
 */
package com.quanerex.android.credits.opensea.views

import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.ccapcommons.extensions.toAndesCardType
import com.quanerex.android.credits.opensea.databinding.CongratsCardBinding
import com.quanerex.android.credits.opensea.databinding.CreditsOpenseaCongratsBodyFragmentBinding
import com.quanerex.android.credits.opensea.databinding.FeedbackScreenBinding
import com.quanerex.android.credits.opensea.databinding.MessageItemBinding
import com.quanerex.android.credits.opensea.viewmodel.CongratsViewModel
import com.quanerex.android.credits.opensea.views.adapters.BodyComponentsAdapter
import com.quanerex.android.credits.opensea.views.adapters.CardComponentsAdapter
import com.quanerex.android.credits.opensea.views.components.CongratsComponents
import com.quanerex.android.credits.opensea.views.state.BodyComponentsState
import com.quanerex.android.credits.opensea.views.state.BodyState
import com.quanerex.android.credits.opensea.views.state.ButtonsState
import com.quanerex.android.credits.opensea.views.state.CardState
import com.quanerex.android.credits.opensea.views.state.CongratsContainerState
import com.quanerex.android.credits.opensea.views.state.ContentState
import com.quanerex.android.credits.opensea.views.state.HeaderState
import com.quanerex.android.credits.opensea.views.state.MessageState
import com.quanerex.android.credits.ui_components.components.builders.CardBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.MessageBuilder
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.fluxclient.model.FlowStep
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.ExtrasViewModelFactory
import com.quanerex.android.fluxclient.utils.FluxUtils

/**
 * The uiType string ties this activity to the flow step of the same name, so it must match the
 * value the flow sends.
 */
@FlowStep(uiType = "feedBackScreenCongrats")
class FeedbackScreenStepActivity : AbstractClientFlowActivity<CongratsViewModel>() {

    /**
     * Set in onCreate, and renderStep reads binding.container, so no state may be rendered before
     * onCreate has run.
     */
    lateinit var binding: FeedbackScreenBinding

    override fun addObservers() {
        super.addObservers()
        // Passing a method reference means every value the LiveData emits, including the latest
        // one replayed on resubscription, is rendered through renderStep.
        viewModel.congratsLiveData.observe(this, ::renderStep)
    }

    private fun renderStep(state: CongratsContainerState) {
        // Only ContentState is handled, and the when has no else branch, so any other container
        // state renders nothing.
        when (state) {
            is ContentState -> {
                // A fresh holder per render collects the pieces, so nothing carries over from an
                // earlier ContentState.
                val components = CongratsComponents(this, viewModel)
                // Items are applied in order, so a later HeaderState, BodyState or ButtonsState
                // replaces the value set by an earlier one of the same kind.
                for (item in state.items) {
                    when (item) {
                        is HeaderState -> components.header = item.header
                        is BodyState -> {
                            // Body views are added in the same order as the body components in the
                            // state, and the final screen shows them top to bottom in that order.
                            val listBodyComponents = ArrayList<View>()
                            item.items.map { bodyComponent ->
                                when (bodyComponent) {
                                    is BodyComponentsState -> {
                                        // Inflated against the container with attachToRoot false,
                                        // so layout params come from the container while the view
                                        // stays unattached until the builder places it.
                                        val bodyBinding = CreditsOpenseaCongratsBodyFragmentBinding.inflate(
                                            LayoutInflater.from(this), binding.container, false
                                        )
                                        bodyBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                                        // Each action raised inside the list is forwarded
                                        // unchanged to viewModel.onAction.
                                        bodyBinding.recyclerView.adapter = BodyComponentsAdapter(
                                            bodyComponent.items,
                                            this
                                        ) { action -> viewModel.onAction(action) }
                                        // The body list is wrapped in a card that has no title or
                                        // style settings, so all card defaults apply.
                                        val cardBuilder = CardBuilder()
                                        cardBuilder.view = bodyBinding.root
                                        listBodyComponents.add(cardBuilder.build(this))
                                    }
                                    is MessageState -> {
                                        val messageData = bodyComponent.item
                                        val messageBinding = MessageItemBinding.inflate(
                                            LayoutInflater.from(this), binding.container, false
                                        )
                                        val messageBuilder = MessageBuilder()
                                        // A null body or title becomes an empty string, so the
                                        // builder always receives text.
                                        messageBuilder.body = messageData.body ?: ""
                                        messageBuilder.hierarchy(messageData.hierarchy)
                                        messageBuilder.type(messageData.type)
                                        messageBuilder.dismissable(messageData.dismissable)
                                        messageBuilder.title = messageData.title ?: ""
                                        // The message is created in code, with no attributes, and
                                        // then configured entirely by the builder.
                                        val andesMessage = com.quanerex.android.andesui.message.AndesMessage(
                                            this,
                                            null as AttributeSet?
                                        )
                                        messageBuilder.applyTo(andesMessage)
                                        // The body is set again after applyTo, this time passed
                                        // through FluxUtils.formatText, so the formatted text
                                        // replaces the raw body.
                                        andesMessage.bodyComponent.text = FluxUtils.formatText(andesMessage.body)
                                        messageBinding.messageContainer.addView(andesMessage)
                                        listBodyComponents.add(messageBinding.root)
                                    }
                                    is CardState -> {
                                        val card = bodyComponent.item
                                        // Each card setting is converted only when present, so a
                                        // null field stays null and falls back to a default below.
                                        val hierarchy = card.hierarchy?.let { AndesCardHierarchy.fromString(it) }
                                        val padding = card.padding?.let { AndesCardPadding.fromString(it) }
                                        val bodyPadding = card.bodyPadding?.let { AndesCardBodyPadding.fromString(it) }
                                        val type = card.type?.toAndesCardType()
                                        val style = card.style?.let { AndesCardStyle.fromString(it) }
                                        val cardBinding = CongratsCardBinding.inflate(
                                            LayoutInflater.from(this), binding.container, false
                                        )
                                        cardBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                                        cardBinding.recyclerView.adapter = CardComponentsAdapter(
                                            card.components,
                                            { action -> viewModel.onAction(action) },
                                            this
                                        )
                                        val cardBuilder = CardBuilder()
                                        cardBuilder.title = card.title
                                        cardBuilder.view = cardBinding.root
                                        // Defaults fill in missing values: a card with no
                                        // hierarchy is PRIMARY, and one with no style is ELEVATED.
                                        cardBuilder.hierarchy = hierarchy ?: AndesCardHierarchy.PRIMARY
                                        cardBuilder.padding(padding)
                                        // Unlike the other settings, bodyPadding gets no default
                                        // and may be passed as null.
                                        cardBuilder.bodyPadding = bodyPadding
                                        cardBuilder.style = style ?: AndesCardStyle.ELEVATED
                                        // With no type given, the card falls back to a fixed type
                                        // constant.
                                        cardBuilder.type = type ?: com.quanerex.android.andesui.card.typesealed.d.b
                                        listBodyComponents.add(cardBuilder.build(this))
                                    }
                                }
                            }

                            // Set even when the list is empty, which happens when the body has no
                            // components.
                            components.items = listBodyComponents
                        }
                        is ButtonsState -> {
                            // An empty button list becomes null rather than an empty list, so the
                            // builder gets no buttons.
                            val listCongratsButtons = if (item.items.isNotEmpty()) {
                                // A null entry in the list throws at the !!. Each button falls
                                // back to the hierarchy "LOUD" when none is set, so a button with
                                // hierarchy null is shown as "LOUD". The last argument is passed
                                // as true for every button.
                                item.items.map { it!! }.map { button ->
                                    EventButtonModel(
                                        button.text,
                                        button.hierarchy?.name ?: "LOUD",
                                        { viewModel.onButtonClick(button) },
                                        true
                                    )
                                }
                            } else null

                            components.buttonsComponent = listCongratsButtons
                        }
                    }
                }

                // Runs after all items are read, so the header, buttons and body views come from
                // the final state of the holder.
                val congratsBuilder = CongratsViewBuilder()
                congratsBuilder.subtitle = components.header.subtitle
                // The title is formatted by FluxUtils and then converted to a plain string.
                congratsBuilder.title = FluxUtils.formatText(components.header.title).toString()
                congratsBuilder.animation = components.header.animation
                congratsBuilder.icon = components.header.icon
                congratsBuilder.buttons = components.buttonsComponent
                congratsBuilder.onClose = { components.onClose() }
                // hasCloseButton and status are set only when not null, so in that case the
                // builder keeps its own values.
                components.header.hasCloseButton?.let { congratsBuilder.hasCloseButton = it }
                congratsBuilder.image = components.header.image
                components.header.status?.let { congratsBuilder.status = it }
                // When no BodyState arrived, items is null and the screen is built with no body
                // views.
                congratsBuilder.views = components.items ?: emptyList()
                congratsBuilder.backgroundColor = components.header.backgroundColor
                // Each rendered ContentState appends a new view to the container.
                binding.container.addView(congratsBuilder.build(components.context))
            }
        }
    }

    /**
     * Builds the view model through ExtrasViewModelFactory from the launch extras. The provider
     * scope returns the same instance after a configuration change.
     */
    override fun initViewModel() {
        // When the intent or its extras are null, viewModel is never assigned here.
        intent?.let { intent ->
            intent.extras?.let { extras ->
                viewModel = ViewModelProvider(this, ExtrasViewModelFactory { CongratsViewModel(extras, this) })
                    .get(CongratsViewModel::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before any render, because renderStep adds views to
        // binding.container.
        binding = FeedbackScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action bar is hidden, so the built congrats view takes up the whole screen.
        supportActionBar?.hide()
    }

}
