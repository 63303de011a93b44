package com.quanerex.android.andesui.feedback.screen.error

import android.content.Context
import android.view.Gravity
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAsset
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * Builds the view of an error feedback screen: a simple (white) feedback screen with the error's
 * icon, title and subtitle, its button when it has one and the error code, when there is one, in
 * small text under the content. The screen's [FeedbackErrorScreen.onViewCreated] runs once the
 * view is built.
 */
object FeedbackErrorScreenViewBuilder {

    @JvmStatic
    fun build(context: Context, errorScreen: FeedbackErrorScreen): View {
        val content = errorScreen.getScreenContent()
        val header = AndesFeedbackScreenHeader(
            AndesFeedbackScreenText(
                content.title.orEmpty(),
                content.subtitle?.let { AndesFeedbackScreenTextDescription(it) }
            ),
            content.icon?.let { AndesFeedbackScreenAsset.Image(it) }
        )
        val actions = content.button?.let { button ->
            val andesButton = AndesButton(
                context,
                size = AndesButtonSize.LARGE,
                hierarchy = AndesButtonHierarchy.LOUD,
                buttonIcon = null,
                text = button.text
            )
            andesButton.setOnClickListener(button.onClickListener)
            AndesFeedbackScreenActions(andesButton, null)
        }
        val errorCodeView = errorScreen.getErrorCode()?.let { code ->
            AndesTextView(context, AndesTextViewColor.Secondary, AndesTextViewStyle.BodyS).apply {
                text = code
                gravity = Gravity.CENTER
            }
        }
        val view = AndesFeedbackScreenView(context, AndesFeedbackScreenType.Simple(), header, errorCodeView, actions)
        errorScreen.onViewCreated()?.invoke()
        return view
    }
}
