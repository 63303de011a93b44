/*
 * Renders a native banner ad from an AdnTemplate by inflating one of four layouts, chosen by the
 * template's skin string, and filling it each time the view is attached to a window. The skin
 * field wraps the inflated binding and exposes the title, volanta, cta, legal, picture, logo and
 * background views that onAttachedToWindow styles, loads images into and wires up. A non-empty
 * composed title is required: without it the other texts, images, background colour and click
 * handling are skipped and onErrorCallback receives a message. The click listener set on attach is
 * cleared on detach.
 */
package com.quanerex.android.advertising.adn.presentation.thb

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.google.android.gms.internal.mlkit_vision_face.z0
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.AspectRatioMpV2Binding
import com.quanerex.android.advertising.adn.databinding.AspectRatioV2Binding
import com.quanerex.android.advertising.adn.databinding.HomeMpBinding
import com.quanerex.android.advertising.adn.databinding.ThbNativeBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AdnAccessibility
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader

/**
 * The view takes the template and listener as constructor arguments and has no (Context,
 * AttributeSet) constructor, so it is built in code rather than from XML.
 */
@SuppressLint("ViewConstructor")
class TopHomeBannerNativeView @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate,
    private val listener: ((link: String, trackers: List<String>) -> Unit),
    private val onErrorCallback: ((String) -> Unit)? = null,
) : LinearLayout(context) {

    /**
     * Chosen once at construction; inflating with this as parent adds the layout inside this
     * LinearLayout, and any skin value other than the three constants falls back to ThbNativeSkin.
     */
    val skin: ThbSkin = when (adnTemplate.skin) {
        THB_SKIN_HOME_MP -> {
            val root = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_thb_native_home_mp, this)
            HomeMpSkin(HomeMpBinding.bind(root))
        }
        THB_SKIN_ASPECT_RATIO_MP -> {
            val root = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_thb_native_aspect_ratio_mp_v2, this)
            ThbAspectRatioMpV2Skin(AspectRatioMpV2Binding.bind(root))
        }
        THB_SKIN_ASPECT_RATIO -> {
            val root = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_thb_native_aspect_ratio_v2, this)
            ThbAspectRatioSkin(AspectRatioV2Binding.bind(root))
        }
        else -> {
            val root = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_thb_native, this)
            ThbNativeSkin(ThbNativeBinding.bind(root))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Accessibility text is applied only when a11y is non-null and non-empty; each of the
        // three lookups is independent, so any subset may be set.
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let {
            // With a banner description, the title carries it and volanta, cta and legal are
            // excluded, so a screen reader announces one combined label instead of each text.
            AdnAccessibility.findDescription("context_banner", it)?.let { contentDescription ->
                with(skin) {
                    title.contentDescription = contentDescription
                    volanta.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    cta.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    legal.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }

            AdnAccessibility.findDescription("context_picture", it)?.let { contentDescription ->
                skin.picture.contentDescription = contentDescription
            }

            AdnAccessibility.findDescription("context_logo", it)?.let { contentDescription ->
                skin.logo.contentDescription = contentDescription
            }
        }

        with(TextStyler) {
            // Both titles present give "A\nB" for primary "A" and secondary "B"; otherwise the
            // primary title is used if present, else the secondary one, which may be null.
            val title = when {
                hasText(TITLE, adnTemplate.texts) && hasText(SECONDARY_TITLE, adnTemplate.texts) ->
                    "${adnTemplate.texts?.get(TITLE)}\n${adnTemplate.texts?.get(SECONDARY_TITLE)}"
                hasText(TITLE, adnTemplate.texts) -> adnTemplate.texts?.get(TITLE)
                else -> adnTemplate.texts?.get(SECONDARY_TITLE)
            }

            title?.takeIf { it.isNotEmpty() }?.let {
                applyStyle(skin.title, it, adnTemplate.colors?.get(THB_COLORS_TITLE))
                // A missing volanta becomes an empty string, and the empty string hides the view.
                val volanta = if (hasText(TEXT_VOLANTAS, adnTemplate.texts)) {
                    adnTemplate.texts?.get(TEXT_VOLANTAS).toString()
                } else {
                    ""
                }

                volanta.takeIf { it.isNotEmpty() }?.let {
                    applyStyle(skin.volanta, it, adnTemplate.colors?.get(THB_COLORS_TITLE))
                } ?: run {
                    skin.volanta.visibility = GONE
                }

                val cta = if (hasText(TEXT_CTA, adnTemplate.texts)) {
                    adnTemplate.texts?.get(TEXT_CTA).toString()
                } else {
                    ""
                }

                // Showing the cta hides legal first; the disclaimer step below can then reverse
                // this.
                cta.takeIf { it.isNotEmpty() }?.let {
                    applyStyle(skin.cta, it, adnTemplate.colors?.get(THB_COLORS_TITLE))
                    skin.legal.visibility = GONE
                } ?: run {
                    skin.cta.visibility = GONE
                }

                val disclaimer =
                    if (hasText(TEXT_LEGAL, adnTemplate.texts)) adnTemplate.texts?.get(TEXT_LEGAL).toString() else ""

                // Runs after the cta step, so when both cta and legal texts exist, legal is shown
                // and cta hidden.
                disclaimer.takeIf { it.isNotEmpty() }?.let {
                    applyStyle(skin.legal, it, adnTemplate.colors?.get(THB_COLORS_TITLE))
                    skin.cta.visibility = GONE
                    skin.legal.visibility = VISIBLE
                } ?: run {
                    skin.legal.visibility = GONE
                }

                // If the load call throws, the logo container is passed to z0.f; a successful load
                // with a non-null bitmap lets the skin resize the logo to it.
                runCatching {
                    ImageLoader.load(
                        skin.logo,
                        imageSource = g0.h(adnTemplate, FIELD_IMAGE_PRIMARY_LOGO),
                        callback = { bitmap -> bitmap?.let { skin.changeLogoSize(it) } }
                    )
                }.onFailure {
                    z0.f(skin.logoContainer)
                }

                runCatching {
                    ImageLoader.load(
                        skin.picture,
                        imageSource = g0.h(adnTemplate, FIELD_IMAGE_PICTURE),
                        callback = { bitmap -> bitmap?.let { skin.changeMediaSize(it) } }
                    )
                }.onFailure {
                    z0.f(skin.picture)
                }

                // White is passed as the default for when the template has no background colour.
                skin.background.setBackgroundColor(
                    ColorUtils.parseColor(adnTemplate.colors?.get(THB_COLORS_BACKGROUND), Color.WHITE)
                )

                // Skeletons are hidden only on this path, after the content is set; with an empty
                // title they are left as they are.
                skin.hideSkeletons()

                val link = adnTemplate.link
                // The click listener is attached only for a non-blank link, and a null trackers
                // list is sent as an empty list.
                if (link != null && link.isNotBlank()) {
                    skin.background.setOnClickListener {
                        listener(link, adnTemplate.trackers ?: listOf())
                    }
                }
            }
                ?: run {
                    // Reached when the composed title is null or empty.
                    skin.title.visibility = GONE
                    z0.f(skin.background)
                    onErrorCallback?.invoke("Title is empty")
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // onAttachedToWindow runs again on each attach and sets the listener again if the link is
        // still non-blank.
        skin.background.setOnClickListener(null)
    }

    /**
     * The skin constants are matched against adnTemplate.skin, and the other keys index the
     * template's texts, colors and image fields.
     */
    companion object {
        private const val THB_SKIN_HOME_MP = "home-mp"
        private const val THB_SKIN_ASPECT_RATIO_MP = "aspect-ratio-home-mp"
        private const val THB_SKIN_ASPECT_RATIO = "aspect-ratio"
        private const val TITLE = "primary_title"
        private const val SECONDARY_TITLE = "secondary_title"
        private const val TEXT_VOLANTAS = "volanta"
        private const val TEXT_CTA = "cta"
        private const val TEXT_LEGAL = "legal"
        private const val THB_COLORS_TITLE = "card_text_color"
        private const val THB_COLORS_BACKGROUND = "card_background_color"
        private const val FIELD_IMAGE_PRIMARY_LOGO = "primary_logo"
        private const val FIELD_IMAGE_PICTURE = "picture"
    }
}
