/*
 * Serves as a function that takes a loaded drawable. It hands the drawable to IconLoader with the
 * style's width and height, and when that completes, places it as an icon span from `from` to `to`
 * in the builder shown by the text view.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.utils.IconLoader

internal class IconStyleCallback(
    private val style: TextStyle?,
    private val from: Int,
    private val to: Int,
    private val spannableStringBuilder: SpannableStringBuilder,
    private val textView: AppCompatTextView
) :
    (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        // A null style passes null for both width and height.
        IconLoader.loadIcon(drawable, style?.width, style?.height, textView) {
            SpannableIconHelper.setIconSpannable(
                spannableStringBuilder,
                from,
                to,
                drawable,
                textView
            )
        }
    }
}
