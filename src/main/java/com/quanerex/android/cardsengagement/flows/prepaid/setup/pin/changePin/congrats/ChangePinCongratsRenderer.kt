/*
 * Builds an Andes feedback screen from ChangePinCongratsData and an optional bitmap, then installs
 * it as the activity's content view. render assembles the header, the optional body and the
 * optional footer independently. It picks the screen type from status and wires the footer button
 * to the navigator, so a tap passes the deep link on.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

internal class ChangePinCongratsRenderer(private val context: Context, private val listener: CongratsNavigator) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * The listener must be a CongratsDelegate, because the final step casts it to reach the
     * activity; any other CongratsNavigator makes that cast throw ClassCastException.
     */
    fun render(screen: ChangePinCongratsData, icon: Bitmap?) {
        val title = screen.headerTitle
        // A null or empty header description yields no subtitle rather than a blank one.
        val subtitle = screen.headerDescription
            ?.takeIf { it.isNotEmpty() }
            ?.let { AndesFeedbackScreenTextDescription(it, null) }
        val description = AndesFeedbackScreenText(title, subtitle, null)
        // No bitmap means no header image.
        val image = icon?.let { BitmapDrawable(context.resources, it) }?.let {
            com.quanerex.android.andesui.feedback.screen.header.a.d(it, AndesThumbnailBadgeType.f.b)
        }
        val header = AndesFeedbackScreenHeader(description, image)
        // A null description yields no body. Otherwise the text is centred inside a white CardView
        // with radius 20, which is wrapped in a transparent ConstraintLayout; each view is set to
        // fill its parent.
        val body = screen.description?.let {
            TextView(context).apply {
                text = it
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER
            }
        }?.let { textView ->
            CardView(context).apply {
                addView(textView)
                setCardBackgroundColor(Color.WHITE)
                radius = 20f
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }?.let {
            ConstraintLayout(context).apply {
                addView(it)
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // A footer exists only when both buttonLabel and buttonUrl are non-null, so a label
        // without a URL shows no button.
        val footer = screen.buttonLabel?.let { buttonText ->
            screen.buttonUrl?.let { deepLink ->
                val button = AndesButton(context, text = buttonText)
                // A click hands the raw buttonUrl to the navigator unchanged.
                button.setOnClickListener { listener.navigate(deepLink) }
                AndesFeedbackScreenActions(AndesButtonGroup(context, listOf(button)), null)
            }
        }
        // Matching is case-insensitive, so "Pending" gives the orange type and "REJECTED" the red
        // one. Any other status, such as "approved", falls back to the default type.
        val type = when (screen.status.lowercase()) {
            "pending" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.ORANGE)
            "rejected" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
            else -> AndesFeedbackScreenType.a.b
        }
        val view = com.quanerex.android.andesui.feedback.screen.c(
            context,
            type,
            header,
            body,
            footer
        )

        (listener as CongratsDelegate).activity.setContentView(view)
    }
}
