/*
 * Renders a home multiwidget card from a ScoringResponse, with a title, an optional subtitle and a
 * right-hand area. onBind runs one fixed sequence over the inflated layout: right-hand content,
 * background colour, padding, tracking fields, click handler, texts, then accessibility. The
 * right-hand area holds either an image or a MeasurerView, chosen by the media content's type
 * string, and is hidden for any other type. A tap on the main container passes the model's link
 * and event data to the inherited deep link listener.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.graphics.Color
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedTextStyle
import com.quanerex.android.multiwidget.widgets.activity_feed.model.FindByFontWeightType
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.balance_card.model.Subtitle
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.ScoringWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.ImageSizeResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model.ContentType
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model.ScoringResponse
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class ScoringWidgetView(context: Context) :
    WidgetView<ScoringResponse>(
        context = context,
        marginSectionId = R.dimen.wallet_home_zero_margin
    ) {

    /**
     * These are the mediaContent.type values that setupImageOrWidgetType matches, and a match is
     * case-sensitive.
     */
    companion object {
        const val IMAGE = "IMAGE"
        const val MEASURER = "MEASURER"
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand through addView, so
     * the binding wraps the layout's root view.
     */
    private val binding: ScoringWidgetBinding = ScoringWidgetBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.wallet_home_scoring_widget, this, false)
            .also(::addView)
    )

    /**
     * If no model is set yet, nothing is bound.
     */
    override fun onBind() {
        binding.bind(model ?: return)
    }

    fun setPadding(model: ScoringResponse?) {
        applyPaddings(binding.background, model?.padding)
    }

    /**
     * setPadding here resolves to the view's public overload, which applies the model's padding to
     * the background view.
     */
    private fun ScoringWidgetBinding.bind(model: ScoringResponse) = apply {
        setupImageOrWidgetType(model)
        setBackground(model.backgroundColor)
        setPadding(model)
        setTracking(sectionIdWidget, model.componentId, model.eventData)
        setClick(model.link, model.eventData)
        titleText.setupTitle(model.title)
        subtitleText.setupSubtitle(model.subtitle)
        setAccessibility(model.accessibilityText)
    }

    /**
     * The type picks the branch, but the content comes from the model property through a safe
     * cast. A type of IMAGE whose content is not ContentType.Image casts to null, and the branch
     * then hides rightGroup.
     */
    private fun ScoringWidgetBinding.setupImageOrWidgetType(response: ScoringResponse?) {
        when (response?.mediaContent?.type) {
            IMAGE -> showImage(model?.mediaContent?.content as? ContentType.Image)
            MEASURER -> showScore(model?.mediaContent?.content as? ContentType.Measurer)
            else -> rightGroup.visibility = View.GONE
        }
    }

    /**
     * Only imageScore and measurerText are toggled here. The visibility of rightGroup itself is
     * left as it was.
     */
    private fun ScoringWidgetBinding.showImage(image: ContentType.Image?) {
        if (image != null) {
            imageScore.visibility = View.VISIBLE
            measurerText.visibility = View.GONE
            imageScore.setImage(image.image)
            image.size?.let { imageScore.setImageSize(it) }
        } else {
            rightGroup.visibility = View.GONE
        }
    }

    /**
     * Each call adds a new MeasurerView to rightGroup, and the measurer's description is shown in
     * measurerText.
     */
    private fun ScoringWidgetBinding.showScore(measurer: ContentType.Measurer?) {
        if (measurer != null) {
            val measurerView = MeasurerView(context).apply {
                setModel(measurer)
            }
            rightGroup.addView(measurerView)
            measurerText.setupTitle(measurer.description)
            imageScore.visibility = View.GONE
        } else {
            rightGroup.visibility = View.GONE
        }
    }

    /**
     * A null subtitle leaves the text view untouched. An empty or null text hides it. textColor
     * must be a string that Color.parseColor accepts, such as "#333333", or parsing throws.
     */
    private fun AndesTextView.setupSubtitle(subtitle: Subtitle?) {
        if (subtitle != null) {
            if (this@ScoringWidgetView.model?.subtitle?.text.isNullOrEmpty()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setupTextFormat(subtitle)
                binding.subtitleText.setTextColor(Color.parseColor(subtitle.textColor))
            }
        }
    }

    private fun AndesTextView.setupTitle(title: Title?) {
        if (title != null) {
            setupTextFormat(title)
        }
    }

    /**
     * fontSize and color are functions, invoked here to get the style and colour. If the weight
     * key matches no FindByFontWeightType, the current font is kept.
     */
    private fun AndesTextView.setupTextFormat(textFormat: ActivityFeedTextStyle) {
        text = textFormat.text.orEmpty()
        style = textFormat.fontSize.invoke()
        setTextColor(textFormat.color.invoke())
        FindByFontWeightType.fromWeight(textFormat.key)?.font(this)
    }

    /**
     * A null image name leaves the view as it is. A bundled drawable is tried first, looked up by
     * a name built from the image and the prefix string.
     */
    private fun ImageView.setImage(image: String?) {
        if (image != null) {
            visibility = View.VISIBLE
            val prefixId = context.getString(R.string.wallet_home_prefix_id)
            val drawable = context?.let { localDrawable(it, b4.e(image, prefixId)) }
            if (drawable != null) {
                setImageDrawable(drawable)
            } else {
                // No local drawable matches, so the image is loaded as an on-demand resource
                val loader = ImageLoaderProvider.create().resource(image)
                // The lambda given here hides the view by setting it to GONE.
                e3.b(loader) { visibility = View.GONE }
                loader.into(this)
            }
        }
    }

    /**
     * A null or zero dimension keeps the layout value. Floats are truncated before the dp
     * conversion, so a height of 24.7 becomes 24 dp. requestLayout is needed because layoutParams
     * is changed in place.
     */
    private fun ImageView.setImageSize(size: ImageSizeResponse) {
        size.height?.let {
            if (it != 0f) {
                layoutParams.height = dpToPxByDensity(it.toInt())
            }
        }
        size.width?.let {
            if (it != 0f) {
                layoutParams.width = dpToPxByDensity(it.toInt())
            }
        }
        requestLayout()
    }

    /**
     * The content description is set, and any tooltip text on the same container is cleared.
     */
    private fun ScoringWidgetBinding.setAccessibility(accessibilityText: String?) {
        mainConstraint.contentDescription = accessibilityText
        TooltipCompat.setTooltipText(mainConstraint, null)
    }

    private fun ScoringWidgetBinding.setBackground(backgroundColor: String?) {
        background.setBackgroundColor(Color.parseColor(backgroundColor))
    }

    /**
     * The listener captures this bind's link and event data. A later bind replaces it.
     */
    private fun ScoringWidgetBinding.setClick(link: String?, eventData: Map<String, Any>?) {
        mainConstraint.setOnClickListener {
            onItemClicked(link, eventData)
        }
    }

    /**
     * These values are stored on the background view, not on the widget itself.
     */
    private fun ScoringWidgetBinding.setTracking(
        sectionId: String?,
        componentId: String?,
        eventData: Map<String, Any>?
    ) {
        background.sectionId = sectionId
        background.componentId = componentId
        background.eventData = eventData
    }

    /**
     * If no deepLinkListener is set, the tap does nothing.
     */
    private fun onItemClicked(
        link: String?,
        eventData: Map<String, Any>?
    ) {
        deepLinkListener?.handleDeepLink(link, componentIdWidget, eventData)
    }

}
