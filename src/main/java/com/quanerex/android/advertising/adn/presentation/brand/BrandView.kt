/*
 * Fills a brand ad layout from an AdnTemplate each time the view is attached to a window, using
 * the template's link, text map, image map and item list. When a key is missing, the matching
 * child view is hidden. A missing link is logged as an error and the click is not wired. The
 * listener takes a link and a list of strings: clicks on the link view send the template link with
 * an empty list, and the same listener is passed to the item carousel. Detaching clears the link
 * click, and the next attach wires it again.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.BrandBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.model.ItemTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.loadWithCallback
import com.quanerex.android.advertising.adn.log.AdnLogger
import kotlin.jvm.JvmOverloads

@SuppressLint("ViewConstructor")
class BrandView @JvmOverloads constructor(
    context: Context,
    private val adnTemplate: AdnTemplate,
    private val listener: (String, List<String>) -> Unit
) : LinearLayout(context) {

    /**
     * Set once in init and used for every later child lookup.
     */
    private val binding: BrandBinding

    init {
        // Passing this as the root attaches the inflated children straight to this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_view_brand, this)
        binding = BrandBinding.bind(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val template = adnTemplate

        if (!template.link.isNullOrEmpty()) {
            binding.linkView.setOnClickListener { listener(template.link.orEmpty(), emptyList()) }
        } else {
            AdnLogger.e(
                A0.c(template),
                "The deep link in Brand is null or empty",
                Exception("The deep link in Brand is null or empty"),
                A0.b(template)
            )
        }

        // Hides the promoted label only when the "promoted" key is absent.
        template.texts?.get("promoted")?.let { text ->
            binding.promotedText.text = text
        } ?: run { binding.promotedText.visibility = View.GONE }

        template.images?.get("primary_logo")?.let { image ->
            val target = binding.mailLogoImageView
            // The callback hides the logo if the load fails; with no "primary_logo" key, nothing
            // is loaded.
            target.loadWithCallback(image) { binding.mailLogoImageView.visibility = View.GONE }
        }

        binding.mailLogoImageView.contentDescription = template.texts?.get("alt_logo")

        val title = template.texts?.get("primary_title")

        binding.titleText.apply {
            text = title

            if (title == null) {
                visibility = View.GONE
            }
        }

        val ctaIcon = binding.ctaIcon
        val ctaText = binding.ctaText
        val cta = template.texts?.get("cta")
        if (cta != null) {
            ctaText.text = cta
            // Mutating first keeps the tint from reaching other views that share this drawable's
            // state.
            val drawable = ctaIcon.drawable.mutate()
            val color = ContextCompat.getColor(binding.root.context, R.color.andes_blue_ml_500)
            drawable.setTint(color)
        } else {
            ctaText.visibility = View.GONE
            ctaIcon.visibility = View.GONE
        }

        // An empty list becomes null, so the carousel is hidden just as it would be with no items.
        val itemsTemplate = template.items.takeIf(List<*>::isNotEmpty)

        binding.itemAndesCarousel.apply {
            if (itemsTemplate != null) {
                ItemCarousel.attach(this, ItemCarousel(ItemTemplate(adnTemplate.template, itemsTemplate), listener))
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the lambda that holds the template and listener.
        binding.linkView.setOnClickListener(null)
    }
}
