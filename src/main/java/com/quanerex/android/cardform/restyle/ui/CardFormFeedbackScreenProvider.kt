/*
 * Supplies the values that the feedback screen activity asks for, one per kind, and computes each
 * one from the activity every time invoke runs. Kind 0 turns the activity's current screen type
 * into a screen configuration and wraps it in a view model together with the flow's tracker. The
 * other kinds read the error content, the error type and the error cause from the activity's
 * intent. On API 33 and up they use EventExtras, and below that they use the older extra getters.
 */
package com.quanerex.android.cardform.restyle.ui

import android.os.Build
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.data.model.response.errorcontent.ButtonRestyling
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType
import com.quanerex.android.cardform.restyle.ui.model.CardFormFeedbackScreenConfig
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenViewModel
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy

/**
 * Values of [CardFormFeedbackScreenActivity] selected by [kind]: 0 builds the view model,
 * 1 to 3 read the error content, error type and error cause from the intent.
 */
internal class CardFormFeedbackScreenProvider(val activity: CardFormFeedbackScreenActivity, val kind: Int) :
    Function0<Any?> {
    public override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // A null screen type, or a null title, description or button list, gives empty
                // text and no buttons instead of failing.
                val feedbackScreenConfig = CardFormFeedbackScreenConfig(
                    title = this.activity.screenType.value?.title.orEmpty(),
                    description = this.activity.screenType.value?.description.orEmpty(),
                    buttons =
                        this.activity.screenType.value?.buttons?.map { button ->
                            ButtonRestyling(
                                hierarchy =
                                    when (button.type) {
                                        // LOUD and QUIET keep their names in the new hierarchy,
                                        // TRANSPARENT becomes MUTE, and any other type falls back
                                        // to QUIET.
                                        AndesButtonHierarchy.LOUD -> FujiButtonSimpleHierarchy.LOUD

                                        AndesButtonHierarchy.QUIET -> FujiButtonSimpleHierarchy.QUIET

                                        AndesButtonHierarchy.TRANSPARENT -> FujiButtonSimpleHierarchy.MUTE

                                        else -> FujiButtonSimpleHierarchy.QUIET
                                    },
                                text = button.text,
                                errorButtonAction = button.action,
                            )
                        } ?: listOf(),
                )
                // The tracker is null whenever the container has no flow module, and the view
                // model is then built without one.
                return CardFormFeedbackScreenViewModel(configuration = feedbackScreenConfig, tracker = CardFormContainer.getInstance().flowModule?.getTracker())
            }

            1 -> {
                // TIRAMISU is API 33, the level at which the type-unchecked extra getters used in
                // the else branch were deprecated.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    EventExtras.getErrorContent(this.activity.intent)
                } else {
                    this.activity.intent.getParcelableExtra<ErrorContent>("ERROR_CONTENT_EXTRA")
                }
            }

            2 -> {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val obj = this.activity.intent
                    EventExtras.getErrorType(obj)
                } else {
                    // The safe cast gives null, instead of throwing, when the extra is missing or
                    // holds another type.
                    this.activity.intent.getSerializableExtra("ERROR_TYPE_EXTRA") as? FeedbackScreenErrorType
                }
            }

            else -> {
                // Kind 3 lands here, and so does any kind outside 0 to 2; each of them reads the
                // error cause.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val obj = this.activity.intent
                    EventExtras.getErrorCause(obj)
                } else {
                    this.activity.intent.getParcelableExtra<ErrorCause>("ERROR_CAUSE_EXTRA")
                }
            }
        }
    }
}
