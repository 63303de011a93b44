/*
 * Shows a feedback screen whose content comes from FeedbackScreenStepViewModel. initViews builds
 * the view model from the intent extras and an ActionNavigator, addObservers subscribes to
 * feedbackScreenState, and each emitted state goes to loadFeedbackScreen. That method turns every
 * card state into a view (text card, thumbnail card or real-estate container) and every button
 * into an EventButtonModel. It then renders an AndesFeedbackScreenView and appends it to
 * contentView. Card and button clicks go back to the view model together with their action.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.credits.merchant.enrollment.databinding.FeedbackScreenStepBinding
import com.quanerex.android.credits.merchant.enrollment.viewmodel.FeedbackScreenStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.state.CardState
import com.quanerex.android.credits.merchant.enrollment.views.state.FeedbackScreenState
import com.quanerex.android.credits.ui_components.components.builders.CardContentBuilder
import com.quanerex.android.credits.ui_components.components.builders.FeedbackScreenBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.RealEstateBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.TableModel
import com.quanerex.android.credits.ui_components.components.views.CardContentView
import com.quanerex.android.credits.ui_components.components.views.RealEstatesContainerView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "feedback_screen")
class FeedbackScreenStepActivity :
    EnrollmentAbstractClientFlowActivity<FeedbackScreenStepViewModel>() {

    /**
     * Lazy, so inflation waits until first use in onCreate, when layoutInflater is available.
     */
    private val binding: Lazy<FeedbackScreenStepBinding> =
        lazy { FeedbackScreenStepBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.value.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        setContentView(binding.value.root)
    }

    override fun addObservers() {
        super.addObservers()
        // Each emitted state builds a new feedback view and adds it to contentView.
        viewModel.feedbackScreenState.observe(this, ::loadFeedbackScreen)
    }

    private fun loadFeedbackScreen(state: FeedbackScreenState) {
        with(binding.value) {
            val builder = FeedbackScreenBuilder().apply {
                // Status and type are passed as enum names and stay null when the state has none.
                status = state.status?.name
                title = state.title
                // The bricks keep the order of state.cards, and each card yields exactly one view.
                bricks = state.cards.map {
                    when (it) {
                        is CardState.TextCardState -> {
                            val textModel = it.text
                            AndesCardBuilder().apply {
                                content = TextViewBuilder().apply {
                                    text = textModel.text
                                    fontStyle = textModel.fontProperties.fontStyle
                                    fontSize = textModel.fontProperties.fontSize
                                    alignment = textModel.fontProperties.alignment
                                    // Falls back to 3f line spacing when the font properties give
                                    // none.
                                    lineSpacing = textModel.fontProperties.lineSpacing ?: 3f
                                    withPadding = textModel.withPadding
                                }.build(this@FeedbackScreenStepActivity)
                                setPadding(AndesCardPadding.SMALL)
                            }.build(this@FeedbackScreenStepActivity)
                        }
                        is CardState.ThumbnailCardState -> {
                            val titleTable = it.title
                            // A thumbnail card's enabled flag must be set; a null value throws
                            // here.
                            val isEnabled = it.enabled!!
                            val contentBuilder = CardContentBuilder().apply {
                                thumbnail = it.thumbnail
                                body = it.body
                                enabled = isEnabled
                                // A table is added only when a title exists, built with an empty
                                // second value and a null third.
                                if (titleTable != null) table = TableModel(titleTable, "", null)
                            }
                            // The content view is filled before the card is built, so the card
                            // receives a finished view.
                            val cardContent = CardContentView(this@FeedbackScreenStepActivity)
                            contentBuilder.fill(cardContent)
                            // Copied into a local so the click lambda sends this card's own
                            // action.
                            val cardAction = it.action
                            AndesCardBuilder().apply {
                                caption = it.caption
                                action = { viewModel.onActionClicked(cardAction) }
                                content = cardContent
                                setPadding(AndesCardPadding.SMALL)
                            }.build(this@FeedbackScreenStepActivity)
                        }
                        is CardState.RealEstateCardState -> {
                            val realEstate = it.realEstate
                            val realEstateBuilder = RealEstateBuilder(realEstate.id).apply {
                                // Padding defaults to off, and params replace the builder's
                                // default only when the state provides them.
                                withPadding = realEstate.withPadding ?: false
                                realEstate.params?.let { x -> params = x }
                            }
                            val realEstateView = RealEstatesContainerView(this@FeedbackScreenStepActivity, null, 0)
                            realEstateBuilder.fill(realEstateView)
                            realEstateView
                        }
                    }
                }.toMutableList()
                type = state.type?.name
                actionsDisabled = state.hideCloseButton
                // With no buttons in the state, the builder keeps its default buttons.
                if (state.buttons.isNotEmpty()) {
                    buttons = state.buttons.map { button ->
                        EventButtonModel(button.text, button.hierarchy!!, {
                            viewModel.onButtonClicked(tag = button.action)
                        })
                    }.toMutableList()
                }
            }
            // The screen type and header are read from the builder after it is configured, and
            // render then applies the builder to this view before it is added.
            val feedbackScreen = AndesFeedbackScreenView(
                this@FeedbackScreenStepActivity,
                builder.andesScreenType,
                builder.andesHeader,
                null,
                null
            )
            builder.render(feedbackScreen)
            contentView.addView(feedbackScreen)
            supportActionBar?.h()
            // Parses the state's color string with Color.parseColor, for example "#RRGGBB". The
            // status bar is left unchanged when no color is given.
            state.backgroundColor?.let { window.statusBarColor = Color.parseColor(it) }
        }
    }

    override fun initViews() {
        // When the intent carries no extras, no view model is created here.
        intent?.extras?.let { extras ->
            val factory = BaseViewModelFactory {
                FeedbackScreenStepViewModel(extras, ActionNavigator(this@FeedbackScreenStepActivity))
            }
            val viewModelProvider = ViewModelProvider(this, factory)

            viewModel = viewModelProvider[FeedbackScreenStepViewModel::class.java]
        }
    }

    companion object
}
