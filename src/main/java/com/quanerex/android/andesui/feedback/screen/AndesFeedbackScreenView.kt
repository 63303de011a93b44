package com.quanerex.android.andesui.feedback.screen

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAsset
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * The design system's feedback screen: a header with a picture, an overline, a title and a
 * description, filled with the type's colour when the type is Colored or Congrats; under it the
 * caller's [body] and the buttons of [actions]; a close button when actions give a close listener.
 */
class AndesFeedbackScreenView @JvmOverloads constructor(
    context: Context,
    val type: AndesFeedbackScreenType,
    val header: AndesFeedbackScreenHeader,
    val body: View? = null,
    val actions: AndesFeedbackScreenActions? = null,
) : FrameLayout(context) {

    init {
        val scroll = ScrollView(context)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        scroll.addView(column)
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        column.addView(headerView(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        body?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            column.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(dp(16), dp(16), dp(16), 0) })
        }
        actions?.buttonGroup?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            column.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(dp(16), dp(24), dp(16), dp(24)) })
        }
        actions?.onCloseClickListener?.let { listener ->
            val close = TextView(context).apply {
                text = "\u2715"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding(dp(16), dp(16), dp(16), dp(16))
                id = R.id.andes_feedbackscreen_close
                setOnClickListener(listener)
            }
            addView(close, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_bg_color_white))
    }

    private fun headerView(): View {
        val filled = type is AndesFeedbackScreenType.Colored || type === AndesFeedbackScreenType.Congrats
        val colorRes = when (type.color) {
            AndesFeedbackScreenColor.GREEN -> R.color.andes_badge_success
            AndesFeedbackScreenColor.ORANGE -> R.color.andes_badge_warning
            AndesFeedbackScreenColor.RED -> R.color.andes_badge_error
            null -> R.color.andes_badge_highlight
        }
        val textColor = if (filled) AndesTextViewColor.Inverted else AndesTextViewColor.Primary
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24), dp(48), dp(24), dp(24))
            if (filled) setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
        when (val asset = header.feedbackImage) {
            is AndesFeedbackScreenAsset.Thumbnail -> column.addView(ImageView(context).apply {
                setImageDrawable(asset.image)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, colorRes))
                }
            }, LinearLayout.LayoutParams(dp(64), dp(64)).apply { bottomMargin = dp(16) })
            is AndesFeedbackScreenAsset.Image -> column.addView(ImageView(context).apply {
                setImageDrawable(asset.image)
                adjustViewBounds = true
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = dp(16) })
            is AndesFeedbackScreenAsset.Text -> column.addView(TextView(context).apply {
                text = asset.text
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_white))
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, colorRes))
                }
            }, LinearLayout.LayoutParams(dp(64), dp(64)).apply { bottomMargin = dp(16) })
            null -> Unit
        }
        val text = header.feedbackText
        text.overline?.let {
            column.addView(AndesTextView(context, textColor, AndesTextViewStyle.BodyS).apply { this.text = it; gravity = Gravity.CENTER })
        }
        column.addView(AndesTextView(context, textColor, AndesTextViewStyle.TitleL).apply {
            this.text = text.title
            gravity = Gravity.CENTER
            setHeading(true)
        })
        text.description?.let { description ->
            column.addView(AndesTextView(context, textColor, AndesTextViewStyle.BodyM).apply {
                this.text = description.text
                gravity = Gravity.CENTER
                bodyLinks = description.links
                bodyBolds = description.bolds
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        }
        text.highlight?.let {
            column.addView(AndesTextView(context, textColor, AndesTextViewStyle.BodyS).apply { this.text = it; gravity = Gravity.CENTER })
        }
        return column
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
