/*
 * Shows a red error feedback screen. Its title, description and buttons come from an ErrorContent
 * passed in the launching Intent, and an error type and cause are passed alongside it for
 * tracking. Each extra is read lazily from the Intent on first use. Every exit path ends in
 * finishWithResult, which returns RESULT_OK with a SHOULD_CLOSE_EXTRA flag telling the caller
 * whether to close the card form; the paths are a content button, the text action, and a back
 * press matched to a NAVIGATION button. The view model records the view, button clicks and the
 * back action.
 */
package com.quanerex.android.cardform.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.authentication.devicesigning.domain.ProviderFactory
import com.quanerex.android.cardform.R.drawable
import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.data.model.response.errorcontent.ActionType
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType
import com.quanerex.android.cardform.presentation.viewmodel.CardFormFeedbackScreenViewModel
import com.quanerex.android.commons.core.AbstractActivity
import java.util.Locale

class CardFormFeedbackScreenActivity : AbstractActivity() {

    /**
     * The viewModels delegate creates the model on first access, not at construction. At that
     * point it throws IllegalStateException if either repository has not been set on
     * CardFormPlugin, so both must be registered before this screen is used.
     */
    private val viewModel : CardFormFeedbackScreenViewModel by viewModels {
        ProviderFactory(
            cardFormDataSource = CardFormPlugin.cardFormRepository ?: throw IllegalStateException("CardFormRepository not implemented"),
            authenticationDataSource = CardFormPlugin.authenticationRepository ?: throw IllegalStateException("AuthenticationRepository not implemented")
        )
    }

    /**
     * Null when the Intent lacks the extra; the screen then shows an empty title and description
     * and no buttons.
     */
    private val errorContent = lazy {
        intent?.safeGetSerializableExtra<ErrorContent>(CardFormIntentConstants.ARG_ERROR_CONTENT)
    }

    private val errorType = lazy {
        intent?.safeGetSerializableExtra<FeedbackScreenErrorType>(CardFormIntentConstants.ARG_ERROR_TYPE)
    }

    private val errorCause = lazy {
        intent?.safeGetSerializableExtra<ErrorCause>(CardFormIntentConstants.ARG_ERROR_CAUSE)
    }

    /**
     * Enabled from the start, so it intercepts every back press. The first button whose action
     * type is NAVIGATION decides the result: a value such as "card_form_close" equals
     * CARD_FORM_CLOSE after uppercasing and gives shouldClose = true, and any other value gives
     * false. With no content, no buttons or no NAVIGATION button, the press is consumed and the
     * screen stays open.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            errorContent.value?.let { content ->
                content.buttons?.let { buttons ->
                    val navigationButton = buttons.firstOrNull { button ->
                        button.action.type == ActionType.NAVIGATION
                    }
                    navigationButton?.let { button ->
                        val value = button.action.value
                        val actionValue = value.uppercase(Locale.ROOT)
                        val navigationCloseActionValue = "CARD_FORM_CLOSE".uppercase(Locale.ROOT)
                        finishWithResult(actionValue == navigationCloseActionValue)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feedbackScreenType = AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
        val header = AndesFeedbackScreenHeader(
            AndesFeedbackScreenText(
                errorContent.value?.title ?: "",
                AndesFeedbackScreenTextDescription(errorContent.value?.description ?: "")
            ),
            AppCompatResources.getDrawable(this, drawable.cardform_icon_credit_card_error)?.let { drawable ->
                com.quanerex.android.andesui.feedback.screen.header.a.d(drawable, AndesThumbnailBadgeType.c)
            }
        )
        // Each ErrorContent button becomes a large button whose hierarchy is the
        // AndesButtonHierarchy with the same name as the button's type, falling back to QUIET when
        // no name matches. The text action tracks a back action and always finishes with
        // shouldClose = false.
        val actions = AndesFeedbackScreenActions(
            actionButtonGroup = AndesButtonGroup(
                context = this,
                buttons = errorContent.value?.buttons?.map { button ->
                    AndesButton(
                        context = this,
                        size = AndesButtonSize.LARGE,
                        hierarchy = AndesButtonHierarchy.values().find { hierarchy ->
                            hierarchy.name == button.type.name
                        } ?: AndesButtonHierarchy.QUIET,
                        text = button.text
                    ).apply {
                        // Tracks the button's own click trackings, or an empty list when it has
                        // none, before finishing. The close flag compares the action value
                        // case-insensitively with CARD_FORM_CLOSE whatever the action type is.
                        setOnClickListener {
                            viewModel.trackGoAction(
                                button.trackings?.click ?: emptyList()
                            )
                            finishWithResult(
                                shouldClose = button.action.value.uppercase(Locale.ROOT) ==
                                        "CARD_FORM_CLOSE".uppercase(Locale.ROOT)
                            )
                        }
                    }
                } ?: listOf(),
                type = AndesButtonGroupType.a,
                distribution = AndesButtonGroupDistribution.VERTICAL
            ),
            textButtonAction = {
                viewModel.trackBackAction()
                finishWithResult(shouldClose = false)
            },
            false
        )
        setContentView(
            com.quanerex.android.andesui.feedback.screen.c(
                context = this,
                type = feedbackScreenType,
                header = header,
                actions = actions
            )
        )
        // Passing this activity as lifecycle owner ties the callback to its lifecycle, so it is
        // removed automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this@CardFormFeedbackScreenActivity, backPressedCallback)
        // Runs once per onCreate, so a recreated activity records the view again. On this path it
        // is also the first use of viewModel, which is when the repository checks run.
        viewModel.trackView(errorType.value, errorCause.value?.description)
    }

    /**
     * The caller reads SHOULD_CLOSE_EXTRA from the result Intent. RESULT_OK is sent even when
     * shouldClose is false, so the result code alone does not say whether to close.
     */
    fun finishWithResult(shouldClose: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra("SHOULD_CLOSE_EXTRA", shouldClose)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    companion object {
    }
}
