/*
 * Builds a seller ad card that shows a store logo, name, official-store badge, legal tooltip and
 * promoted tag, plus two product tiles taken from the template's DCA children. The view inflates
 * its layout once at construction, but reads the template and fills every child view in
 * onAttachedToWindow, so it is filled again each time it is attached. onDetachedFromWindow clears
 * the click listeners that attachment set. bindItem fills one product tile and is called once for
 * each of the two tile bindings.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.g4
import com.google.android.gms.internal.mlkit_vision_common.u4
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.advertising.adn.AdnColors
import com.quanerex.android.advertising.adn.AdnStrings
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.DcaRabbitHoleItemBinding
import com.quanerex.android.advertising.adn.databinding.DcaSellerItemsBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateDCAChild
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import com.quanerex.android.advertising.adn.presentation.utils.templateText

internal class DcaComponentView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val adnTemplate: AdnTemplate,
    val onClick: (String, List<String>) -> Unit
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The container layout is inflated into a fresh ConstraintLayout, which becomes the binding
    // root. The root is set to full width and wrapped height, and init then adds it to this view.
    // Because this property is declared before init, it already exists when init runs.
    internal val binding = DcaSellerItemsBinding.bind(
        ConstraintLayout(context).also {
            it.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            LayoutInflater.from(context).inflate(
                LayoutIds.advertising_adn_lib_component_dca_rabbit_hole_container,
                it
            )
        }
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(binding.root)
    }

    // Only DCA children are kept, and at most the first two. Attachment reads first() and last(),
    // so at least one child is needed. With exactly one child, both tiles show that same child.
    private val dcaItems: List<AdnTemplateDCAChild> = adnTemplate.items.filterIsInstance<AdnTemplateDCAChild>()
        .take(2)

    private val promotedTag = templateText(adnTemplate, PROMOTED_TAG_KEY)

    // Every field is bound here rather than at construction, so a view that is detached and
    // attached again is rebound from the same template.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        g4.e(adnTemplate, PRIMARY_LOGO_KEY).let { primaryLogo ->
            ImageLoader2.loadWithCallback(
                view = binding.logo,
                url = primaryLogo,
                callback = LambdaDispatcher(this, 28)
            )
        }

        templateText(adnTemplate, STORE_NAME_KEY)
            .let { storeName ->
                with(binding.sellerNameGroup) {
                    // An empty store name hides the whole seller-name group, not just the text.
                    if (storeName.isNotEmpty()) {
                        visibility = VISIBLE
                        binding.sellerName.text = storeName
                    } else {
                        visibility = GONE
                    }
                }
            }

        // This block must run after the store-name block, because it reads the visibility of the
        // seller-name group that the earlier block set.
        templateText(adnTemplate, OFFICIAL_STORE_KEY)
            .let { officialStoreText ->
                with(binding.officialStoreGroup) {
                    // The badge shows only with both a non-empty official-store text and a visible
                    // seller name. For example, official text with an empty store name leaves the
                    // badge hidden.
                    if (officialStoreText.isNotEmpty() && binding.sellerNameGroup.isVisible) {
                        visibility = VISIBLE
                        binding.officialStore.text = officialStoreText
                        ImageLoader2.load(binding.officialStoreIcon, "cucarda")
                    } else {
                        visibility = GONE
                    }
                }
            }

        // The legal text is trimmed first, so whitespace-only text hides the info icon.
        templateText(adnTemplate, LEGAL_KEY).trim()
            .let { legalText ->
                binding.dcaInfo.run {
                    if (legalText.isNotEmpty()) {
                        visibility = VISIBLE
                        val tooltip = AndesTooltip(
                            this.context,
                            title = null,
                            tooltipText = legalText,
                            isDismissible = false,
                            position = AndesTooltipLocation.BOTTOM
                        )
                        // Each click shows the same tooltip instance, which sits below the icon
                        // and has isDismissible set to false.
                        setOnClickListener(tooltip::show)
                        contentDescription =
                            resources.getString(AdnStrings.advertising_adn_lib_component_accessibility_tooltip)
                    } else {
                        visibility = GONE
                    }
                }
            }

        PromotedTagUtils.addPromotedTag(
            parentView = this,
            title = promotedTag,
            newTextColor = AndesColor(AdnColors.andes_color_white)
        )

        dcaItems.first().let { adnTemplateDCAChild ->
            bindItem(adnTemplateDCAChild, binding.firstItem)
        }

        dcaItems.last().let { adnTemplateDCAChild ->
            bindItem(adnTemplateDCAChild, binding.secondItem)
        }

        setOnClickListener(androidx.media3.ui.i(this, 12))
    }

    // Clearing these listeners undoes the ones set on attach, for both the card and its two tiles.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.setOnClickListener(null)
        binding.firstItem.root.setOnClickListener(null)
        binding.secondItem.root.setOnClickListener(null)
    }

    // Fills one product tile from one child, showing or hiding the coupon, rating and
    // sold-quantity views by their data. It then sets the tile's own click listener, which
    // onDetachedFromWindow clears.
    fun bindItem(adnTemplateDcaChild: AdnTemplateDCAChild, itemView: DcaRabbitHoleItemBinding) {
        val dod = adnTemplateDcaChild.dod
        val imageUrl = g4.f(adnTemplateDcaChild)
        val reviews = adnTemplateDcaChild.reviews
        val reviewText = adnTemplateDcaChild.soldQuantity?.text?.trim()

        itemView.imageProduct.let { view ->
            ImageLoader2.load(view, imageUrl)
        }

        itemView.coupon.let { view ->
            if (dod != null && dod.text.isNotEmpty()) {
                view.visibility = VISIBLE
                view.text = dod.text

                u4.b(
                    dod.textColor,
                    DcaTextUpdater(
                        view,
                        DcaTextUpdater.XML
                    )
                )

                dod.background?.let { background ->
                    u4.b(background, CallbackDispatcher(view, dod, 12))
                }
            } else {
                view.visibility = GONE
            }
        }

        itemView.ratingBar.let { view ->
            if ((reviews?.ratingAverage ?: 0.0f) > 0.0f) {
                view.visibility = VISIBLE
                view.rating = requireNotNull(reviews?.ratingAverage)
            } else {
                view.visibility = GONE
            }
        }

        // The sold-quantity text was trimmed above, so null, empty or blank text hides this label.
        itemView.sellCount.let { view ->
            if (reviewText?.isNotEmpty() == true) {
                view.visibility = VISIBLE
                view.text = reviewText
            } else {
                view.visibility = GONE
            }
        }

        itemView.root.setOnClickListener(ClickDispatcher(adnTemplateDcaChild, this, 11))
    }

    // These are the keys looked up in the template for the card-level texts and the logo.
    companion object {
        private const val PRIMARY_LOGO_KEY = "primary_logo"
        private const val STORE_NAME_KEY = "store_name"
        private const val OFFICIAL_STORE_KEY = "official_store"
        private const val LEGAL_KEY = "legal"
        private const val PROMOTED_TAG_KEY = "promoted_tag"
    }
}
