/*
 * Renders one card of a dynamic cover carousel as a rounded CardView whose inner layout is chosen
 * once from a type string. The host calls setType and then bind with a DynamicCoverCard. On the
 * first bind, bind inflates the layout into a CardViewHolder, then passes each model field to a
 * setter that fills, shows or hides the matching holder views. Setters reach views only through
 * the nullable holder, so calls made before the first bind change nothing. Text and image
 * sub-items share applyTextStyle, setImage and loadTypeface, and the tracking object stored during
 * bind is returned through getTracking.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.card

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.login.challenges.view.components.ViewComponentLambda
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener
import com.quanerex.android.mlbusinesscomponents.ColorIds
import com.quanerex.android.mlbusinesscomponents.DimenIds
import com.quanerex.android.mlbusinesscomponents.DrawableIds
import com.quanerex.android.mlbusinesscomponents.FontIds
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.StyleIds
import com.quanerex.android.mlbusinesscomponents.common.ImageLoader2
import com.quanerex.android.mlbusinesscomponents.common.multimedia.MultimediaListener
import com.quanerex.android.mlbusinesscomponents.common.multimedia.MultimediaModel
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.dynamicCoverCarousel.DynamicCoverCard
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.dynamicCoverCarousel.Footer
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.dynamicCoverCarousel.Item
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.dynamicCoverCarousel.SubItem
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTracker
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackable
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.adapter.CardViewHolder
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.adapter.DynamicCardTypes
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.DynamicCoverCarouselDelegate
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.card.DynamicCoverCardContract
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.pill.PillView2
import com.quanerex.android.mlbusinesscomponents.components.utils.ColorParser
import com.quanerex.android.mlbusinesscomponents.components.utils.DimensionUtils
import com.quanerex.android.mlbusinesscomponents.databinding.CoverCarouselShortenedBinding
import com.quanerex.android.mlbusinesscomponents.databinding.CoverCarouselSuperBinding
import com.quanerex.android.mlbusinesscomponents.databinding.DynamicCoverCarouselCardBinding
import com.quanerex.android.mlbusinesscomponents.databinding.DynamicCoverCarouselCardExtendedBinding

class DynamicCoverCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : CardView(context, attrs, defStyleAttr), DynamicCoverCardContract, TouchpointTrackable, MultimediaListener {

    companion object {
        /**
         * Passing zero to CardView means no theme attribute supplies default styling.
         */
        const val DEFAULT_STYLE_ATTR: Int = 0
    }

    /**
     * Stays null until the first bind inflates a layout and is never replaced afterwards, so the
     * layout type is fixed for the life of this view.
     */
    private var viewHolder: CardViewHolder? = null
    private var touchpointTracking: TouchpointTracking? = null
    private val coverHelper: CoverCardHelper = CoverCardHelper()
    private var cardDelegate: DynamicCoverCarouselDelegate? = null
    /**
     * Read only while the holder is still null, so setType must run before the first bind to have
     * any effect.
     */
    private var cardType: String? = null

    init {
        // Converts 6 dp to pixels for the corner radius, for example 18 px on a screen with
        // density 3.
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6.0f,
            resources.displayMetrics
        )
        // Installs the press feedback here; bind removes it again when the model sets
        // removeClickAnimation.
        setPressAnimation(context)
    }

    override fun getView(): DynamicCoverCardView = this

    fun bind(model: DynamicCoverCard) {
        // Inflation happens only once, so later binds reuse the same views and each setter must
        // reset what it shows.
        if (viewHolder == null){
            viewHolder = when (cardType) {
                // PORTRAIT and LANDSCAPE inflate the same binding class and differ only in which
                // constructor slot receives it. Any other type, including null, falls back to the
                // landscape slot.
                DynamicCardTypes.PORTRAIT.toString() -> {
                    val binding = DynamicCoverCarouselCardBinding.inflate(LayoutInflater.from(context), this)
                    CardViewHolder(binding, null, null, null, null)
                }
                DynamicCardTypes.LANDSCAPE.toString() -> {
                    val binding = DynamicCoverCarouselCardBinding.inflate(LayoutInflater.from(context), this)
                    CardViewHolder(null, binding, null, null, null)
                }
                DynamicCardTypes.LANDSCAPE_SHORTENED.toString() -> {
                    // These three layouts are inflated into this card as parent and attached, then
                    // bound from the card itself, so the binding looks up its views among this
                    // card's children.
                    LayoutInflater.from(context).inflate(LayoutIds.touchpoint_dynamic_cover_carousel_card_view_shortened, this)
                    val binding = CoverCarouselShortenedBinding.bind(this)
                    CardViewHolder(null, null, binding, null, null)
                }
                DynamicCardTypes.LANDSCAPE_EXTENDED.toString() -> {
                    LayoutInflater.from(context).inflate(LayoutIds.touchpoint_dynamic_cover_carousel_card_view_extended, this)
                    val binding = DynamicCoverCarouselCardExtendedBinding.bind(this)
                    CardViewHolder(null, null, null, binding, null)
                }
                DynamicCardTypes.LANDSCAPE_SUPER_EXTENDED.toString() -> {
                    LayoutInflater.from(context).inflate(LayoutIds.touchpoint_dynamic_cover_carousel_card_view_super, this)
                    val binding = CoverCarouselSuperBinding.bind(this)
                    CardViewHolder(null, null, null, null, binding)
                }
                else -> {
                    val binding = DynamicCoverCarouselCardBinding.inflate(LayoutInflater.from(context), this)
                    CardViewHolder(null, binding, null, null, null)
                }
            }
        }

        // Must run after the holder exists, because the width is written to the holder's container
        // layout params.
        setSizeByPercent(70)


        val multimediaCover = model.multimediaCover
        // A multimedia cover takes precedence over imageHeader, and when both are null no cover
        // call is made. Null mobileData and batteryIgnore become false.
        if (multimediaCover != null) {
            setCoverMultimedia(
                MultimediaModel(
                    multimediaCover.thumbnail,
                    multimediaCover.mediaLink,
                    multimediaCover.mobileData ?: false,
                    multimediaCover.batteryIgnore ?: false
                )
            )
        } else {
            val imageHeader = model.imageHeader
            if (imageHeader != null) {
                setCoverImage(imageHeader)
            }
        }


        // The click, left, right and secondary setters run only for non-null fields. Top content
        // and both footers run on every bind and reset their views first.
        model.link?.let { setOnClick(it) }
        setTopContent(model.topContent)
        model.mainDescriptionLeft?.let { setDescriptionLeft(it) }
        model.mainDescriptionRight?.let { setDescriptionRight(it) }
        model.mainSecondaryDescription?.let { setMainSecondaryDescription(it) }
        setFooterContent(model.footerContent)
        // Compared with true so that a null flag leaves the gradient as it is.
        if (model.hideHeaderGradient == true) {
            viewHolder?.gradientImage?.visibility = View.GONE
        }
        if (model.removeClickAnimation == true) {
            // Removes the press animator installed in init, so the card no longer animates on
            // touch.
            stateListAnimator = null
        }
        // Takes whatever the model carries, so a null tracking replaces an earlier one.
        setTracking(model.tracking)
        setPlainImages(model)
        // Resolves to the private overload that takes the whole card and fills the secondary
        // footer; the earlier call on footerContent fills the main footer.
        setFooterContent(model)
    }

    private fun setSizeByPercent(percent: Int){
        val defaultDisplay = context.resources.displayMetrics
        // Uses integer math, so with a 1080 px wide screen and 70 percent the width is 756 px, and
        // 1081 px also gives 756 because the division truncates.
        val value = defaultDisplay.widthPixels * percent / 100
        viewHolder?.container?.layoutParams?.width = value
    }
    private fun setPlainImages(card: DynamicCoverCard){
        // Both images are hidden first so a rebind without them shows nothing stale. Each URL that
        // is present is then loaded and made visible.
        viewHolder?.topImage?.visibility = View.GONE
        viewHolder?.middleImage?.visibility = View.GONE
        card.topPlainImage?.let {
            viewHolder?.topImage?.canvasLoadImage(it)
            viewHolder?.topImage?.visibility = View.VISIBLE
        }
        card.middlePlainImage?.let {
            viewHolder?.middleImage?.canvasLoadImage(it, ViewComponentLambda(15))
            viewHolder?.middleImage?.visibility = View.VISIBLE
        }
    }
    private fun setPressAnimation(context: Context) {
        val resId = DrawableIds.cover_card_click_animation
        // Loads a state-list animator from the resource id; it drives the touch feedback on this
        // card.
        val animator = AnimatorInflater.loadStateListAnimator(context, resId)
        stateListAnimator = animator
    }

    override fun setTracking(tracking: TouchpointTracking?) {
        touchpointTracking = tracking
    }

    override fun getTracking(): TouchpointTracking? = touchpointTracking

    override fun setOnClick(link: String) {
        // Makes the card clickable and hands the click to FooterClickListener together with this
        // view and the link.
        isClickable = true
        setOnClickListener(FooterClickListener(this, link, 26))
    }

    override fun setCoverMultimedia(multimediaModel: MultimediaModel) {
        // Loads only the thumbnail, and the callback then sets the loaded drawable as the cover
        // view's background. Does nothing when the holder has no cover image.
        viewHolder?.coverImage?.let { coverImage ->
            coverImage.canvasLoadImage(multimediaModel.thumbnail, null, CoverMultimediaLoadCallback(multimediaModel, coverImage))
        }
    }

    override fun setTopContent(topContent: List<Item>?) {
        // Cleared first so rebinding does not stack pills. One PillView2 is added per item in list
        // order, and a null list leaves the container empty.
        viewHolder?.topContent?.removeAllViews()

        topContent?.forEach { item ->
            val pillView = PillView2(context).apply { bind(item) }
            viewHolder?.topContent?.addView(pillView)
        }
    }

    override fun setDescriptionLeft(descriptionLeft: List<SubItem>?) {
        // Only text sub-items are handled. Each one writes into the same TextView, so when there
        // are several, the last one wins.
        descriptionLeft?.forEach { subItem ->
            when (subItem.type) {
                "text" -> viewHolder?.leftText?.let { applyTextStyle(subItem, it) }
            }
        }
    }

    override fun setDescriptionRight(descriptionRight: List<SubItem>?) {
        // Text goes to one TextView and images to one image view, so later items of the same type
        // overwrite earlier ones. Unknown types are skipped.
        descriptionRight?.forEach { subItem ->
            when (subItem.type) {
                "text" -> viewHolder?.rightText?.let { applyTextStyle(subItem, it) }
                "image" -> viewHolder?.rightImage?.let { setImage(subItem, it) }
            }
        }
    }

    override fun setMainSecondaryDescription(mainSecondaryDescription: List<SubItem>?) {
        // Unlike the left and right setters, this clears the container and builds a new child view
        // per sub-item, so every item is shown in list order.
        viewHolder?.secondaryContainer?.removeAllViews()
        mainSecondaryDescription?.forEach { subItem ->
            when (subItem.type) {
                "image" -> {
                    val imageView = CanvasImageView(context).apply {
                        // Uses the style width and height in dp only when both are set; otherwise
                        // the image wraps its content.
                        layoutParams = createLayoutParams(subItem.style?.width, subItem.style?.height).also {
                            it.gravity = Gravity.CENTER
                        }
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    setImage(subItem, imageView)
                    viewHolder?.secondaryContainer?.addView(imageView)
                }
                "text" -> {
                    val textView = TextView(context).apply {
                        layoutParams = createLayoutParams(null, null)
                        // The base text appearance is applied before applyTextStyle, so the
                        // sub-item's color and font override it.
                        setTextAppearance(StyleIds.dynamic_cover_description)
                    }
                    applyTextStyle(subItem, textView)
                    viewHolder?.secondaryContainer?.addView(textView)
                }
            }
        }
    }

    override fun setFooterContent(footer: Footer?) {
        // Hidden first; it becomes visible only when a footer is given.
        viewHolder?.footerContainer?.visibility = View.GONE
        footer?.let { footerData ->
            viewHolder?.footerText?.text = footerData.text
            // Passes the white color id to ColorParser as the fallback for the footer's text color
            // string.
            viewHolder?.footerText?.setTextColor(
                ColorParser.parseColorOrDefault(ColorIds.andes_white, footerData.textColor)
            )
            // Always requests semibold. If the font resource is missing, null is assigned as the
            // typeface.
            viewHolder?.footerText?.typeface = loadTypeface("semibold")

            viewHolder?.footerContainer?.setBackgroundColor(
                ColorParser.parseColorOrDefault(ColorIds.andes_green_500, footerData.backgroundColor)
            )
            viewHolder?.footerContainer?.visibility = View.VISIBLE
        }
    }
    private fun setFooterContent(card: DynamicCoverCard) {
        // Shown whenever the list is non-null, even if it is empty or holds only unknown types.
        viewHolder?.footerSecondaryContainer?.visibility = View.GONE
        card.footerSecondaryContent?.let { footerSecondaryContent ->
            footerSecondaryContent.forEach { subItem ->
                when (subItem.type) {
                    "text" -> viewHolder?.footerSecondaryText?.let { applyTextStyle(subItem, it) }
                    "image" -> viewHolder?.footerSecondaryImage?.let { setImage(subItem, it) }
                }
            }
            viewHolder?.footerSecondaryContainer?.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun getLink(): String? = null
    override fun setCoverImage(cover: String) {
        viewHolder?.coverImage?.canvasLoadImage(cover)
    }
    // === Helper Methods ===

    fun applyTextStyle(subItem: SubItem, view: TextView) {
        with(view) {
            text = subItem.content
            // Passes the white color id to ColorParser as the fallback for the sub-item's color
            // string.
            setTextColor(ColorParser.parseColorOrDefault(ColorIds.andes_white, subItem.color))

            // Only ever turns ellipsizing on. When compressible is false or null, the view keeps
            // its current ellipsize setting.
            if (subItem.compressible == true) {
                ellipsize = TextUtils.TruncateAt.END
            }

            visibility = View.VISIBLE

            // A fontWeight of semibold selects the semibold font, and any other value, including
            // null, selects the regular one. A null result leaves the current typeface unchanged.
            loadTypeface(subItem.style?.fontWeight)?.let { typeface = it }
        }
    }

    fun setImage(subItem: SubItem, imageView: CanvasImageView) {
        imageView.canvasLoadImage(subItem.content)

        // A non-empty color string goes to Color.parseColor, which throws IllegalArgumentException
        // on an unparseable value. An empty string uses white instead.
        val tint = if (subItem.color.isNotEmpty()) Color.parseColor(subItem.color) else ContextCompat.getColor(context, ColorIds.andes_white)
        // SRC_ATOP paints the tint only over the image's existing pixels, so its transparent areas
        // stay transparent.
        imageView.colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP)

        imageView.visibility = View.VISIBLE

        // Blank descriptions are skipped, so any earlier content description on the view stays.
        subItem.accessibilityDescription?.takeIf { it.isNotEmpty() }?.let {
            imageView.contentDescription = it
        }
    }

    // Builds params for a secondary-description child and sets this card's right padding
    fun createLayoutParams(width: Int?, height: Int?): LinearLayout.LayoutParams {
        // Both sizes must be present; if either is missing, the child wraps its content.
        val layoutParams = if (width != null && height != null) {
            val widthPx = DimensionUtils.dpToPxInt(width, context)
            val heightPx = DimensionUtils.dpToPxInt(height, context)
            LinearLayout.LayoutParams(widthPx, heightPx)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val padding = resources.getDimensionPixelSize(DimenIds.ui_050m)
        // This pads the card, not the returned child. Every call writes the same value, so
        // repeated calls leave a single padding.
        setPadding(paddingLeft, paddingTop, padding, paddingBottom)
        return layoutParams
    }

    fun loadTypeface(style: String?): Typeface? {
        return try {
            when (style) {
                "semibold" -> ResourcesCompat.getFont(context, FontIds.andes_font_semibold)
                else -> ResourcesCompat.getFont(context, FontIds.andes_font_regular)
            }
        } catch (e: Resources.NotFoundException) {
            // A missing font resource yields null. applyTextStyle then keeps the current typeface,
            // while the main footer assigns the null directly.
            null
        }
    }
    /**
     * Receives the thumbnail load result for the cover view. A loaded drawable becomes the view's
     * background, and bitmap results are ignored.
     */
    class CoverMultimediaLoadCallback(
        private val multimediaModel: MultimediaModel,
        private val view: CanvasImageView?
    ) : ImageCallback {
        override fun onImageLoaded(drawable: Drawable?) {
            drawable?.let { view?.background = it }
        }

        override fun onImageLoaded(bitmap: Bitmap?) {
            // No-op
        }
    }
    override fun setType(type: String?) {
        // Only stores the type. It changes the layout only if set before the first bind.
        cardType = type;
    }
    fun setDelegate(delegate: DynamicCoverCarouselDelegate) {
        cardDelegate = delegate
    }

    override fun setImageLoader(imageLoader: ImageLoader2) {
    }
    override fun setTracker(tracker: TouchpointTracker?) {
    }
}
