/*
 * Builds an ad billboard card from an AdnTemplate. At construction it picks one of two layouts by
 * the template's skin value and binds it to a matching skin object. When the card is attached to a
 * window, it fills that skin's picture, logos, text group, background color and accessibility
 * descriptions from the template's maps. The aspect-ratio skin does all of this filling inside the
 * fourth argument block of the picture call, and its fifth block hides the whole card. The default
 * skin fills everything at once through BillboardHelpers.textBinder. Both paths share the
 * companion keys and the lazily read canvas flag, and detaching clears the click target's
 * listener.
 */
package com.quanerex.android.advertising.adn.presentation.billboard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.g0
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.BillboardAspectRatioBinding
import com.quanerex.android.advertising.adn.databinding.BillboardDefaultBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityHelper
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.CanvasMonitoring

/**
 * The listener takes an ad URL and a list of click URLs.
 */
internal class BillboardView @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate,
    val listener: (adUrl: String, clickUrls: List<String>) -> Unit
) : LinearLayout(context) {

    /**
     * Assigned exactly once in init, to either AspectRatioSkin or DefaultSkin, so later code can
     * rely on it being set and can smart-cast it.
     */
    val skin: BillboardSkin

    init {
        // Only the exact value "aspect-ratio" selects the aspect-ratio layout; a null, empty or
        // any other skin value falls through to the default layout.
        if (adnTemplate.skin == "aspect-ratio") {
            inflate(
                context,
                R.layout.advertising_adn_lib_component_view_billboard_aspect_ratio,
                this
            )
            // The layout is inflated into this view first, so binding this view finds the inflated
            // children.
            skin = AspectRatioSkin(BillboardAspectRatioBinding.bind(this))
        } else {
            inflate(context, R.layout.advertising_adn_lib_component_view_billboard_default, this)
            skin = DefaultSkin(BillboardDefaultBinding.bind(this))
        }
    }

    /**
     * Runs on every attach, so a card that is detached and attached again repeats all the loading
     * and visibility changes below.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (skin is AspectRatioSkin) {
            // Arguments are the picture view, the template's picture URL (which may be null), the
            // canvas flag, a block that fills the rest of the card, and a block that sets this
            // whole billboard to GONE.
            g0.c(
                skin.picture,
                adnTemplate.images?.get(IMAGE_PICTURE_KEY),
                isAdnCanvasEnabled,
                {
                    // Runs only when the template's a11y data is present and non-empty. Each
                    // context key is looked up on its own, and a null result leaves that view's
                    // description untouched.
                    adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let {
                        AccessibilityHelper.getDescription(CONTEXT_PICTURE, it)?.let {
                            skin.picture.contentDescription = it
                        }
                        // A logo description also makes the background important for
                        // accessibility. It orders the primary logo container before the
                        // background during traversal.
                        AccessibilityHelper.getDescription(CONTEXT_LOGO, it)?.let {
                            with(skin.primaryLogoContainer) {
                                contentDescription = it
                            }
                            with(skin.background) {
                                setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
                            }
                            skin.primaryLogoContainer.accessibilityTraversalBefore = skin.background.id
                        }
                        AccessibilityHelper.getDescription(CONTEXT_LOGO_TWO, it)?.let {
                            skin.secondaryLogoContainer.contentDescription = it
                        }
                        AccessibilityHelper.getDescription(CONTEXT_BANNER, it)?.let {
                            skin.background.contentDescription = it
                        }
                    }

                    // The result of v.l is never null here, since isEmpty is called on it
                    // directly. An empty result leaves the primary logo container's visibility as
                    // set in the layout.
                    v.l(adnTemplate, IMAGE_PRIMARY_LOGO_KEY).takeIf { it.isNotEmpty() }?.let {
                        skin.primaryLogoContainer.visibility = View.VISIBLE
                        g0.c(
                            skin.primaryLogo,
                            it,
                            isAdnCanvasEnabled,
                            {},
                            {}
                        )
                    }

                    // Example: with an empty primary and a secondary value "s", s is loaded into
                    // the primary logo view. If both values are set, each fills its own slot, and
                    // if both are empty neither container is touched.
                    val secondaryLogo = v.l(adnTemplate, IMAGE_SECONDARY_LOGO_KEY)

                    // Without a primary logo, the secondary logo takes the primary slot.
                    if (v.l(adnTemplate, IMAGE_PRIMARY_LOGO_KEY).isEmpty()) {
                        secondaryLogo.takeIf { it.isNotEmpty() }?.let {
                            skin.primaryLogoContainer.visibility = View.VISIBLE
                            g0.c(
                                skin.primaryLogo,
                                it,
                                isAdnCanvasEnabled,
                                {},
                                {}
                            )
                        }
                    } else {
                        secondaryLogo.takeIf { it.isNotEmpty() }?.let {
                            skin.secondaryLogoContainer.visibility = View.VISIBLE
                            g0.c(
                                skin.secondaryLogo,
                                it,
                                isAdnCanvasEnabled,
                                {},
                                {}
                            )
                        }
                    }

                    // This may be null, and it is passed as-is to every text call below.
                    val cardTextColor = adnTemplate.colors?.get(COLOR_CARD_TEXT_COLOR_KEY)

                    // With a null or empty texts map, no text group is made visible here.
                    adnTemplate.texts?.takeIf { it.isNotEmpty() }?.let {
                        // Choice of text group: a missing or empty volanta gives ctaTextGroup
                        // (title and cta). A volanta with a missing or empty legal gives
                        // compactTextGroup (volanta, title, cta). A volanta with a legal gives
                        // legalTextGroup.
                        if (adnTemplate.texts?.get(TEXT_VOLANTA_KEY).isNullOrEmpty()) {
                            with(skin.ctaTextGroup) {
                                root.visibility = View.VISIBLE
                                g0.d(title, g0.b(this@BillboardView), cardTextColor)
                                g0.d(cta, adnTemplate.texts?.get(TEXT_CTA_KEY), cardTextColor)
                            }
                        } else {
                            if (adnTemplate.texts?.get(TEXT_LEGAL_KEY).isNullOrEmpty()) {
                                with(skin.compactTextGroup) {
                                    root.visibility = View.VISIBLE
                                    g0.d(
                                        volanta,
                                        adnTemplate.texts?.get(TEXT_VOLANTA_KEY),
                                        cardTextColor
                                    )
                                    g0.d(title, g0.b(this@BillboardView), cardTextColor)
                                    g0.d(cta, adnTemplate.texts?.get(TEXT_CTA_KEY), cardTextColor)
                                }
                            } else {
                                // The legal group shows volanta, title and legal text but no cta.
                                with(skin.legalTextGroup) {
                                    root.visibility = View.VISIBLE
                                    g0.d(
                                        volanta,
                                        adnTemplate.texts?.get(TEXT_VOLANTA_KEY),
                                        cardTextColor
                                    )
                                    g0.d(title, g0.b(this@BillboardView), cardTextColor)
                                    g0.d(
                                        legal,
                                        adnTemplate.texts?.get(TEXT_LEGAL_KEY),
                                        cardTextColor
                                    )
                                }
                            }
                        }
                    }

                    // On this path the background is set only when the color key exists;
                    // ColorUtils.parseColor then falls back to white.
                    val cardBackgroundColor =
                        adnTemplate.colors?.get(COLOR_CARD_BACKGROUND_COLOR_KEY)
                    cardBackgroundColor?.let { color ->
                        ColorUtils.parseColor(color, Color.WHITE).let {
                            skin.background.setBackgroundColor(it)
                        }
                    }
                    // Both skins end with this same call on the billboard, after texts and colors
                    // are applied.
                    g0.a(this@BillboardView)
                },
                { visibility = View.GONE }
            )
        } else {
            // The default skin has no failure block, so the card stays visible whatever the
            // picture load does. It also sets no accessibility descriptions.
            with(BillboardHelpers) {
                textBinder.loadImage(
                    skin.context,
                    skin.picture,
                    adnTemplate.images?.get(IMAGE_PICTURE_KEY),
                    isAdnCanvasEnabled
                )
                // Unlike the aspect-ratio path, the logos are read straight from the images map. A
                // secondary logo never moves into the primary slot, so each container is shown
                // only for its own non-empty image.
                adnTemplate.images?.get(IMAGE_PRIMARY_LOGO_KEY)?.takeIf { it.isNotEmpty() }?.let {
                    skin.primaryLogoContainer.visibility = View.VISIBLE
                    textBinder.loadImage(skin.context, skin.primaryLogo, it, isAdnCanvasEnabled)
                }
                adnTemplate.images?.get(IMAGE_SECONDARY_LOGO_KEY)?.takeIf { it.isNotEmpty() }?.let {
                    skin.secondaryLogoContainer.visibility = View.VISIBLE
                    textBinder.loadImage(skin.context, skin.secondaryLogo, it, isAdnCanvasEnabled)
                }

                adnTemplate.texts?.takeIf { it.isNotEmpty() }?.let {
                    val cardTextColor = adnTemplate.colors?.get(COLOR_CARD_TEXT_COLOR_KEY)

                    // Same three-way choice as the aspect-ratio path: an empty volanta selects the
                    // cta group, and otherwise the presence of legal text picks the legal group
                    // over the compact one.
                    if (adnTemplate.texts?.get(TEXT_VOLANTA_KEY).isNullOrEmpty()) {
                        with(skin.ctaTextGroup) {
                            root.visibility = View.VISIBLE
                            textBinder.setText(
                                title,
                                textBinder.getTitle(adnTemplate),
                                cardTextColor
                            )
                            textBinder.setText(
                                cta,
                                adnTemplate.texts?.get(TEXT_CTA_KEY),
                                cardTextColor
                            )
                        }
                    } else {
                        if (adnTemplate.texts?.get(TEXT_LEGAL_KEY).isNullOrEmpty()) {
                            with(skin.compactTextGroup) {
                                root.visibility = View.VISIBLE
                                textBinder.setText(
                                    volanta,
                                    adnTemplate.texts?.get(TEXT_VOLANTA_KEY),
                                    cardTextColor
                                )
                                textBinder.setText(
                                    title,
                                    textBinder.getTitle(adnTemplate),
                                    cardTextColor
                                )
                                textBinder.setText(
                                    cta,
                                    adnTemplate.texts?.get(TEXT_CTA_KEY),
                                    cardTextColor
                                )
                            }
                        } else {
                            with(skin.legalTextGroup) {
                                root.visibility = View.VISIBLE
                                textBinder.setText(
                                    volanta,
                                    adnTemplate.texts?.get(TEXT_VOLANTA_KEY),
                                    cardTextColor
                                )
                                textBinder.setText(
                                    title,
                                    textBinder.getTitle(adnTemplate),
                                    cardTextColor
                                )
                                textBinder.setText(
                                    legal,
                                    adnTemplate.texts?.get(TEXT_LEGAL_KEY),
                                    cardTextColor
                                )
                            }
                        }
                    }
                }

                // The background color is always set here, even when the key is absent. The
                // possibly null value goes to ColorUtils.parseColor with white as the fallback.
                val cardBackgroundColor =
                    adnTemplate.colors?.get(COLOR_CARD_BACKGROUND_COLOR_KEY)
                skin.background.setBackgroundColor(
                    ColorUtils.parseColor(cardBackgroundColor, Color.WHITE)
                )
                g0.a(this@BillboardView)
            }
        }
    }

    /**
     * Dropping the click listener on detach stops the detached card from keeping a reference to
     * it; a later attach does not set it again in this class.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        skin.clickTarget.setOnClickListener(null)
    }

    /**
     * Read from CanvasMonitoring on first use, during the first attach, and then reused for every
     * later attach of this instance.
     */
    val isAdnCanvasEnabled by lazy {
        CanvasMonitoring.isEnabled(CanvasMonitoring.instance)
    }

    /**
     * These keys index the template's images, colors and texts maps, and the context_ values are
     * passed to AccessibilityHelper.getDescription along with the a11y data.
     */
    companion object {
        private const val IMAGE_PICTURE_KEY = "picture"
        private const val IMAGE_PRIMARY_LOGO_KEY = "primary_logo"
        private const val IMAGE_SECONDARY_LOGO_KEY = "secondary_logo"
        private const val COLOR_CARD_TEXT_COLOR_KEY = "card_text_color"
        private const val COLOR_CARD_BACKGROUND_COLOR_KEY = "card_background_color"
        private const val TEXT_VOLANTA_KEY = "volanta"
        private const val TEXT_CTA_KEY = "cta"
        private const val TEXT_LEGAL_KEY = "legal"
        private const val CONTEXT_PICTURE = "context_picture"
        private const val CONTEXT_LOGO = "context_logo"
        private const val CONTEXT_LOGO_TWO = "context_logo_two"
        private const val CONTEXT_BANNER = "context_banner"
    }
}
