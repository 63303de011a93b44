/*
 * Builds a top-home ad banner as a LinearLayout. It inflates one of two layouts, chosen by the
 * template's skin, and wraps the bound views in a BannerSkin. The banner's content is set up only
 * when the view is attached to a window. It sets a content description, then loads the image and
 * click handler either through the canvas path, when CanvasMonitoring enables it, or through the
 * Picasso path. Detaching clears the click listener, and each later attach installs it again.
 */
package com.quanerex.android.advertising.adn.presentation.thb

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.v
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.ImageBannerBinding
import com.quanerex.android.advertising.adn.databinding.HomeMpBannerBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityHelper
import com.quanerex.android.advertising.adn.presentation.utils.image.loadImageWithCallback
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.CanvasMonitoring
import com.squareup.picasso.Picasso

class TopHomeBannerView(
    context: Context,
    val adnTemplate: AdnTemplate,
    val listener: (String, List<String>) -> Unit,
) : LinearLayout(context) {

    /**
     * Read on first access and cached for the view's lifetime, so the path chosen at the first
     * attach is reused on every later attach.
     */
    private val isAdnCanvasEnabled: Boolean by lazy { CanvasMonitoring.isCanvasEnabled() }

    private var skinHolder: BannerSkin? = null

    /**
     * The init block assigns skinHolder on both branches, so this getter does not throw once
     * construction has finished.
     */
    val skin: BannerSkin
        get() = skinHolder!!

    init {
        // Only the exact value "home-mp" selects the home layout; a null or any other skin falls
        // back to the plain image layout. The layout is inflated into this view before the binding
        // is bound to it.
        skinHolder = if (adnTemplate.skin == "home-mp") {
            LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_view_thb_image_home_mp, this)
            HomeMpBannerSkin(HomeMpBannerBinding.bind(this))
        } else {
            LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_view_thb_image, this)
            ImageBannerSkin(ImageBannerBinding.bind(this))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(skin) {
            // A null or empty a11y value is skipped, and so is a null result from the helper,
            // which leaves any earlier content description in place.
            adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let {
                val contentDescription = AccessibilityHelper.getContentDescription(TYPE_KEY, it)
                contentDescription?.let {
                    imageView().contentDescription = it
                }
            }
            if (isAdnCanvasEnabled) {
                loadImageFromCanvas()
                initClickListenerFromCanvas()
            } else {
                loadImage(adnTemplate, listener, skin)
            }
        }
    }

    private fun BannerSkin.loadImageFromCanvas() {
        val imageBanner = v.l(adnTemplate, BANNER_KEY)
        loadImageWithCallback(addImageBannerCallback(this@TopHomeBannerView), imageView(), imageBanner)

    }

    private fun BannerSkin.initClickListenerFromCanvas() {
        // Without a non-empty link no click listener is set and an error is logged instead;
        // loadImage applies the same rule.
        val deeplink = adnTemplate.link
        if (!deeplink.isNullOrEmpty()) clickView().setOnClickListener {
            clickView().navigateToCongrats(deeplink, adnTemplate, listener)
        }
        else AdnLogger.e(
            w.n(adnTemplate),
            DEEP_LINK_ERROR_MESSAGE,
            Exception(DEEP_LINK_ERROR_MESSAGE),
            w.i(adnTemplate)
        )
    }

    private fun loadImage(
        adnTemplate: AdnTemplate,
        listener: (String, List<String>) -> Unit,
        skin: BannerSkin,
    ) {
        with(skin) {
            val deeplink = adnTemplate.link
            v.x(clickView())
            if (!deeplink.isNullOrEmpty()) clickView().setOnClickListener {
                clickView().navigateToCongrats(deeplink, adnTemplate, listener)
            }
            else AdnLogger.e(
                w.n(adnTemplate),
                DEEP_LINK_ERROR_MESSAGE,
                Exception(DEEP_LINK_ERROR_MESSAGE),
                w.i(adnTemplate)
            )
            // Called after the click handling, so a missing picture entry can still apply v.t to
            // the click view.
            setImage(adnTemplate)
        }
    }

    private fun BannerSkin.setImage(adnTemplate: AdnTemplate) {
        // A non-empty picture URL is loaded into the image view with Picasso and no callback. An
        // empty URL gets v.t on the image view. A missing images map or picture entry gets v.t on
        // the image view, and also on the click view when v.u returns true for the template.
        adnTemplate.images?.get(BANNER_KEY)?.let { url ->
            val context = context()
            val view = imageView()
            if (url.isEmpty()) {
                v.t(view)
            } else {
                v.x(view)
                Picasso.with(context).load(url).into(view, null)
            }
        } ?: run {
            v.t(imageView())
            if (v.u(adnTemplate)) {
                v.t(clickView())
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses the nullable holder and clears only the listener; the image and content description
        // stay as they were.
        skinHolder?.clickView()?.setOnClickListener(null)

    }

    companion object {
        private const val TYPE_KEY = "context_banner"
        /**
         * Key looked up in the template's images map, and passed to v.l on the canvas path.
         */
        private const val BANNER_KEY = "picture"
        private const val DEEP_LINK_ERROR_MESSAGE = "The deep link in Top Home Banner Image is null or empty"
    }
}
