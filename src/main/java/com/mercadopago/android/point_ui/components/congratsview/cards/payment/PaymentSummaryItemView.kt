/*
 * A row view that inflates a layout with title, subtitle, suffix and suffix-subtitle text views
 * and binds each one to a nullable string property. Each setter stores the value and shows its
 * view only when the text is non-empty, so unset parts take no space. setContentEmphasis restyles
 * the title and suffix together, while the two subtitle views keep their layout style.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards.payment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds

internal class PaymentSummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The layout must be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.pointui_component_payment_summary_item_view, this)
    }

    /**
     * These lookups run after inflation during construction, and a missing id makes the non-null
     * assignment throw.
     */
    private val titleView: AndesTextView = findViewById(PointUiResourceIds.textview_title)
    private val subtitleView: AndesTextView = findViewById(PointUiResourceIds.textview_subtitle)
    private val suffixView: AndesTextView = findViewById(PointUiResourceIds.textview_suffix)
    private val suffixSubtitleView: AndesTextView = findViewById(PointUiResourceIds.textview_suffix_subtitle)

    var title: String? = null
        set(value) {
            field = value
            titleView.setTextOrHide(value)
        }

    var subtitle: String? = null
        set(value) {
            field = value
            subtitleView.setTextOrHide(value)
        }

    var suffix: String? = null
        set(value) {
            field = value
            suffixView.setTextOrHide(value)
        }

    var suffixSubtitle: String? = null
        set(value) {
            field = value
            suffixSubtitleView.setTextOrHide(value)
        }

    fun setContentEmphasis(contentEmphasis: PaymentSummaryItem.Emphasis) {
        // HIGH picks the j.b style with the small font size, and REGULAR picks the c.b style with
        // the extra-small size.
        val (textViewStyle, textSize) = when (contentEmphasis) {
            PaymentSummaryItem.Emphasis.HIGH -> AndesTextViewStyle.j.b to resources.getDimension(DimenRes.ui_fontsize_small)
            PaymentSummaryItem.Emphasis.REGULAR -> AndesTextViewStyle.c.b to resources.getDimension(DimenRes.ui_fontsize_xsmall)
        }

        titleView.apply {
            setStyle(textViewStyle)
            // getDimension already returns pixels, so the size is set in px units to avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        suffixView.apply {
            setStyle(textViewStyle)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    private fun TextView.setTextOrHide(text: String?) {
        this.text = text
        // Both null and "" hide the view with GONE so it frees its space; for example, subtitle =
        // "" removes the subtitle line.
        this.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
