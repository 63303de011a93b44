/*
 * Renders a Subtitle model as an optional icon and an optional styled text inside this
 * LinearLayout. Callers pass the model to setSubtitle, which applies the icon, then the text, then
 * the right spacing through the inflated binding, and stores the model afterwards for later reads.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.sections.databinding.SubtitleBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.Subtitle

class BalanceSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the subtitle layout's views directly inside
     * this layout.
     */
    private val binding =
        SubtitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until the first setSubtitle call, then holds the last model passed in, assigned only
     * after all its parts are applied.
     */
    var subtitle: Subtitle? = null
        private set

    private fun setIcon(icon: String?) {
        if (icon == null) return
        with(binding.subtitleIcon) {
            visibility = View.VISIBLE
            setImage(icon)
        }
    }

    private fun setText(text: HomeAndesText?) {
        // A null or empty text returns early and leaves the text view as it is; otherwise size and
        // color fall back to defaults when absent.
        if (text?.text.isNullOrEmpty()) return
        with(binding.subtitleText) {
            visibility = View.VISIBLE
            this.text = text?.text
            setFontWeight(text?.weight)
            setStyle(text?.size ?: AndesTextViewStyle.c.b)
            setTextColor(text?.color ?: AndesTextViewColor.h.b)
        }
    }

    private fun setRightSpacing(spacing: Int?) {
        spacing?.let {
            // Applies the converted spacing to the right side of the subtitle text
            k3.e(binding.subtitleText, 0, MarginUtils.toPx(spacing), 0, 11)
        }
    }

    fun setSubtitle(subtitle: Subtitle) {
        setIcon(subtitle.icon)
        setText(subtitle.title)
        setRightSpacing(subtitle.rightSpacing)
        this.subtitle = subtitle
    }
}
