/*
 * Renders an info card from an InfoCardWithActionData: an optional icon, an optional
 * HTML-formatted label and one action button set up from the data's button item. The init block
 * inflates and binds the layout and stores the binding in a field. It then sets the card's radius
 * and elevation and fills the content before the button. Both helpers read the binding, so they
 * must run after it is assigned.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.utils.AndesPadding
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.quanerex.android.dami_ui_components.utils.dpToPxSystem
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.InfoCardWithActionBinding
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.ButtonsItem
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.InfoCardWithActionData
import java.util.Locale
import androidx.core.text.HtmlCompat

class InfoCardWithActionView @JvmOverloads constructor(
    context: Context,
    val bodyItem: InfoCardWithActionData
) : CardView(context) {

    /**
     * Assigned once in init, right after the bind call; setupComponent and setupButton both depend
     * on it, so moving either call above the assignment would fail.
     */
    val binding: InfoCardWithActionBinding

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(LayoutIds.moneyin_v2_ui_components_info_card_with_action, this, false)
        addView(view)

        this.binding = InfoCardWithActionBinding.bind(view)

        radius = dpToPxFloat(6f, context)
        cardElevation = dpToPxFloat(16f, context)

        setupComponent(bodyItem)

        setupButton(bodyItem.button)
    }

    private fun setupButton(item: ButtonsItem?) {
        with(binding.infoCardActionButton) {
            // A missing button item gives empty text instead of null, and the button still gets a
            // size, a hierarchy, padding and a click listener built with a null item.
            text = item?.title ?: ""
            // Names are upper-cased with Locale.ROOT, so a name such as "small" becomes "SMALL"
            // whatever the device locale is; a null item, size or name falls back to the string
            // form of SMALL.
            u.v(
                AndesButtonSize.Companion,
                item?.size?.name?.uppercase(Locale.ROOT) ?: AndesButtonSize.SMALL.toString(),
                this
            )

            // The same upper-casing applies here, with TRANSPARENT's string form as the fallback
            // when no hierarchy name is present.
            setHierarchy(
                AndesButtonHierarchy.a(
                    item?.hierarchy?.name?.uppercase(Locale.ROOT)
                        ?: AndesButtonHierarchy.TRANSPARENT.toString()
                )
            )

            setOnClickListener(ReceiptClickListener(this@with, item, 4))

            this.setAndesButtonModifier(
                com.quanerex.android.andesui.button.d.a()
                    .apply {
                        // Only the second padding argument is non-zero: 8 dp converted to pixels;
                        // the other three are 0.
                        b = AndesPadding(
                            0.dpToPxSystem(),
                            8.dpToPxSystem(),
                            0.dpToPxSystem(),
                            0.dpToPxSystem()
                        )
                    }.a()
            )
        }
    }

    private fun setupComponent(data: InfoCardWithActionData) {
        binding.container.contentDescription = data.contentDescription

        data.iconId?.let {
            binding.infoCardIcon.run {
                imageSource = it
                // The source is stored on the view first and then read back into the load call, so
                // the view and the loader use the same value.
                canvasLoadImage(imageSource, ModuleActionDispatcher(29))
            }
        }

        data.label?.let {
            binding.infoCardWithActionMainLabel.run {
                // Flag 0 parses the label in HtmlCompat's legacy mode, and the view is shown only
                // when a label exists; otherwise its visibility is whatever the layout sets.
                text = HtmlCompat.fromHtml(it, 0)
                setVisible(true)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
