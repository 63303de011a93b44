/*
 * Builds a billboard ad view from an AdnTemplate. The constructor inflates the aspect-ratio layout
 * and wraps its binding in a skin. Each attach to a window then binds the template's images,
 * accessibility labels, texts, colors and link onto that skin's views. Binding starts from the
 * main picture: with a picture URL the image is loaded and a deferred block binds everything else,
 * and without one only the placeholder path runs. The card click handler set on attach is cleared
 * on detach, and the next attach sets it again.
 */
package com.quanerex.android.advertising.adn.presentation.billboard.v2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.h0
import com.google.android.gms.internal.mlkit_vision_common.t
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.BillboardAspectRatioV2Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityTextUtils
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnImageLoader
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.AdnCanvasMonitor
import androidx.room.util.getColumnIndexOrThrow

class BillboardViewV2(
    val adnTemplate: AdnTemplate,
    context: Context,
    val listener: (String, List<String>) -> Unit
) : LinearLayout(context) {

    /**
     * Set once in init and never cleared. skin reads it with a non-null assertion, so skin can
     * only be used after init has run.
     */
    private var skinHolder: BillboardSkin? = null
    private val isAdnCanvasEnabled by lazy {
        AdnCanvasMonitor.isEnabled()
    }
    val skin: BillboardSkin2
        get() = skinHolder!!

    init {
        // attachToRoot is false, so inflate returns the inflated layout itself, which is then
        // added and bound. With true it would return this LinearLayout, and bind would get the
        // wrong root.
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.advertising_adn_lib_component_view_billboard_aspect_ratiov2,
                this,
                false
            )
        addView(view)
        skinHolder = BillboardAspectRatioV2Binding.bind(view).run {
            BillboardSkin(this)
        }
    }

    /**
     * Runs on every attach, so each attach reloads the images, reapplies labels and colors, and
     * registers the click listener again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (skin as BillboardSkin).run {

            // The rest of the billboard is only bound once the main picture has a URL.
            val onPictureLoaded: () -> Unit = {
                adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.run {
                    // Each label is looked up by key in the template's a11y data. A missing key
                    // leaves that view's description as it was.
                    AccessibilityTextUtils.findText("context_logo", this)?.let {
                        logo.contentDescription = it
                        // Only when a logo label exists is the logo placed before the banner in
                        // accessibility traversal, with the banner marked important for
                        // accessibility.
                        logo.accessibilityTraversalBefore = banner.id
                        banner.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                    AccessibilityTextUtils.findText("context_picture", this)?.let {
                        picture.contentDescription = it
                    }
                    AccessibilityTextUtils.findText("context_banner", this)?.let {
                        banner.contentDescription = it
                    }
                    AccessibilityTextUtils.findText("context_logo_two", this)?.let {
                        logoTwo.contentDescription = it
                    }
                }

                val logoImageBillboard = x.l(adnTemplate, "primary_logo")

                primaryLogo.run {
                    // With no primary logo URL, the empty-image path runs and the view is passed
                    // to t.i. Otherwise the logo is loaded and the view is added as the main logo.
                    if (logoImageBillboard.isNullOrEmpty()) {
                        loadImageEmpty()
                        t.i(this)
                    } else {
                        AdnImageLoader.load(this, logoImageBillboard)
                        addMainLogo(this@BillboardViewV2)
                    }
                }

                val logoTwoImageBillboard = x.l(adnTemplate, "secondary_logo")

                if (!logoTwoImageBillboard.isNullOrEmpty()) {
                    // If only the secondary logo URL exists, it is shown in the primary slot: logo
                    // and primaryLogo go to t.o and primaryLogo loads the secondary URL. If both
                    // URLs exist, the secondary URL goes to secondaryLogo instead.
                    if (logoImageBillboard.isNullOrEmpty()) {
                        t.o(logo)
                        t.o(primaryLogo)

                        primaryLogo.run {
                            if (logoTwoImageBillboard.isNullOrEmpty()) {
                                loadImageEmpty()
                                t.i(this)
                            } else {
                                AdnImageLoader.load(this, logoTwoImageBillboard)
                                loadImageSuccess()
                            }
                        }
                    } else {
                        t.o(logoTwo)
                        t.o(secondaryLogo)

                        secondaryLogo.run {
                            if (logoTwoImageBillboard.isNullOrEmpty()) {
                                loadImageEmpty()
                                t.i(this)
                            } else {
                                AdnImageLoader.load(this, logoTwoImageBillboard)
                                loadImageSuccess()
                            }
                        }
                    }
                }

                val textBox = adnTemplate.texts

                if (textBox.isNullOrEmpty()) {
                    // Missing texts only log a warning. The background color, link and click
                    // handler below are still bound.
                    AdnLogger.logWarning(
                        u.l(adnTemplate),
                        "Billboard texts are null or empty",
                        getColumnIndexOrThrow(adnTemplate)
                    )
                } else {
                    // Becomes null when colors or the key is absent, and is passed on as text.
                    val color = adnTemplate.colors?.get("card_text_color")

                    // The bottom layout depends on which texts exist. With no volanta, layout one
                    // is used. With volanta but no legal, layout two is used. With both, layout
                    // three is used. The result of h0.a is then passed with the banner to h0.b.
                    if (x.m(adnTemplate, "volanta").isNullOrEmpty()) {
                        h0.b(
                            h0.a(
                                context,
                                adnTemplate,
                                color?.toString(),
                                bottomLayoutOneSkin
                            ),
                            banner
                        )
                    } else {
                        if (x.m(adnTemplate, "legal").isNullOrEmpty()) {
                            h0.b(
                                h0.a(
                                    context,
                                    adnTemplate,
                                    color?.toString(),
                                    bottomLayoutTwoSkin
                                ),
                                banner
                            )
                        } else {
                            h0.b(
                                h0.a(
                                    context,
                                    adnTemplate,
                                    color?.toString(),
                                    bottomLayoutThreeSkin
                                ),
                                banner
                            )
                        }
                    }
                }

                adnTemplate.colors?.let { colors ->
                    colors["card_background_color"]?.let {
                        // Color.WHITE is the fallback given to parseColor. With no entry, the
                        // banner keeps its layout background.
                        banner.setBackgroundColor(
                            ColorUtils.parseColor(it, Color.WHITE)
                        )
                    }
                }

                val link = adnTemplate.link
                if (link.isNullOrEmpty()) {
                    // A missing link is logged as an error, and this code then sets no click
                    // listener on the card button.
                    AdnLogger.logError(
                        u.l(adnTemplate),
                        "The deep link in Billboard is null or empty",
                        Exception("The deep link in Billboard is null or empty"),
                        getColumnIndexOrThrow(adnTemplate)
                    )
                } else {
                    // Captures the non-empty link checked above. The second argument is always an
                    // empty list.
                    cardButton.setOnClickListener {
                        listener.invoke(link, emptyList())
                    }
                }
            }

            // onPictureLoaded runs right after the load call, not from a load callback, so it does
            // not wait for the image to finish.
            picture.run {
                val data = x.l(adnTemplate, "picture")

                if (data.isNullOrEmpty()) {
                    // With no picture URL, the view is added as the main image and passed to t.i.
                    // No logos, texts, colors, labels or link are bound in this case.
                    addMainImage(this@BillboardViewV2)
                    t.i(this)
                } else {
                    AdnImageLoader.load(this, data)
                    onPictureLoaded()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (skin as BillboardSkin).run {
            // Drops the listener's reference to the link while detached. onAttachedToWindow sets
            // it again.
            cardButton.setOnClickListener(null)
        }
    }
}
