/*
 * Renders a first-use promotional banner on the wallet home screen from an FtuBannerResponse, with
 * title text, a background, an optional image, and a footer that may hold a button and a rotation
 * pill. The constructor inflates the layout and wires the pill once. Each onBind call then
 * reapplies the current model to those views. Every click target sends the model's link and event
 * data through onItemClicked to the inherited deep-link listener, and the footer button and
 * background views also receive section, component and event data for tracking.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillTracker
import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillView
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeFtuBannerWidgetBinding
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.FtuBannerResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.FtuButtonResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.FtuFooterResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.ImageSizeResponse
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils

/**
 * Passes the zero-margin dimension as the padding, so the banner's inner layout controls all
 * spacing.
 */
internal class FtuBannerWidgetView(context: Context) :
    WidgetView<FtuBannerResponse>(
        context = context,
        paddingId = DimenIds.wallet_home_zero_margin
    ) {

    /**
     * Bound to this view itself after inflation, so every child lookup goes through the same
     * inflated hierarchy.
     */
    private val binding: WalletHomeFtuBannerWidgetBinding
    /**
     * Created in code rather than inflated and added to pillContainer, so the layout only has to
     * provide the container.
     */
    private val pillView: RotationPillView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(WalletHomeViewIds.wallet_home_ftu_banner_widget, this)
        // Must follow the inflate call, because bind looks up children that only exist once the
        // layout is attached to this view.
        binding = WalletHomeFtuBannerWidgetBinding.bind(this)

        pillView = RotationPillView(context)
        binding.pillContainer.addView(pillView)

        pillView.setOnPillClickListener(object : RotationPillTracker {
            override fun trackEvent(deepLink: String, eventData: Map<String, Any?>?) {
                // A null event map from the pill becomes an empty map, so the deep-link handler
                // always gets a non-null map from pill clicks.
                onItemClicked(deepLink, eventData ?: emptyMap())
            }
        })
    }

    /**
     * Applies the whole model on each bind; a null model leaves every view as it was.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun onBind() {
        val bannerImage = binding.bannerImage
        model?.let { model ->
            setHidden()
            setBackground(
                backgroundColor = model.backgroundColor,
                deeplink = model.link,
                sectionId = sectionIdWidget,
                componentId = model.componentId,
                eventData = model.eventData
            )
            // The button's own link, component id and event data are passed, not the banner's, so
            // a button click can route somewhere other than the banner body.
            setButton(model.footer?.button, model.footer?.button?.link, sectionIdWidget, model.footer?.button?.componentId, model.footer?.button?.eventData)
            setFooterVisibility(model.footer)
            setFooterBackground(model.footer, model.backgroundColor)
            setImage(model.image, bannerImage, model.link, model.eventData)
            setupClickableText(model.link, model.eventData)
            model.imageSize?.let {
                setImageSize(it, bannerImage)
            }

            // The pill is configured only when the footer carries a rotationPill; otherwise it is
            // hidden.
            model.footer?.rotationPill?.let { pillResponse ->
                pillView.setupWithResponse(
                    response = pillResponse,
                    sectionId = sectionIdWidget,
                    componentId = model.componentId,
                    tracker = printListener
                )
            } ?: run {
                pillView.isVisible = false
            }
        }
    }

    /**
     * Hands BankingBalanceState two callbacks. One shows the plain title. The other prefers the
     * hidden variant's title and falls back to the plain title when no hidden title exists.
     */
    private fun setHidden() {
        BankingBalanceState.observeVisibility(
            context,
            { setText(model?.title) },
            { setText(model?.hidden?.title ?: model?.title) }
        )
    }

    /**
     * Reports componentIdWidget from the base class rather than any per-element component id. When
     * no deepLinkListener is set, the click does nothing.
     */
    private fun onItemClicked(deeplink: String?, eventData: Map<String, Any?>?) {
        deepLinkListener?.handleDeepLink(
            deepLink = deeplink,
            componentId = componentIdWidget,
            eventData = eventData
        )
    }

    /**
     * A null title leaves the previous text and styling in place.
     */
    private fun setText(title: HomeAndesText?) {
        title?.let {
            binding.bannerText.apply {
                text = title.text
                setTextColor(title.color)
                setStyle(title.size)
                setFontWeight(title.weight)
            }
        }
    }

    /**
     * With no button, nothing here changes, so footerButtonTracking keeps whatever visibility it
     * already had.
     */
    private fun setButton(button: FtuButtonResponse?, deeplink: String?, sectionId: String?, componentId: String?, eventData: Map<String, Any?>?) {
        button?.let { ftuButton ->
            binding.footerButton.apply {
                binding.footerButtonTracking.isVisible = true
                text = ftuButton.text
                setOnClickListener {
                    onItemClicked(deeplink, eventData)
                }
                setButtonHierarchy(ftuButton.hierarchy, this)
            }
            // Passing null clears any tooltip on the button.
            TooltipCompat.setTooltipText(binding.footerButton, null)

            binding.footerButtonTracking.setSectionId(sectionId)
            binding.footerButtonTracking.setComponentId(componentId)
            binding.footerButtonTracking.setEventData(eventData)
        }
    }

    /**
     * Skips the call when either argument is null, so the button keeps its current hierarchy.
     */
    private fun setButtonHierarchy(hierarchy: String?, button: AndesButton?) {
        if (hierarchy != null && button != null) {
            button.setHierarchy(AndesButtonHierarchy.a(hierarchy))
        }
    }

    private fun setFooterVisibility(footer: FtuFooterResponse?) {
        binding.bannerFooter.apply {
            // The footer shows only when isEmpty returns false. A null footer gives null, and null
            // == false is false, so the footer is hidden.
            isVisible = footer?.isEmpty(footer) == false
        }
    }

    /**
     * A footer without a gradient sets nothing here, and the default background colour is used
     * only when the footer itself is null.
     */
    private fun setFooterBackground(footer: FtuFooterResponse?, defaultBackground: String?) {
        footer?.let { response ->
            response.backgroundGradientColor?.let { background ->
                val startColor = background.startColor?.let { Color.parseColor(it) } ?: 0
                val endColor = background.endColor?.let { Color.parseColor(it) } ?: 0

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        startColor,
                        endColor
                    )
                )
                binding.bannerFooter.background = gradientDrawable
            }
        } ?: defaultBackground?.let {
            // Like the other parseColor calls, this throws IllegalArgumentException for a string
            // it cannot parse.
            binding.bannerFooter.setBackgroundColor(Color.parseColor(it))
        }
    }

    /**
     * The background view is the banner's main tap area and also holds its tracking identifiers.
     */
    private fun setBackground(
        backgroundColor: String?,
        deeplink: String?,
        sectionId: String?,
        componentId: String?,
        eventData: Map<String, Any?>?
    ) {
        val bannerBackground = binding.bannerBackground
        // With no colour, the view keeps its existing background.
        backgroundColor?.let {
            bannerBackground.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        bannerBackground.apply {
            setOnClickListener {
                onItemClicked(deeplink, eventData)
            }
            setSectionId(sectionId)
            setComponentId(componentId)
            setEventData(eventData)
        }
    }

    /**
     * Makes the title text open the same link as the banner background.
     */
    private fun setupClickableText(deeplink: String?, eventData: Map<String, Any?>?) {
        binding.bannerText.setOnClickListener {
            onItemClicked(deeplink, eventData)
        }
    }

    /**
     * A null image URL leaves the image view's visibility and drawable unchanged.
     */
    private fun setImage(image: String?, imageView: ImageView, deepLink: String?, eventData: Map<String, Any?>?) {
        image?.also { url ->
            imageView.isVisible = true

            // The URL and this string resource are combined by i3.a into a name, and localDrawable
            // looks that name up among the bundled drawables.
            val prefix = imageView.context.getString(WalletHomeStrings.wallet_home_prefix_id)
            val resourceId = localDrawable(
                imageView.context, i3.a(
                    url, prefix
                )
            )
            // A bundled drawable is used directly. Otherwise the image is fetched through
            // OnDemandResources into the view.
            if (resourceId != null) {
                imageView.setImageDrawable(resourceId)
            } else {
                // The Throwable handler hides the image view, so a failed load leaves no empty
                // space.
                val loader = OnDemandResources.imageLoader().resource(url)
                c4.c(loader) { _: Throwable ->
                    imageView.isVisible = false
                }
                ImageLoaderUtils.initialize(loader)
                loader.into(imageView)
            }

            // Makes the image open the same link as the banner.
            imageView.setOnClickListener {
                onItemClicked(deepLink, eventData)
            }
        }
    }

    /**
     * Each dimension is optional, and a value of zero keeps the existing layout size.
     */
    private fun setImageSize(imageSize: ImageSizeResponse, imageView: ImageView) {
        // The value is treated as dp and truncated to a whole number before conversion. For
        // example, a height of 48.7 becomes 48 dp, which dpToPxByDensity then converts to pixels.
        imageSize.height?.takeUnless { it.toFloat() == 0f }?.let {
            imageView.layoutParams.height = dpToPxByDensity(it.toFloat().toInt())
        }
        imageSize.width?.takeUnless { it.toFloat() == 0f }?.let {
            imageView.layoutParams.width = dpToPxByDensity(it.toFloat().toInt())
        }
        // Needed because changing the layoutParams fields in place does not re-measure the view by
        // itself.
        imageView.requestLayout()
    }
}
