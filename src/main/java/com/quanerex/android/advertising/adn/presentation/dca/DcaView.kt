/*
 * Builds an ad banner from an AdnTemplate: the constructor inflates a vertical or horizontal
 * layout into itself, wraps it in a DcaLayoutHolder and adds a promoted tag. All content is bound
 * in onAttachedToWindow: click listeners, an optional legal tooltip on the badge, the logo image
 * and its accessibility text, the promoted card, and one to three child banners built through
 * PromotedTagUtils.createDcaView. Problems are reported through onErrorCallback or the logger, and
 * the view then clears its content or hides itself. Clicks on the root and on the logo pass the
 * template link and an empty list to onClick.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.g4
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.advertising.adn.AdnColors
import com.quanerex.android.advertising.adn.AdnStrings
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.ResourceIds
import com.quanerex.android.advertising.adn.databinding.DcaInfoBinding
import com.quanerex.android.advertising.adn.databinding.DcaPromotedBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateChild
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateDCAChild
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.model.dca.DcaBannerModel
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import androidx.core.view.isVisible
import com.quanerex.android.advertising.adn.presentation.utils.templateText

/**
 * View class of DCA Component.
 */
@SuppressLint("ViewConstructor")
class DcaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val adnTemplate: AdnTemplate,
    val onClick: (String, List<String>) -> Unit,
    val onErrorCallback: ((String) -> Unit)? = null
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Children accepted for display, rebuilt from adnTemplate.items on each attach. It holds at
     * most three entries, and each one has a non-empty g4.f value and a non-empty title.
     */
    var items: MutableList<AdnTemplateChild> = mutableListOf()

    /**
     * Trimmed so whitespace-only text counts as empty; a non-empty tag hides the promoted card in
     * onAttachedToWindow.
     */
    internal val promotedTag: String = templateText(adnTemplate, "promoted_tag").trim()

    /**
     * Chosen once at construction: only DCA_VERTICAL gets the vertical layout, and every other
     * template type falls back to the horizontal container. Inflation attaches into this view,
     * which lets bind(this) find the inflated children.
     */
    val dcaViewBinding: DcaLayoutHolder = if (adnTemplate.template == TemplateType.DCA_VERTICAL) {
        LayoutInflater.from(context).inflate(
            LayoutIds.advertising_adn_lib_component_dca_vertical,
            this
        )
        DcaVerticalViewBinding(DcaPromotedBinding.bind(this))
    } else {
        LayoutInflater.from(context).inflate(
            LayoutIds.advertising_adn_lib_component_dca_horizontal_container_view,
            this
        )
        DcaHorizontalViewBinding(DcaInfoBinding.bind(this))
    }

    /**
     * Runs after dcaViewBinding is assigned, because Kotlin runs property initializers and init
     * blocks in declaration order. The restyling skin passes a guideline margin resource as
     * defStyleRes, and other skins pass 0.
     */
    init {
        PromotedTagUtils.addPromotedTag(
            this,
            promotedTag,
            AndesColor(AdnColors.advertising_adn_lib_component_background_color_tag),
            defStyleRes = if (adnTemplate.skin == "restyling") ResourceIds.margin_end_tag_guideline else 0
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A missing link is only logged at verbose level, and the root then gets no click listener
        // below.
        if (adnTemplate.link.isNullOrEmpty()) {
            AdnLogger.logVerbose(
                t4.c(adnTemplate),
                "Link is null or empty",
                t4.a(adnTemplate)
            )
        }
        adnTemplate.link?.let { link ->
            setOnClickListener {
                onClick.invoke(link, emptyList())
            }
        }

        val footer = templateText(adnTemplate, "legal")

        // Maps an empty footer to null, so the ?: run branch below hides the badge instead of
        // building a tooltip.
        val tooltipText = when {
            footer.isNotEmpty() -> footer
            else -> null
        }

        tooltipText?.apply {
            val tooltip =
                com.quanerex.android.andesui.tooltip.d(
                    context,
                    title = null,
                    body = this,
                    isDismissible = false,
                    tooltipLocation = AndesTooltipLocation.BOTTOM
                )
            dcaViewBinding.badge.setOnClickListener {
                tooltip.openTooltipOnTouch()
            }
            // Guideline percentages change only for a horizontal restyling template that has legal
            // text. topGuideline and bottomGuideline are nullable, so the calls are skipped when
            // the holder has none.
            if (adnTemplate.template == TemplateType.DCA_HORIZONTAL && adnTemplate.skin == "restyling") {
                dcaViewBinding.topGuideline?.setGuidelinePercent(0.9718f)
                dcaViewBinding.bottomGuideline?.setGuidelinePercent(0.9343f)
            }
            dcaViewBinding.badge.contentDescription = resources.getString(AdnStrings.advertising_adn_lib_component_accessibility_tooltip)
        } ?: run {
            dcaViewBinding.badge.visibility = View.GONE
        }

        // Without a primary_logo value the whole view is emptied, including the layout inflated at
        // construction, and the error callback fires; the steps after this branch still run
        // against the binding.
        if (g4.e(adnTemplate, "primary_logo").isEmpty()) {
            this.removeAllViews()
            onErrorCallback?.invoke("Error to load LOGO DCA")
        } else {
            // The load callback ignores its three arguments, so the outcome of loading never
            // reaches onErrorCallback.
            ImageLoader2.loadImage(
                dcaViewBinding.image,
                g4.e(adnTemplate, "primary_logo"),
                { _, _, _ -> }
            )
            if (!adnTemplate.link.isNullOrEmpty()) {
                dcaViewBinding.image.setOnClickListener {
                    onClick.invoke(adnTemplate.link.orEmpty(), emptyList())
                }
            }
            // With a non-empty a11y map, a non-empty context_logo entry becomes the logo
            // description; vertical templates then wrap the current description in a formatted
            // accessibility string.
            adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let {
                MapUtils.getNonEmptyValue("context_logo", it)?.let { description ->
                    dcaViewBinding.image.contentDescription = description
                }
                if (adnTemplate.template == TemplateType.DCA_VERTICAL) {
                    dcaViewBinding.image.contentDescription = resources.getString(
                        AdnStrings.advertising_adn_lib_component_accessibility_logo,
                        dcaViewBinding.image.contentDescription
                    )
                }
            }
        }

        // A non-empty promoted tag hides the card. Otherwise the card text comes from the
        // template, and its colours come from g4.c with the gray_550 and gray_040 resource colours
        // passed as the third argument.
        if (promotedTag.isNotEmpty()) {
            dcaViewBinding.card.isVisible = false
        } else {
            dcaViewBinding.description.text = templateText(adnTemplate, "promoted")
            dcaViewBinding.description.setTextColor(
                g4.c(
                    adnTemplate,
                    "promoted_text_color",
                    this.resources.getColor(AdnColors.andes_gray_550_solid, null)
                )
            )
            dcaViewBinding.card.setCardBackgroundColor(
                g4.c(
                    adnTemplate,
                    "promoted_background_color",
                    this.resources.getColor(AdnColors.andes_gray_040_solid, null)
                )
            )
        }

        // Clears children left from an earlier attach and reports it, so reattaching does not
        // stack duplicate banners in the container.
        dcaViewBinding.container.apply {
            if (this.children.count() > 0) {
                this.removeAllViews()
                onErrorCallback?.invoke("All views remove")
            }
        }
        // Reset together with the container, so the count below reflects only this pass.
        items.clear()
        adnTemplate.items.let { listItems ->
            listItems.forEach { item ->
                val picture = g4.f(item)
                val title = item.texts?.get("title")
                // Keeps the first three items that have a non-empty g4.f value and title; later
                // valid items are dropped. Example: five valid items give items.size 3, and an
                // item without a title is skipped without using a slot.
                if (picture.isNotEmpty() &&
                    !title.isNullOrEmpty() && items.size < 3
                ) {
                    items.add(item)
                }
                if (dcaViewBinding is DcaHorizontalViewBinding) {
                    items.size
                }
            }
            // The count picks the layout: one full-size banner, or a vertical LinearLayout of
            // equally weighted banners for two or three. Collection stops at three, so the else
            // branch is reached only with zero items.
            when (items.size) {
                1 -> {
                    val firstChild = items.filterIsInstance<AdnTemplateDCAChild>().first()
                    val picture = g4.f(firstChild)
                    val title = firstChild.texts?.get("title")
                    // Rechecks the picture and title on the cast child, and on failure empties the
                    // whole view rather than only the container.
                    if (picture.isEmpty() || title.isNullOrEmpty()) {
                        this.removeAllViews()
                        onErrorCallback?.invoke("Title or picture is empty")
                    } else {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        // The banner model follows the holder type: the vertical holder gets the
                        // Vertical model and the horizontal holder gets Horizontal.
                        val dcaBannerModel = when (dcaViewBinding) {
                            is DcaVerticalViewBinding -> DcaBannerModel.Vertical(
                                firstChild
                            )
                            is DcaHorizontalViewBinding -> DcaBannerModel.Horizontal(
                                firstChild
                            )
                        }
                        val dcaView =
                            PromotedTagUtils.createDcaView(this, dcaBannerModel, onClick)
                        dcaView.layoutParams =
                            params
                        dcaViewBinding.container.addView(dcaView)
                    }
                }

                2 -> {
                    // weightSum 2 with weight 1 on each child splits the height evenly between the
                    // two banners.
                    val linearLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        weightSum = 2f
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    items.filterIsInstance<AdnTemplateDCAChild>()
                        .forEachIndexed { index, child ->
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            // Only the first banner gets a 12dp bottom margin, which leaves
                            // exactly one gap between the two.
                            if (index == 0) {
                                param.bottomMargin = dpToPx(12, context)
                            }
                            val dca = PromotedTagUtils.createDcaView(
                                this,
                                DcaBannerModel.VerticalItemTwo(
                                    child
                                ),
                                onClick
                            )
                            dca.layoutParams = param
                            linearLayout.addView(dca)
                        }
                    dcaViewBinding.container.addView(linearLayout)
                }

                3 -> {
                    val linearLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        // Three children of weight 1 share the height in thirds.
                        weightSum = 3f
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    items.filterIsInstance<AdnTemplateDCAChild>()
                        .forEachIndexed { index, child ->
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            // The first two banners get an 8dp bottom margin, so the last one sits
                            // flush with the bottom edge.
                            if (index == 0 || index == 1) {
                                param.bottomMargin = dpToPx(
                                    8,
                                    context
                                )
                            }
                            val dca = PromotedTagUtils.createDcaView(
                                this,
                                DcaBannerModel.VerticalItemThree(child),
                                onClick
                            )
                            dca.layoutParams = param
                            linearLayout.addView(dca)
                        }
                    dcaViewBinding.container.addView(linearLayout)
                }

                else -> {
                    // With no displayable items the whole view is hidden and a warning with an
                    // exception is logged.
                    visibility = GONE
                    AdnLogger.logWarning(
                        t4.c(adnTemplate),
                        "DCA items size is not supported",
                        Exception("DCA items size is not supported"),
                        t4.a(adnTemplate)
                    )
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the root listener, whose lambda holds the link and onClick; onAttachedToWindow
        // sets it again when the link is present.
        setOnClickListener(null)
    }
}
