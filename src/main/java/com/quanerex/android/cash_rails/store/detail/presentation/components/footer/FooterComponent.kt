/*
 * Shows an optional footer line of text built from a FooterModel. The layout is inflated once, the
 * first time the binding is used. bindModel then hides everything and reveals only what the model
 * supplies. The model's HTML text, links, line limit, style, weight, color and gravity are all
 * applied to the same inner footer view.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.footer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.text.parseAsHtml

import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.CashRailsStoreDetailFooterComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.footer.model.FooterModel

internal class FooterComponent
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // The layout is inflated with attachToRoot false and then added by hand, so it is attached
    // once, on first access. The binding is built from that inflated child, not from this
    // container.
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.cash_rails_store_detail_footer_component,
            this,
            false,
        )
        addView(view)

        CashRailsStoreDetailFooterComponentBinding.bind(view)
    }

    fun bindModel(model: FooterModel?) {
        // Both views are reset to GONE before anything else, so binding null, or a model without
        // text, leaves nothing stale on screen. The container shows for any non-null model, but
        // the inner text shows only when text is present.
        this.visibility = GONE
        binding.footer.visibility = GONE
        if (model != null) {
            this.visibility = VISIBLE
            model.apply {
                binding.footer.apply {
                    model.maxLines?.let {
                        // The limit is narrowed with toInt, and overflowing text ends in an
                        // ellipsis.
                        setMaxLines(it.toInt())
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    model.text?.let {
                        text = it.parseAsHtml()
                        visibility = VISIBLE
                        // Links are applied only together with text, after the text has been set.
                        model.bodyLinks?.let { setBodyLinks(it) }
                    }

                    model.style?.let { setStyle(it) }
                    model.fontWeight?.let { setFontWeight(it) }
                    model.textColor?.let { setTextColor(it) }
                    // Alignment is always centered, whatever the model holds.
                    textAlignment = TEXT_ALIGNMENT_CENTER

                    // A gravity value replaces this view's layout params with wrap-content ones
                    // that carry that gravity.
                    model.gravity?.let {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        params.gravity = it.toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }
}
