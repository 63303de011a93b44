/*
 * Renders an InfoCardWithActionData as a rounded, elevated card. Init inflates the layout and
 * stores its binding, then fills the icon, HTML label and accessibility text before configuring
 * the single action button. The binding field must be assigned before either setup method runs,
 * since both read it. A tap on the button launches the item's deeplink and sends its track event,
 * both read from the button item captured when the listener is set.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.facetec.sdk.C
import com.quanerex.android.andesui.button.d
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.utils.f
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.InfoCardWithActionBinding
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.ButtonsItem
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.InfoCardWithActionData

class InfoCardWithAction @JvmOverloads constructor(
    context: Context,
    val bodyItem: InfoCardWithActionData
) : CardView(context) {

    private val binding: InfoCardWithActionBinding

    companion object {
        /**
         * Serves both as the HtmlCompat flag value (0, legacy mode) and as the zero dp values in
         * the button modifier.
         */
        internal const val DEFAULT_VALUE = 0
    }

    init {
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_info_card_with_action, this, false)
        addView(view)
        binding = InfoCardWithActionBinding.bind(view)
        radius = AndesMessageHelper.dpToPx(6.0f, this.context)
        cardElevation = AndesMessageHelper.dpToPx(16.0f, this.context)
        setupComponent(bodyItem)
        setupButton(bodyItem.button)
    }

    private fun setupComponent(data: InfoCardWithActionData) {
        with(binding) {
            indicator.contentDescription = data.contentDescription
            // The icon is loaded only when an id is present; the empty lambda passed alongside
            // does nothing.
            data.iconId
                ?.let {
                    recebendoPagamentos.apply {
                        imageSource = it
                        canvasLoadImage(imageSource, {})
                    }
                }
            // A null label leaves the text view as inflated; otherwise the label is parsed as HTML
            // so markup tags render as styled text.
            data.label?.let { label ->
                infoCardWithActionMainLabel.apply {
                    text = HtmlCompat.fromHtml(label, DEFAULT_VALUE)
                    AndesMessageHelper.setTextAccessibilityEnabled(this, true)
                }
            }
        }
    }

    private fun setupButton(item: ButtonsItem?) {
        binding.button.apply {
            // With no button item every property falls back: an empty title, SMALL size and
            // TRANSPARENT hierarchy, and a click still calls launch on a null deeplink while no
            // track is sent.
            text = item?.title.orEmpty()
            // Applies the button size resolved from the size name
            C.u(
                AndesButtonSize.Companion,
                item?.size?.name?.uppercase() ?: AndesButtonSize.SMALL.toString(),
                this
            )
            // The hierarchy name is uppercased before lookup, e.g. "quiet" becomes "QUIET"; with
            // no name, the fallback's toString supplies the default.
            hierarchy = AndesButtonHierarchy.Companion.a(
                (item?.hierarchy?.name?.uppercase() ?: AndesButtonHierarchy.TRANSPARENT).toString()
            )
            setOnClickListener {
                item?.deeplink.launch(context)
                item?.trackEvent?.send()
            }

            andesButtonModifier = d.a()
                .apply {
                    // Only the second of the four values is non-zero: 8 dp converted to pixels,
                    // while the others are 0 dp.
                    c = f(
                        AndesMessageHelper.dpToPxInt(DEFAULT_VALUE),
                        AndesMessageHelper.dpToPxInt(8),
                        AndesMessageHelper.dpToPxInt(DEFAULT_VALUE),
                        AndesMessageHelper.dpToPxInt(DEFAULT_VALUE)
                    )
                }
                .a()
        }
    }
}
