/*
 * A LinearLayout that draws one tag of a carousel item. It inflates its own layout and forwards
 * the model to a presenter in bindModel. The presenter then calls back through the ItemTagView
 * overrides to show or hide the icon and text, apply colors, fonts and accessibility text, and
 * choose among the extra, icon, pill and single-pill-segmented layouts. Icon and text colors go
 * through ColorParser with a gray fallback, while the card background is parsed directly. Every
 * layout method reads dimension resources in pixels and truncates them to Int.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface
import com.quanerex.android.instore_ui_components.core.databinding.ItemTagBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.quanerex.android.instore_ui_components.core.utils.ColorParser

class ItemTagViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ItemTagView {

    /**
     * The presenter keeps a reference to this view and issues the paint and setView calls from
     * drawItemTag.
     */
    private val presenter = ItemTagPresenter(this)

    /**
     * The layout is inflated with attachToRoot false and then added by hand. That makes its root
     * the single child of this view, and bind receives that root.
     */
    private val binding: ItemTagBinding =
        ItemTagBinding.bind(
            LayoutInflater.from(context).inflate(
                InstoreLayoutIds.instore_ui_components_core_item_tag_view,
                this,
                false
            ).apply {
                addView(this)
            }
        )

    /**
     * index is the tag's position among the size tags. Both are passed through unchanged, and the
     * presenter decides which layout and paint calls follow.
     */
    fun bindModel(model: ItemTagInterface, index: Int, size: Int, isSinglePillSegmented: Boolean) {
        presenter.drawItemTag(
            model = model,
            index = index,
            size = size,
            isSinglePillSegmented = isSinglePillSegmented
        )
    }

    override fun paintIcon() {
        binding.icon.visibility = VISIBLE
    }

    override fun hideIcon() {
        binding.icon.visibility = GONE
    }

    /**
     * The gray 900 color resource is handed to the parser as the fallback for the model's color
     * string.
     */
    override fun paintIconWithColor(iconColor: String) {
        binding.icon.setColorFilter(
            ColorParser.parseColorOrFallback(
                ColorResources.andes_gray_900,
                iconColor
            )
        )
    }

    override fun paintIconWithImageUrl(imageUrl: String) {
        binding.icon.loadImageFromOdr(imageUrl)
    }

    override fun paintText() {
        binding.text.visibility = VISIBLE
    }

    override fun hideText() {
        binding.text.visibility = GONE
    }

    override fun paintTextWithText(text: String) {
        binding.text.text = text
    }

    override fun paintTextWithColor(textColor: String) {
        binding.text.setTextColor(
            ColorParser.parseColorOrFallback(
                ColorResources.andes_gray_900,
                textColor
            )
        )
    }

    override fun paintBackgroundColor(backgroundColor: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, because
        // this path has no fallback.
        binding.cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
    }

    override fun paintTransparentBackground() {
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                ColorResources.andes_transparent
            )
        )
    }

    /**
     * Adds a fixed ui_050m start margin to the card and shrinks the text to the xxsmall font size.
     */
    override fun setViewExtra(index: Int) {
        val extraMarginStart = resources.getDimension(DimenRes.ui_050m).toInt()
        setMargins(binding.cardView, extraMarginStart, 0, 0, 0)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.ui_fontsize_xxsmall))
    }

    override fun setViewIcon(index: Int, size: Int) {
        val marginFactor = resources.getDimension(DimenRes.ui_2_5m).toInt()
        // Earlier icons are drawn above the ones that follow them.
        translationZ = (size - index).toFloat()
        // Width and height take the same ui_3m value, which makes the icon container square.
        binding.linearLayout.layoutParams.height =
            binding.linearLayout.resources.getDimension(DimenRes.ui_3m).toInt()
        binding.linearLayout.layoutParams.width =
            binding.linearLayout.resources.getDimension(DimenRes.ui_3m).toInt()
        binding.cardView.radius = binding.cardView.resources.getDimension(DimenRes.ui_6_25m)
        // A thin gray stroke of ui_0125m outlines each rounded icon card so that overlapping icons
        // stay distinct.
        binding.cardView.setStrokeColor(
            ContextCompat.getColor(
                binding.cardView.context,
                ColorResources.andes_gray_070
            )
        )
        binding.cardView.strokeWidth = binding.cardView.resources.getDimension(DimenRes.ui_0125m).toInt()
        // The start margin grows with position so the icons overlap in steps. For example, index 0
        // gets 0 and index 2 gets twice marginFactor.
        setMargins(binding.cardView, marginFactor * index, 0, 0, 0)
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.ui_fontsize_xxsmall))
    }

    /**
     * A pill gets ui_075m horizontal and ui_0125m vertical padding, a square ui_1_5m icon, and a
     * ui_050m gap between icon and text.
     */
    override fun setViewPill(index: Int) {
        val paddingConfiguration = resources.getDimension(DimenRes.ui_075m).toInt()
        val paddingConfiguration2 = resources.getDimension(DimenRes.ui_0125m).toInt()
        val extraMarginStart = resources.getDimension(DimenRes.ui_050m).toInt()
        val iconWidthHeight = resources.getDimension(DimenRes.ui_1_5m).toInt()
        setMargins(binding.text, extraMarginStart, 0, 0, 0)
        binding.linearLayout.setPadding(
            paddingConfiguration,
            paddingConfiguration2,
            paddingConfiguration,
            paddingConfiguration2
        )
        binding.icon.layoutParams.apply {
            width = iconWidthHeight
            height = iconWidthHeight
        }
        binding.cardView.radius = binding.cardView.resources.getDimension(DimenRes.ui_1m)
        // The first pill has no start margin, so spacing appears only between pills.
        if (index > 0) {
            setMargins(binding.cardView, extraMarginStart, 0, 0, 0)
        }
    }

    /**
     * Like setViewPill, but with zero vertical padding, a semibold font in every case, and end
     * padding only on the last tag.
     */
    override fun setViewPillInSinglePillSegmented(index: Int, size: Int) {
        val paddingConfiguration = resources.getDimension(DimenRes.ui_075m).toInt()
        val paddingConfiguration2 = 0
        // With size 3, index 2 gets ui_075m end padding and indices 0 and 1 get 0.
        val extraMarginEnd = if (index == (size - 1)) {
            resources.getDimension(DimenRes.ui_075m).toInt()
        } else {
            0
        }
        val extraMarginStart = resources.getDimension(DimenRes.ui_050m).toInt()
        val iconWidthHeight = resources.getDimension(DimenRes.ui_1_5m).toInt()
        setMargins(binding.text, extraMarginStart, 0, 0, 0)
        binding.text.typeface =
            ResourcesCompat.getFont(binding.text.context, FontResourceIds.andes_font_semibold)
        binding.linearLayout.setPadding(
            paddingConfiguration,
            paddingConfiguration2,
            extraMarginEnd,
            paddingConfiguration2
        )
        binding.icon.layoutParams.apply {
            width = iconWidthHeight
            height = iconWidthHeight
        }
        binding.cardView.radius = binding.cardView.resources.getDimension(DimenRes.ui_1m)
        if (index > 0) {
            setMargins(binding.cardView, extraMarginStart, 0, 0, 0)
        }
    }

    /**
     * Exposes the inner LinearLayout that holds the icon and text.
     */
    val container: LinearLayout
        get() {
            return binding.linearLayout
        }

    override fun paintTextWithContentDescription(text: String) {
        AccessibilityLabelUtils.applyContentDescription(context, binding.text, text)
    }

    /**
     * Both "bold" and "semibold" map to the semibold font. Any other value, including an empty
     * string, falls to the regular font.
     */
    override fun paintTextWithStyle(textStyle: String) {
        val textContext = binding.text.context
        binding.text.typeface = when (textStyle) {
            "semibold" -> ResourcesCompat.getFont(textContext, FontResourceIds.andes_font_semibold)
            "bold" -> ResourcesCompat.getFont(textContext, FontResourceIds.andes_font_semibold)
            else -> ResourcesCompat.getFont(textContext, FontResourceIds.andes_font_regular)
        }
    }
}
