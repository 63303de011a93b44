/*
 * Renders a brand ad card from an AdnTemplate whose click callback is fixed at construction. The
 * layout is inflated and bound once in the constructor. Each attachment to a window wires the
 * container click, fills the promoted text, logo, title and call to action from the template's
 * texts and images maps, and builds the item carousel. A missing deep link is only logged, which
 * leaves the container without a click handler.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.advertising.adn.AdnColors
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.BrandItemBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.model.ItemTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader

class BrandComponentView @JvmOverloads constructor(
    context: Context,
    private val adnTemplate: AdnTemplate,
    private val clickListener: (String, List<String>) -> Unit,
) :
    LinearLayout(context) {
    private val binding: BrandItemBinding
    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.advertising_adn_lib_component_view_brand, this)
        binding = BrandItemBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val container = binding.container
        val ctaIcon = binding.ctaIcon
        val promotedText = binding.promotedText
        val mailLogoImage = binding.mailLogoImageView
        val titleText = binding.titleText
        val ctaText = binding.ctaText
        val itemCarousel = binding.itemAndesCarousel

        val mAdnTemplate = adnTemplate
        val mClickListener = clickListener
        val mLink: String? = mAdnTemplate.link

        if (!mLink.isNullOrEmpty()) {
            container.setOnClickListener(ClickDispatcher(mClickListener, mAdnTemplate, 10))
        } else {
            AdnLogger
                .logError(
                    t4.c(mAdnTemplate),
                    "The deep link in Brand is null or empty",
                    Exception("The deep link in Brand is null or empty"),
                    t4.a(mAdnTemplate),
                )
        }

        val texts = mAdnTemplate.texts

        // Promoted
        val promotedTextValue = texts?.get("promoted")
        // Unlike the V2 view, an empty string is still shown here; only a missing "promoted" key
        // hides the label.
        if (promotedTextValue != null) {
            promotedText.text = promotedTextValue
        } else {
            promotedText.visibility = GONE
        }

        // Marca
        val images = mAdnTemplate.images
        val primaryLogoKeyValue: String? = images?.get("primary_logo")

        // No logo request is made when the images map or its primary_logo entry is absent, so the
        // image view stays as inflated.
        primaryLogoKeyValue?.let {
            ImageLoader.loadImageByAdnCanvas(mailLogoImage, it, LambdaDispatcher(binding, 23))
        }
        mailLogoImage.contentDescription = (mAdnTemplate.texts?.get("alt_logo"))

        val primaryTitleKeyValue = texts?.get("primary_title")

        titleText.text = primaryTitleKeyValue
        // The text is assigned before this check, so a null title both clears the text and hides
        // the view.
        if (primaryTitleKeyValue == null) {
            titleText.visibility = GONE
        }

        val itemTemplate = "cta"
        val itemTemplateText = texts?.get(itemTemplate)
        // Any present cta value, even an empty one, shows the label and tints its icon. mutate
        // keeps the tint local to this icon's drawable.
        if (itemTemplateText != null) {
            ctaText.text = itemTemplateText
            val mutableWrappedDrawable: Drawable = ctaIcon.drawable.mutate()

            mutableWrappedDrawable.setTint(
                ContextCompat.getColor(binding.root.context, AdnColors.andes_blue_ml_500),
            )
        } else {
            ctaText.visibility = GONE
            ctaIcon.visibility = GONE
        }

        /*Corrugado*/
        val items = mAdnTemplate.items
        // Empty item lists count as missing and hide the carousel.
        val itemList = if (items.isNullOrEmpty()) null else items

        if (itemList != null) {
            val itemTemplate: ItemTemplate = ItemTemplate(mAdnTemplate.template, items)
            // The constructor's listener goes to the carousel too, so carousel items and the
            // container report through the same callback.
            val carouselAdapter: CarouselAdapter = CarouselAdapter(itemTemplate, mClickListener)
            CarouselAdapter.initRecycler(itemCarousel, carouselAdapter)
        } else {
            itemCarousel.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the container handler, built from the click callback and template, when the view
        // leaves the window.
        binding.container.setOnClickListener(null)
    }
}
