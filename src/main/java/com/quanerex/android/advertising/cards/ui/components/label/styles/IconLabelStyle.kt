package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.models.type.LabelType
import com.quanerex.android.advertising.cards.utils.DrawableHelper

/**
 * Sets no span itself. The range and builder go to IconDrawableCallback, which receives the loaded
 * drawable. Nothing happens unless the type is ICON and an icon name is present.
 */
internal class IconLabelStyle(
    private val labelType: LabelType? = null,
    private val spannableStringBuilder: SpannableStringBuilder,
    context: Context,
    private val iconName: String? = null,
    private val textView: AppCompatTextView
) : TextStyleApplier {

    private val defaults = DrawableSpanHelper

    /**
     * This applier holds no next style, so it always ends a chain.
     */
    override fun applyStyle(textStyle: TextStyle?, start: Int, end: Int) {
        // Load the icon only if the label type is ICON and a non-blank icon name is provided.
        if (labelType === LabelType.ICON && !iconName.isNullOrBlank()) {
            // The loaded drawable is handed to a callback bound to this section of the text.
            DrawableHelper.loadDrawable(
                textView.context,
                iconName,
                IconDrawableCallback(
                    textStyle,
                    start,
                    end,
                    spannableStringBuilder,
                    textView
                )
            )
        }
    }
}
