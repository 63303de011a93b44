/*
 * Lays out a section header made of an optional circular logo, a styled title, two pill rows, a
 * description, an accessory label, a top separator and a navigation chevron that opens a deeplink.
 * Callers pass a HeaderSectionModel to bind, which goes through the presenter's view to call the
 * show and hide methods for each part. Those methods implement SectionHeaderView and write
 * straight into the inflated binding. The carousel type stored by bind is shared state that
 * showMainTitle reads, so it must be set before the title is shown. A view switcher flips between
 * a skeleton child and the content child while loading.
 */
package com.quanerex.android.instore_ui_components.core.section_header.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_common.K4
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTag
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.databinding.DiscountsPayersListHeaderBinding
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp.CarouselType
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionSectionInterface
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.SubItem
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView
import com.quanerex.android.instore_ui_components.core.section_header.SectionHeaderMarker
import com.quanerex.android.instore_ui_components.core.section_header.SectionHeaderView
import com.quanerex.android.instore_ui_components.core.section_header.model.AccessoryLabel
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel
import com.quanerex.android.instore_ui_components.core.section_header.model.Separator
import com.quanerex.android.instore_ui_components.core.section_header.presenter.SectionHeaderPresenter
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import com.quanerex.android.instore_ui_components.core.utils.DeepLinkLauncher2
import com.quanerex.android.instore_ui_components.core.utils.DimensionHelper
import com.quanerex.android.instore_ui_components.core.utils.NavigationAccessibilityDelegate
import com.quanerex.android.instore_ui_components.core.extension.setMargins

/**
 * A reusable header section component that displays a title, an optional logo, and an optional navigation chevron.
 * It also supports displaying a skeleton loading state and pills (cards/tags).
 */
