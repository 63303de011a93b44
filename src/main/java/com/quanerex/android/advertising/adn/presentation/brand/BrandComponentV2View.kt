/*
 * Builds a brand ad card from an AdnTemplate. The constructor inflates the layout into this
 * LinearLayout and binds it, and every field is filled each time the view is attached to a window.
 * The logo, title, item carousel, call to action and promoted label are shown or hidden based on
 * the template's texts and items, and the logo's size and margins change for the showroom and v2
 * template types. clickListener must be assigned before attachment, because only
 * onAttachedToWindow reads it, to wire the click areas and build the carousel adapter.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.g4
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.advertising.adn.AdnColors
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.CarouselItemBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.presentation.model.ItemTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader
import com.quanerex.android.advertising.cards.utils.DrawableHelper
import com.dalleza.android.carddrawer.model.ThunkDispatcher

class BrandComponentV2View @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate,
) :
    LinearLayout(context) {

    val binding: CarouselItemBinding

    /**
     * Receives a String and a list of Strings when clicked. When it is null, the logo, CTA and
     * container get no handlers and the carousel adapter is built with null.
     */
    var clickListener: ((String, List<String>) -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.advertising_adn_lib_component_view_brand_v2, this)
        // Passing this as the inflate root attaches the layout to this view, so the binding is
        // created over this view itself.
        binding = CarouselItemBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Showroom templates get a fit-centred logo inside a fixed square card. The params are
        // reassigned so the card picks up the new size and margins.
        if (adnTemplate.template == TemplateType.BRAND_ADS_SHOWROOM) {
            binding.mailLogoImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            (binding.mailLogoCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = w4.c(12)
                topMargin = w4.c(8)
                width = w4.c(80)
                height = w4.c(80)
            }.also { params ->
                binding.mailLogoCardView.layoutParams = params
            }
        }

        val primaryLogoValue = g4.e(adnTemplate, "primary_logo")

        ImageLoader.loadImageByAdnCanvas(binding.mailLogoImageView, primaryLogoValue) {
            onVisible = ThunkDispatcher(this@BrandComponentV2View, 18)
        }

        binding.mailLogoImageView.contentDescription =
            adnTemplate.texts?.get("alt_logo")

        // For BRAND_ADS_V2 the same margin goes on all four sides of the logo, edited in place on
        // the existing params object rather than reassigned.
        if (adnTemplate.template == TemplateType.BRAND_ADS_V2) {
            with(binding.mailLogoImageView.layoutParams as FrameLayout.LayoutParams) {
                val margin = w4.c(2)
                setMargins(margin, margin, margin, margin)
            }
        }

        val titleValue = adnTemplate.texts?.get("primary_title")
        binding.titleTextView.apply {
            when {
                // A null or empty title hides the text view instead of leaving a blank line.
                titleValue.isNullOrEmpty() -> visibility = GONE
                else -> text = titleValue
            }
        }
        val items = adnTemplate.items
        // An empty list is treated like null, so the carousel is hidden rather than bound to an
        // adapter with no items.
        val itemList = if (items.isNullOrEmpty()) null else items

        if (itemList != null) {
            val itemTemplate: ItemTemplate = ItemTemplate(adnTemplate.template, items)
            // The adapter captures clickListener's value at this moment, so a listener assigned
            // after attachment never reaches the carousel items.
            val carouselAdapter: CarouselAdapter = CarouselAdapter(itemTemplate, clickListener)
            CarouselAdapter.initRecycler(binding.itemAndesCarousel, carouselAdapter)
        } else {
            binding.itemAndesCarousel.visibility = GONE
        }

        val ctaKeyValue = adnTemplate.texts?.get("cta")

        binding.ctaTextView.apply {
            when {
                // Without CTA text, the label and its icon are hidden together.
                ctaKeyValue.isNullOrEmpty() -> {
                    visibility = GONE
                    binding.iconCtaTextView.visibility = GONE
                }
                else -> text = ctaKeyValue
            }
        }

        if (ctaKeyValue.isNullOrEmpty().not()) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val mutableWrappedDrawable = binding.iconCtaTextView.drawable.mutate()
            mutableWrappedDrawable.setTint(
                ContextCompat.getColor(binding.root.context, AdnColors.andes_blue_ml_500),
            )
        }

        val promotedValue = adnTemplate.texts?.get("promoted")

        binding.promotedTextView.apply {
            when {
                promotedValue.isNullOrEmpty() -> visibility = GONE
                else -> text = promotedValue
            }
        }

        // Each click area gets its own BrandClickListener with the same link and template,
        // differing only by the integer 0, 1 or 2. Nothing is wired when the listener is null or
        // the link is null or empty.
        clickListener?.let { listener ->
            adnTemplate.link?.takeIf { it.isNotEmpty() }?.let {
                binding.mailLogoCardView.setOnClickListener(
                    BrandClickListener(
                        listener,
                        it,
                        adnTemplate,
                        0,
                    )
                )
                binding.ctaLinearLayout.setOnClickListener(
                    BrandClickListener(
                        listener,
                        it,
                        adnTemplate,
                        1,
                    )
                )
                binding.containerBrand.setOnClickListener(
                    BrandClickListener(
                        listener,
                        it,
                        adnTemplate,
                        2,
                    )
                )
            }
        }

        // The check mark becomes visible at once, while the drawable named "cucarda" is set later
        // through the callback.
        if (adnTemplate.isVerifiedStore) {
            DrawableHelper.loadDrawable(context, "cucarda") { drawable ->
                binding.checkMarkImage.setImageDrawable(drawable)
            }
            binding.checkMarkImage.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the logo and CTA handlers are cleared here; the containerBrand handler stays
        // attached.
        binding.mailLogoCardView.setOnClickListener(null)
        binding.ctaLinearLayout.setOnClickListener(null)
    }
}
