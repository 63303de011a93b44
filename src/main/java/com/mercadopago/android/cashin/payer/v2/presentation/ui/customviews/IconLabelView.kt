/*
 * Inflates a label-and-icon layout into this LinearLayout and fills it from an IconLabelComponent
 * through setData. An optional IconSize gives the icon a square pixel size. When the component is
 * present, an empty or null icon hides only the icon. In every call, the view ends up with the
 * label's visibility.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.on.demand.resources.core.builder.b
import com.quanerex.android.on.demand.resources.core.e
import com.mercadopago.android.cashin.CashinLayoutRes
import com.mercadopago.android.cashin.databinding.IconLabelBinding
import com.mercadopago.android.cashin.payer.v2.domain.models.components.IconLabelComponent

internal class IconLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var binding: IconLabelBinding
    private val labelText: AndesTextView
    private val iconView: SimpleDraweeView

    init {
        // Passing this as the root attaches the inflated children to this view, so the bind call
        // below can find them; bind has to come after the inflate.
        LayoutInflater.from(context).inflate(CashinLayoutRes.cashin_view_icon_label_component, this)
        binding = IconLabelBinding.bind(this)
        labelText = binding.iconLabelText
        iconView = binding.iconView
        // Full width and wrap-content height; a parent that adds this view with its own params
        // replaces these.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @JvmOverloads
    fun setData(labelAndIconContent: IconLabelComponent?, iconSize: IconSize? = null) {
        // With a null component, label and icon keep whatever state an earlier call left, and only
        // the final visibility line runs.
        labelAndIconContent?.let { component ->
            visibility = VISIBLE

            i7.p(labelText, component.label, true)

            val icon = component.icon
            if (icon.isNullOrEmpty()) {
                iconView.visibility = GONE

            } else {
                // A null iconSize keeps the icon size given by the layout.
                iconSize?.also {
                    iconView.run {
                        // it.size is a dimension resource converted to pixels, for example a 24dp
                        // dimension at density 3 gives 72 px.
                        val sizePx = resources.getDimensionPixelSize(it.size)
                        val layoutParams = layoutParams
                        layoutParams.height = sizePx
                        layoutParams.width = sizePx
                        // Reassigning the params, not only changing their fields, makes the view
                        // lay itself out again with the new size.
                        setLayoutParams(layoutParams)
                    }
                }

                // The cast throws ClassCastException if the returned builder is not a b.
                val builder = e.a().j(icon) as b
                builder.e(iconView)
                // Shown again because a reused view may have been hidden by an earlier call with
                // no icon.
                iconView.visibility = VISIBLE
            }
        }

        // The whole view follows the label's visibility
        visibility = labelText.visibility
    }

    fun setGravityTextView(gravity: Int) {
        labelText.gravity = gravity
    }
}
