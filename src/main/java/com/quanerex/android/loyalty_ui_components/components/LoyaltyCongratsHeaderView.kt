/*
 * Renders the loyalty header of a congrats screen and sends one analytics event per bind. The
 * header can hold a progress ring, an image, a title, a subtitle and an optional deep-link button.
 * bindStatus drives everything: it calls the private setters in order, and each one shows its view
 * only when data exists. It then builds a Bundle from the track and level info and copies it into
 * the event. applyTextStyle serves both title variants for HTML parsing, color and line limits,
 * and text colors fall back to black.
 */
package com.quanerex.android.loyalty_ui_components.components

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.R
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyProgressDataModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyTextDataModel
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils
import com.quanerex.android.loyalty_ui_components.components.utils.LoyaltyTextUtils
import com.quanerex.android.loyalty_ui_components.data.LoyaltyPointsComponentBrickData
import com.quanerex.android.loyalty_ui_components.databinding.LoyaltyChoCongratsComponentsBinding
import com.quanerex.android.melidata.MeliDataTracker
import java.lang.ref.WeakReference

class LoyaltyCongratsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var bundle: Bundle? = null,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LoyaltyChoCongratsComponentsBinding
    /**
     * Held weakly so this view does not keep the marker alive, and replaced on every bind.
     */
    private var listenerRef: WeakReference<LoyaltyComponentMarker>? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.loyalty_ui_components_cho_congrats_components_loyalty,
            this,
            false
        )
        addView(view)
        binding = LoyaltyChoCongratsComponentsBinding.bind(view)
    }

    /**
     * The ring is always made visible and given the level number. Color, progress and animation
     * are applied only when levelColor is a valid hex color, such as #FF8800.
     */
    private fun setProgress(progressData: LoyaltyProgressDataModel) {
        binding.ring.visibility = VISIBLE
        val isValidHexColor = DisplayUtils.isValidHexColor(progressData.levelColor)
        if (isValidHexColor) {
            val finalColor = Color.parseColor(progressData.levelColor)
            binding.ring.setColorText(finalColor)
            binding.ring.setColorProgress(finalColor)
            binding.ring.setProgress(progressData.percentage)
            binding.ring.setAnimation()
        }
        binding.ring.setNumber(
            levelNumber = progressData.levelNumber
        )
    }

    private fun setImage(imageUrl: String) {
        // Strings of non-space characters ending in an image extension, such as cdn/icon.PNG, get
        // the skeleton placeholder while loading. Anything else, such as cdn/icon?id=1, is loaded
        // without options.
        val imageRegex = Regex("([^\\s]+(\\.(?i)(jpe?g|png|gif|bmp|ico))$)", RegexOption.IGNORE_CASE)
        val imageView = binding.congratsHeaderImage
        imageView.visibility = VISIBLE
        if (imageRegex.matches(imageUrl)) {
            CanvasManager.instance.loadImage(
                imageView.context,
                imageUrl,
                imageView,
                CanvasOptions.Builder()
                    .withPlaceHolder(R.drawable.skeleton)
                    .build()
            )
        } else {
            CanvasManager.instance.loadImage(imageView.context, imageUrl, imageView)
        }
    }


    private fun setTitle(headerData: LoyaltyComponentModel) {
        // With a subtitle or button label, the title uses the regular view and may grow to three
        // lines. Without either, the centered title is used, never long, and loyaltyContainer is
        // hidden.
        if (headerData.subtitle?.label != null || headerData.button?.label != null) {
            applyTextStyle(headerData.title, headerData.longTitle, binding.loyaltyCongratsHeaderTitle)
        } else {
            applyTextStyle(headerData.title, false, binding.loyaltyCongratsHeaderCenteredTitle)
            binding.loyaltyCongratsHeaderCenteredTitle.visibility = VISIBLE
            binding.loyaltyContainer.visibility = View.GONE
        }
    }

    private fun setSubtitle(subtitle: LoyaltyTextDataModel?) {
        binding.subtitle.apply {
            // The label is parsed as legacy-mode HTML. A missing label hides the subtitle, and an
            // invalid color falls back to black.
            subtitle?.label?.let { label ->
                text = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
                visibility = VISIBLE
                val isValidHexColor = DisplayUtils.isValidHexColor(subtitle.color)
                if (isValidHexColor) {
                    setTextColor(Color.parseColor(subtitle.color))
                } else {
                    setTextColor(Color.parseColor("#000000"))
                }
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun setAccessibilityText(accessibilityText: String?) {
        // A null text leaves any earlier content description in place.
        accessibilityText?.let {
            binding.container.contentDescription = it
        }
    }

    fun bindStatus(
        businessLoyaltyRingData: LoyaltyPointsComponentBrickData,
        componentMarker: LoyaltyComponentMarker?,
        levelInfo: LoyaltyLevelInfo?
    ) {
        val headerData = businessLoyaltyRingData.status

        headerData.progress?.let {
            setProgress(it)
        }

        headerData.imageUrl?.let {
            setImage(it)
        }

        setTitle(headerData)

        setSubtitle(headerData.subtitle)

        headerData.button?.let {
            it.label?.let { label ->
                val target = it.target
                // The button is shown only when both label and target are non-empty; otherwise its
                // visibility and listener are left unchanged. A click opens target as an
                // ACTION_VIEW intent.
                if (!label.isEmpty() && target?.isNotEmpty() == true) {
                    binding.congratsButton.visibility = VISIBLE
                    binding.congratsButton.text = label
                    binding.congratsButton.setOnClickListener {
                        // Opens the button's deep link
                        binding.congratsButton.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
                    }
                }
            }
        }

        setAccessibilityText(headerData.accessibilityText)

        listenerRef = componentMarker?.let { WeakReference(it) }

        val track = businessLoyaltyRingData.track

        // A fresh local Bundle, separate from the bundle property, gathers only the values that go
        // into the event.
        val bundle = Bundle()

        if (levelInfo != null) {
            val screenType = levelInfo.screenType
            if (screenType != null) {
                if (screenType.isNotEmpty()) {
                    bundle.putString("screen_type", screenType)
                }
            }
        }

        // Level comes only from levelInfo and only when track is null. With a track present, the
        // event reports level 0 through the getInt default below.
        if (track == null) {
            if (levelInfo != null) {
                val level = levelInfo.level
                if (level != null) {
                    bundle.putInt("level", level.toInt())
                }
            }
        }

        // is_meli_mas comes from levelInfo when track is absent or has no isMeliPlus. When track
        // has one, the key is left out.
        if (track == null || track.isMeliPlus == null) {
            if (levelInfo != null) {
                val isMeliPlus = levelInfo.isMeliPlus
                if (isMeliPlus != null) {
                    bundle.putBoolean("is_meli_mas", isMeliPlus)
                }
            }
        }

        // is_organic comes only from track.
        if (track != null) {
            val isOrganic = track.isOrganic
            if (isOrganic != null) {
                bundle.putBoolean("is_organic", isOrganic)
            }
        }

        // Example: with track null and a levelInfo of level 3, isMeliPlus true and an empty
        // screenType, the event sends level 3 and is_meli_mas true, without screen_type or
        // is_organic.
        val builder = MeliDataTracker.trackEvent("/loyalty/widget/congrats")
        builder.withData("level", bundle.getInt("level", 0))
        if (bundle.containsKey("screen_type")) {
            builder.withData("screen_type", bundle.getString("screen_type"))
        }
        if (bundle.containsKey("is_meli_mas")) {
            builder.withData("is_meli_mas", bundle.getBoolean("is_meli_mas"))
        }
        if (bundle.containsKey("is_organic")) {
            builder.withData("is_organic", bundle.getBoolean("is_organic"))
        }
        builder.send()
    }

    /**
     * Binds the label, or null, through bindTextWithDefaults together with the shared imageHidden
     * and shimmer views. It then sets the color, using black when the model color is not valid
     * hex.
     */
    fun applyTextStyle(model : LoyaltyTextDataModel?, longTitle : Boolean?, view : TextView){
        LoyaltyTextUtils.bindTextWithDefaults(model?.label?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }, view, imageHidden = binding.loyaltyCongratsHeaderImageHidden, shimmer = binding.shimmer)

        val isValidHexColor = DisplayUtils.isValidHexColor(model?.color)
        if (isValidHexColor) {
            view.setTextColor(Color.parseColor(model?.color))

        } else {
            view.setTextColor(Color.parseColor("#000000"))
        }
        // maxLines is only raised to 3 here and never reset, so a false or null longTitle keeps
        // whatever limit the view already had.
        if (longTitle == true) {
            view.maxLines = 3
        }
    }
}
