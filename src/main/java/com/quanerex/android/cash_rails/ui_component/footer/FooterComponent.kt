/*
 * A vertical-or-horizontal LinearLayout that inflates its footer layout once, on the first
 * setModel call, and styles the layout's single footer text from a nullable attrs model. Every
 * call hides the component and the text first, then shows them again only as the model allows.
 */
package com.quanerex.android.cash_rails.ui_component.footer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.text.parseAsHtml
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.FooterComponentBinding
import com.quanerex.android.cash_rails.ui_component.footer.model.FooterComponentAttrs

class FooterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FooterComponentBinding by lazy {
        // Inflate detached, then attach to this component before binding
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_footer_component,
            this,
            false
        )
        // Lazy initialization runs once, so the layout is added only a single time.
        addView(view)
        FooterComponentBinding.bind(view)
    }

    /**
     * A null model leaves the component GONE. A model without text shows an empty component with
     * the text still hidden.
     */
    fun setModel(model: FooterComponentAttrs?) {
        visibility = GONE
        binding.footer.visibility = GONE
        if (model != null) {
            visibility = VISIBLE
            // Nothing is reset here, so any setting from an earlier call stays when its model
            // field is null.
            with(binding.footer) {
                model.maxLines?.let {
                    maxLines = it.toInt()
                    ellipsize = TextUtils.TruncateAt.END
                }
                model.text?.let {
                    // The HTML markup is turned into styled text. Links are applied only together
                    // with text.
                    text = it.parseAsHtml()
                    visibility = VISIBLE
                    model.links?.let { bodyLinks = it }
                }
                model.size?.let { style = it }
                model.weight?.let { setFontWeight(it) }
                model.color?.let { setTextColor(it) }
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                model.gravity?.let {
                    // This replaces the footer's layout params with wrap-content FrameLayout
                    // params that carry the model's gravity.
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = it
                    layoutParams = params
                }
            }
        }
    }
}
