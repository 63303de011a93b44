/*
 * Renders a feedback screen assembled from the components and buttons carried in
 * FeedbackScreenState. initViews builds the view model from the intent extras, and addObservers
 * sends each state to loadFeedbackScreen. loadFeedbackScreen maps every body component to a link
 * card, a text card or a real-estate container, and turns each state button into an event button.
 * It then binds everything into one feedback screen added to the layout. Link-card taps and
 * buttons both call viewModel.controller.fetchOrLoadData with a ButtonAction, so user input goes
 * back to the flow controller.
 */
package com.quanerex.android.credits.expressmoney.views

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.i0
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyFeedbackScreenBinding
import com.quanerex.android.credits.expressmoney.model.entities.components.CreditsCardLink
import com.quanerex.android.credits.expressmoney.model.entities.components.CreditsCardText
import com.quanerex.android.credits.expressmoney.model.entities.components.RealEstateComponent
import com.quanerex.android.credits.expressmoney.viewmodel.FeedbackScreenStepViewModel
import com.quanerex.android.credits.expressmoney.views.state.FeedbackScreenState
import com.quanerex.android.credits.ui_components.components.builders.CardContentBuilder
import com.quanerex.android.credits.ui_components.components.builders.RealEstateBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.FeedbackScreenBuilder
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.TableModel
import com.quanerex.android.credits.ui_components.components.views.RealEstatesContainerView
import com.quanerex.android.credits.ui_components.components.views.CardContentView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor.WebViewSubscriber
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig

@ScreenUiType(uiType = "feedback_screen")
class FeedbackScreenStepActivity : AbstractClientFlowActivity<FeedbackScreenStepViewModel>(), WebViewSubscriber  {

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    /**
     * Inflated on first access in onCreate; loadFeedbackScreen later adds to the same instance's
     * constraintLayout.
     */
    val binding by lazy {
        ExpressMoneyFeedbackScreenBinding.inflate(layoutInflater)
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return i0.a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is set to match its parent in both directions before it becomes the content
        // view.
        binding.rootView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        setContentView(binding.rootView)
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.feedbackScreenState.observe(this, ::loadFeedbackScreen)
    }

    private fun loadFeedbackScreen(state: FeedbackScreenState) {
        val feedbackScreenBuilder = FeedbackScreenBuilder().apply {
            // Status and type are passed as their name strings, or null when absent.
            setStatus(state.status?.name)
            setTitle(state.title)
            setType(state.type?.name)
            // bricks holds one view per body component, in order. A parsedComponentData of any
            // other kind throws IllegalArgumentException, which aborts rendering of the whole
            // screen.
            bricks = state.bodyComponents.map {
                when (val data = it.parsedComponentData) {
                    is CreditsCardLink -> {
                        val cardContentBuilder = CardContentBuilder()
                        cardContentBuilder.icon = data.icon
                        cardContentBuilder.body = data.body
                        cardContentBuilder.withPadding = data.withPadding
                        // A title becomes a TableModel with an empty second value and null third;
                        // without a title, tableModel is left unset.
                        data.title?.let { title ->
                            cardContentBuilder.tableModel = TableModel(title, "", null)
                        }
                        val cardContentView = CardContentView(this@FeedbackScreenStepActivity)
                        cardContentBuilder.bind(cardContentView)
                        val cardBuilder = AndesCardBuilder()
                        cardBuilder.link = data.link
                        // When the card has no action or no postAction, the tap still calls
                        // fetchOrLoadData, with an empty ButtonAction.
                        cardBuilder.onClick = {
                            viewModel.controller.fetchOrLoadData(data.action?.postAction ?: ButtonAction())
                        }
                        cardBuilder.content = cardContentView
                        cardBuilder.setPadding(AndesCardPadding.SMALL)
                        cardBuilder.build(this@FeedbackScreenStepActivity)
                    }
                    is CreditsCardText -> {
                        val textViewBuilder = TextViewBuilder()
                        textViewBuilder.text = data.text
                        textViewBuilder.fontStyle = data.fontProperties.fontStyle
                        textViewBuilder.fontSize = data.fontProperties.fontSize
                        textViewBuilder.alignment = data.fontProperties.alignment
                        // A missing line spacing defaults to 3.0f: null becomes 3.0f, while 1.5f
                        // stays 1.5f.
                        textViewBuilder.lineSpacing = data.fontProperties.lineSpacing ?: 3.0f
                        textViewBuilder.withPadding = data.withPadding
                        val textView = textViewBuilder.build(this@FeedbackScreenStepActivity)
                        val cardBuilder = AndesCardBuilder()
                        cardBuilder.content = textView
                        cardBuilder.setPadding(AndesCardPadding.SMALL)
                        cardBuilder.build(this@FeedbackScreenStepActivity)
                    }
                    is RealEstateComponent -> {
                        val realEstateBuilder = RealEstateBuilder(data.id)
                        // A null withPadding becomes false here, whereas the two card branches
                        // pass withPadding through unchanged.
                        realEstateBuilder.withPadding = data.withPadding ?: false
                        data.params?.let { params ->
                            realEstateBuilder.setParams(params)
                        }
                        // The real-estate container is bound by its builder and returned itself as
                        // the brick, with no card around it.
                        val realEstatesView = RealEstatesContainerView(this@FeedbackScreenStepActivity, null, 0)
                        realEstateBuilder.bind(realEstatesView)
                        realEstatesView
                    }
                    else -> throw IllegalArgumentException("Not a feedback screen component")
                }
            }
            withOnClose(state.hideCloseButton)
            if (state.buttons.isNotEmpty()) {
                // buttons is replaced only when the state has buttons. Each state button must
                // carry a hierarchy: a null one throws NullPointerException.
                buttons = state.buttons
                    .map { action ->
                        EventButtonModel(
                            action.text,
                            action.hierarchy!!
                        ) {
                            // A button tap sends that button's own action to the controller.
                            viewModel.controller.fetchOrLoadData(action)
                        }
                    }.toMutableList()
            }
        }
        val feedbackScreen = c(this, feedbackScreenBuilder.andesType, feedbackScreenBuilder.header, null, null)
        feedbackScreenBuilder.bind(feedbackScreen)
        // Each emitted state adds another feedback screen to constraintLayout.
        binding.constraintLayout.addView(feedbackScreen)
        supportActionBar?.hide()
        // Color.parseColor throws IllegalArgumentException if the colour string cannot be parsed.
        state.backgroundColor?.let {
            window.statusBarColor = Color.parseColor(it)
        }
    }

    override fun initViews() {
        // No view model is created without extras; the factory calls
        // CongratsModule.feedbackScreenStepContext with the extras and this activity, and runs
        // only when no stored instance exists.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { CongratsModule.feedbackScreenStepContext(it, this) }
            ).get(FeedbackScreenStepViewModel::class.java)
        }
    }
}