@Suppress("TooManyFunctions", "LongMethod", "CyclomaticComplexMethod")
class HeaderSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    callback: SectionHeaderMarker? = null,
) : ConstraintLayout(context, attrs), SectionHeaderView {

    var callback: SectionHeaderMarker? = null
        private set

    private val binding: DiscountsPayersListHeaderBinding
    private val presenter: SectionHeaderPresenter
    /**
     * Defaults to HOME until bind replaces it. showMainTitle reads it when picking title styling,
     * so calling showMainTitle before bind always uses HOME styling.
     */
    private var carouselType: CarouselType = CarouselType.HOME

    /**
     * The layout is inflated with this view as its root, so bind(this) can only find the child
     * views after inflation. The presenter is built after the binding exists.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.instore_ui_components_core_header_section_view, this)
        binding = DiscountsPayersListHeaderBinding.bind(this)
        presenter = SectionHeaderPresenter(this)
    }

    /**
     * Turns a tag into a badge holding one text sub-item. A null tag text becomes an empty string,
     * so the badge always has exactly one sub-item.
     */
    private fun itemTagToBadge(itemTag: ItemTagInterface): Badge = Badge(
        itemTag.backgroundColor,
        listOf(
            SubItem(
                BADGE_TYPE_TEXT,
                itemTag.text ?: "",
                itemTag.textColor,
                null,
                null,
                null
            )
        ),
        null
    )


    /**
     * Binds the full header model to this view.
     * Handles skeleton loading state automatically when model.isLoaded is false.
     *
     * @param model The header section model containing content and loading state.
     * @param carouselType The carousel type that drives the title styling and the switcher margins.
     */
    fun bind(model: HeaderSectionModel, carouselType: CarouselType = CarouselType.HOME) {
        // Stored before anything else, including the skeleton early return, so a later
        // showMainTitle call uses this type.
        this.carouselType = carouselType
        val view = presenter.view

        // While loading, the method returns right after showing the skeleton, so no part of the
        // content is updated. Whatever an earlier bind set stays in place behind the skeleton.
        if (!model.isLoaded) {
            view.showSkeleton()
            return
        }

        view.hideSkeleton()

        // showLeftImage returns Unit, which is non-null, so the elvis branch runs only when
        // model.image is null.
        model.image?.let(view::showLeftImage) ?: view.hideLeftImage()

        // A null or empty list both lead to hidePills. Each pill is copied into an ItemTag with
        // its text, text color and background color; the three middle arguments are null.
        model.pills?.takeIf { it.isNotEmpty() }?.let { pills ->
            val mappedPills = pills.map { pill ->
                ItemTag(
                    pill.text,
                    pill.textColor,
                    null,
                    null,
                    null,
                    pill.backgroundColor
                )
            }
            view.showPills(mappedPills)
        } ?: view.hidePills()

        model.secondaryPills?.takeIf { it.isNotEmpty() }?.let { pills ->
            view.showSecondaryPills(pills)
        } ?: view.hideSecondaryPills()

        // There is no else branch, so a null separator leaves the top separator exactly as a
        // previous bind left it.
        model.separator?.let(view::showTopSeparator)

        val mainTitle = model.title
        // Falls back to black when the title has no color. Among the carousel styles, only the
        // MARKET branch of showMainTitle reads this color.
        val mainTitleColor = mainTitle?.color ?: "#000000"

        // With no title text, showMainTitle is never called, so the carousel-specific title and
        // switcher styling is not applied on this bind.
        mainTitle?.text?.let { text ->
            view.showMainTitle(text, mainTitleColor)
        }
        // Runs after showMainTitle, so it overrides the size set by the carousel branch. toInt
        // truncates, so 14.9 becomes 14 sp.
        mainTitle?.textSize?.let { textSize ->
            view.setMainTitleTextSize(textSize.toInt())
        }
        mainTitle?.textWeight?.let { textWeight ->
            view.setMainTitleTextWeight(textWeight)
        }
        // Runs after the text size is set, because setMainTitleLineHeight divides by the title's
        // current size.
        mainTitle?.lineHeight?.let { lineHeight ->
            view.setMainTitleLineHeight(lineHeight)
        }

        val navigation = model.deeplink
        // When navigation exists but has no imageUrl, the chevron's visibility is not changed. A
        // url still makes the container clickable.
        if (navigation != null) {
            navigation.imageUrl?.let { image ->
                view.showNavigation(image)
            }
            navigation.url?.let { deeplink ->
                view.setNavigationDeeplink(deeplink)
            }
            navigation.accessibilityDescription?.let { accessibility ->
                view.setAccessibilityDescriptionNavigation(accessibility)
            }
        } else {
            view.hideNavigation()
        }

        model.accessibilityDescription?.let { view.setAccessibilityDescription(it) }

        // showMainDescription also shrinks the title to the xsmall size. Because it runs after the
        // title steps, that size replaces any size set above.
        model.mainDescription?.let { multipleDescription ->
            view.showMainDescription(multipleDescription)
        } ?: view.hideMainDescription()

        model.accessoryLabel?.let { accessoryLabel ->
            view.showAccessoryLabel(accessoryLabel)
        } ?: view.hideAccessoryLabel()
    }

    override fun hideLeftImage() {
        binding.logoContainer.visibility = GONE
    }

    /**
     * Loads the image into the logo view with circle cropping and makes both the logo container
     * and the logo visible.
     */
    override fun showLeftImage(image: String) {
        binding.logoContainer.visibility = VISIBLE
        val canvasImageView = binding.logo
        CanvasImageLoader.CanvasImageRequest().apply {
            imageContainer = canvasImageView
            imageUrl = image
            options = CanvasImageOptions().withCircle(true)
        }.load()
        canvasImageView.visibility = VISIBLE
    }

    override fun hidePills() {
        binding.pillsContainer.visibility = GONE
    }

    override fun showPills(listPills: List<ItemTagInterface>) {
        binding.pillsContainer.setItems(listPills, true)
        visibility = VISIBLE
    }

    override fun hideSecondaryPills() {
        binding.secondaryPillsContainer.visibility = GONE
    }

    /**
     * Rebuilds the row from scratch on each call. Removing the old views first stops repeated
     * binds from adding duplicate badges.
     */
    override fun showSecondaryPills(pills: List<ItemTagInterface>) {
        binding.secondaryPillsContainer.removeAllViews()
        val badgeType = RowBadgeView.BadgeType.DEFAULT
        pills.forEachIndexed { index, itemTag ->
            RowBadgeView(context, badgeType = badgeType).apply {
                val pillModel = itemTagToBadge(itemTag)
                setBadge(pillModel)

                // Only pills after the first get a leading gap, and only the last one also gets
                // trailing padding. With three pills, index 0 has none, index 1 gets ui_050m on
                // the left, and index 2 gets ui_050m on the left and ui_2m on the right. A single
                // pill takes the else branch, so it gets no trailing padding.
                if (index != 0) {
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.ui_050m),
                        0,
                        if (index == pills.size - 1) resources.getDimensionPixelSize(R.dimen.ui_2m) else 0,
                        0
                    )
                } else {
                    setPadding(0, 0, 0, 0)
                }
            }.also {
                binding.secondaryPillsContainer.addView(it)
            }
        }
    }

    override fun hideMainDescription() {
        binding.mainDescription.visibility = GONE
    }

    override fun showMainTitle(text: String, textColor: String) {
        binding.titleLabel.apply {
            this.text = text
            visibility = VISIBLE
            // Types with no branch here keep whatever styling the label already had, including
            // styling left by a bind with another type. Every branch except HOME and
            // STORES_CAROUSEL changes more than the size.
            when (carouselType) {
                // Single-line semibold title in gray 800. The title's margins are cleared, and the
                // switcher gets ui_2m on the left, top and right with none at the bottom.
                CarouselType.BIG_CAROUSEL -> {
                    setTextAppearance(R.style.MLFont_Bold_Semi)
                    setMaxLines(1)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this.context.resources.getDimension(R.dimen.ui_fontsize_medium)
                    )
                    setLineSpacing(
                        this.resources.getDimensionPixelSize(R.dimen.ui_linespacing_large).toFloat(), 1f
                    )
                    setTextColor(this.context.getColor(R.color.andes_gray_800))
                    setMargins(this, 0, 0, 0, 0)
                    setMargins(binding.discountsPayersListHeaderSectionSwitcher, this.resources.getDimensionPixelSize(R.dimen.ui_2m), this.resources.getDimensionPixelSize(R.dimen.ui_2m), this.resources.getDimensionPixelSize(R.dimen.ui_2m), 0)
                }
                // Styled the same way as BIG_CAROUSEL.
                CarouselType.BIG_CAROUSEL_SINGLE_ITEM -> {
                    setTextAppearance(R.style.MLFont_Bold_Semi)
                    setMaxLines(1)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this.context.resources.getDimension(R.dimen.ui_fontsize_medium)
                    )
                    setLineSpacing(
                        this.resources.getDimensionPixelSize(R.dimen.ui_linespacing_large).toFloat(), 1f
                    )
                    setTextColor(this.context.getColor(R.color.andes_gray_800))
                    setMargins(this, 0, 0, 0, 0)
                    setMargins(binding.discountsPayersListHeaderSectionSwitcher, this.resources.getDimensionPixelSize(R.dimen.ui_2m), this.resources.getDimensionPixelSize(R.dimen.ui_2m), this.resources.getDimensionPixelSize(R.dimen.ui_2m), 0)
                }
                CarouselType.MARKET -> {
                    setTextAppearance(R.style.MLFont_Regular)
                    setMargins(this, 0, 0, 0, 0)
                    // The padding order is left ui_1m, top ui_2_5m, right ui_1_5m, bottom ui_050m.
                    // This is the only branch that takes the model's color, and it falls back to
                    // gray 800 when ParseColor cannot use it.
                    setPadding(this.resources.getDimensionPixelSize(R.dimen.ui_1m), this.resources.getDimensionPixelSize(R.dimen.ui_2_5m), this.resources.getDimensionPixelSize(R.dimen.ui_1_5m), this.resources.getDimensionPixelSize(R.dimen.ui_050m))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.ui_fontsize_large))
                    setLineSpacing(this.resources.getDimensionPixelSize(R.dimen.ui_linespacing_large).toFloat(), 1f)
                    setTextColor(ColorParser.parseColorOrFallback(R.color.andes_gray_800, textColor))
                }
                CarouselType.HOME -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.ui_fontsize_medium))
                }
                CarouselType.STORES_CAROUSEL -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.ui_fontsize_medium))
                    setMargins(binding.discountsPayersListHeaderSectionSwitcher, 0, 0, 0, 0)
                }
                // Allows up to two lines, with ui_1m of padding above and below and no horizontal
                // padding.
                CarouselType.MARKET_CORRIDOR, CarouselType.VSP -> {
                    setTextAppearance(R.style.MLFont_Regular)
                    setPadding(0, this.resources.getDimensionPixelSize(R.dimen.ui_1m), 0, this.resources.getDimensionPixelSize(R.dimen.ui_1m))
                    setMaxLines(2)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.ui_fontsize_large))
                    setLineSpacing(this.resources.getDimensionPixelSize(R.dimen.ui_linespacing_large).toFloat(), 1f)
                    setTextColor(this.context.getColor(R.color.andes_gray_800))
                }
                // These three product card types change only the switcher's vertical margins:
                // ui_2_5m at the top and ui_2m at the bottom.
                CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM,
                CarouselType.PRODUCTS_CARDS_LARGE,
                CarouselType.PRODUCTS_CARDS_SMALL -> {
                    setMargins(binding.discountsPayersListHeaderSectionSwitcher, 0, this.resources.getDimensionPixelSize(R.dimen.ui_2_5m), 0, this.resources.getDimensionPixelSize(R.dimen.ui_2m))
                }
                // Like the product card branch above, but with a smaller ui_1m bottom margin.
                CarouselType.PRODUCTS_CARDS_ITEM_ROW -> {
                    setMargins(binding.discountsPayersListHeaderSectionSwitcher, 0, this.resources.getDimensionPixelSize(R.dimen.ui_2_5m), 0, this.resources.getDimensionPixelSize(R.dimen.ui_1m))
                }
                else -> {}
            }

            // Runs after the branch, so HOME also clears the switcher's padding, which no branch
            // touches.
            if (carouselType == CarouselType.HOME) {
                setMargins(binding.discountsPayersListHeaderSectionSwitcher, 0, 0, 0, 0)
                binding.discountsPayersListHeaderSectionSwitcher.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun hideNavigation() {
        binding.navigationChevron.visibility = GONE
    }

    override fun showNavigation(image: String) {
        val chevron = binding.navigationChevron
        chevron.visibility = VISIBLE
        CanvasImageLoader.CanvasImageRequest().apply {
            imageContainer = chevron
            imageUrl = image
        }.load()

        ViewCompat.q0(chevron, NavigationAccessibilityDelegate())
    }

    override fun setAccessibilityDescription(accessibilityDescription: String) {
        binding.titleLabel.contentDescription = accessibilityDescription
    }

    override fun setAccessibilityDescriptionNavigation(accessibilityDescription: String) {
        binding.navigationChevron.contentDescription = accessibilityDescription
    }

    override fun showMainDescription(multipleDescription: MultipleDescriptionSectionInterface) {
        binding.mainDescription.apply { setMultipleDescription(multipleDescription) }.visibility = VISIBLE
        val dimensionPx = resources.getDimension(R.dimen.ui_fontsize_xsmall)
        binding.titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPx)
    }

    override fun showSkeleton() {
        binding.discountsPayersListHeaderSectionSwitcher.displayedChild = SKELETON_INDEX
    }

    override fun hideSkeleton() {
        binding.discountsPayersListHeaderSectionSwitcher.displayedChild = VIEW_INDEX
    }

    /**
     * Each call replaces the container's earlier click listener, so only the latest deeplink
     * opens. The deeplink is opened with the view's context through the DeepLinkLauncher2
     * extension.
     */
    override fun setNavigationDeeplink(deeplink: String) {
        binding.viewContainer.apply {
            setOnClickListener {
                with(DeepLinkLauncher2) { context.openDeepLink(deeplink) }
            }
            K4.a(this)
        }
    }

    override fun showAccessoryLabel(accessoryLabel: AccessoryLabel) {
        binding.accessoryLabel.apply {
            // An unusable color falls back to gray 800.
            text = accessoryLabel.text
            setTextColor(
                ColorParser.parseColorOrFallback(
                    R.color.andes_gray_800,
                    accessoryLabel.color
                )
            )
            visibility = VISIBLE
        }
    }

    override fun hideAccessoryLabel() {
        binding.accessoryLabel.visibility = GONE
    }

    override fun showTopSeparator(separator: Separator) {
        val height = separator.height
        val color = separator.color

        // A blank or missing color, a missing height, or a height of zero or less hides the
        // separator. For example, height 0 with color "#FFFFFF" hides it.
        if (color.isNullOrBlank() || height == null || height <= 0) {
            binding.topSeparator.visibility = GONE
            return
        }

        val separatorView = binding.topSeparator

        separatorView.visibility = VISIBLE

        // Design-token colors take precedence; plain hex values are parsed as a fallback.
        val parsedColor = separatorView.context.let { context ->
            ColorTokenResolver.getCachedColor(context, color)
                ?: (if (Y2.z("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", color)) {
                    ColorParser.parseColorOrFallback(
                        R.color.andes_bg_color_secondary,
                        color
                    )
                } else null)
        }

        // When neither the token lookup nor the hex path gives a color, the background keeps its
        // previous color, but the height is still applied.
        parsedColor?.let {
            separatorView.setBackgroundColor(it)
        }

        // The separator height is converted to pixels with DimensionHelper using the separator's
        // context.
        val heightPx = DimensionHelper.toPixels(height, separatorView.context)

        separatorView.layoutParams.height = heightPx
        // Changing the existing layoutParams object in place does not start a new layout pass, so
        // the new height shows only after requestLayout.
        separatorView.requestLayout()
    }

    override fun setMainTitleTextSize(textSize: Int) {
        // Interpreted as sp, unlike the pixel sizes used in showMainTitle.
        binding.titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    override fun setMainTitleTextWeight(textWeight: String) {
        binding.titleLabel.apply {
            // The known weights are matched but leave the title's appearance unchanged.
            when (textWeight) {
                "light" -> {}
                "largelight" -> {}
                "regular" -> {}
                "semibold" -> {}
                "bold" -> {}
                "extrabold" -> {}
                "black" -> {}
            }
        }
    }

    override fun setMainTitleLineHeight(lineHeight: String) {
        // Only a "px" suffix is stripped. For example, "24px" gives 24f, while "1.5em" or "abc"
        // give null and the method does nothing.
        val lineHeightPx = lineHeight
            .replace("px", "")
            .toFloatOrNull()

        // textSize is read in pixels and the spacing multiplier is line height divided by size.
        // With 24 and a 16px title, the multiplier is 1.5 and the extra spacing is 0.
        lineHeightPx?.let { lineHeightPx ->
            val fontSize = binding.titleLabel.textSize

            // Guards the division so a zero size never yields an infinite multiplier.
            if (fontSize > 0) {
                binding.titleLabel.setLineSpacing(
                    0f,
                    lineHeightPx / fontSize
                )
            }
        }
    }

    /**
     * SKELETON_INDEX and VIEW_INDEX are child positions in the switcher. They must match the order
     * of its children in the layout, with content at 0 and skeleton at 1.
     */
    companion object {
        private const val BADGE_TYPE_TEXT = "text"
        private const val SKELETON_INDEX = 1
        private const val VIEW_INDEX = 0
    }
}
