/*
 * A ConstraintLayout row that inflates CustomRowBinding into itself and exposes the inflated child
 * views through read-only properties, each resolved lazily from the binding. Construction forces
 * that inflation, sets full-width LinearLayout params and copies up to six text attributes from
 * the CustomRowView styleable into the text views. After that, callers configure the row through
 * setters for image alignment, chevron and link clicks, count label, padding, separator margins
 * and value-description gravity. The separator property stores a size string that
 * setMarginTopValueContainer reads later, so assigning it first lets that call use it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CustomRowBinding
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class CustomRowView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only setEvent reads this flag, so it must be set before setEvent for the ripple foreground
     * to be added.
     */
    var withRowAnimation = false

    /**
     * Each private lazy view is looked up from binding on first access, and its public getter
     * returns that same instance.
     */
    private val titleView: TextView by lazy {
        binding.title
    }

    val title: TextView
        get() = titleView

    private val valueView: TextView by lazy {
        binding.value
    }

    val value: TextView
        get() = valueView

    private val valueDescriptionView: TextView by lazy {
        binding.valueDescription
    }

    val valueDescription: TextView
        get() = valueDescriptionView

    private val textLinkEventView: TextView by lazy {
        binding.textLinkEvent
    }

    val textLinkEvent: TextView
        get() = textLinkEventView

    private val containerLinkEventView: LinearLayout by lazy {
        binding.containerLinkEvent
    }

    val containerLinkEvent: LinearLayout
        get() = containerLinkEventView

    private val linkStatusContainerView: LinearLayout by lazy {
        binding.containerLinkStatus
    }

    val status: TextView
        get() = statusView

    private val statusView: TextView by lazy {
        binding.status
    }

    val subTitle: TextView
        get() = subTitleView

    private val subTitleView: TextView by lazy {
        binding.subTitle
    }

    val subValue: TextView
        get() = subValueView

    private val subValueView: TextView by lazy {
        binding.subValue
    }

    private val subContainetView: LinearLayout by lazy {
        binding.subContainer
    }

    /**
     * A property initializer does not run the setter, so the initial true is never pushed to the
     * view until the property is assigned.
     */
    var subContainerVisibility: Boolean = true
        set(value) {
            field = value
            subContainetView.isVisible = value
        }

    var linkStatusContainerVisibility: Boolean = true
        set(value) {
            field = value
            linkStatusContainerView.isVisible = value
        }

    /**
     * The colour string is handed to ViewUtils on each assignment; the initial empty value is
     * never applied because the setter runs only on assignment.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    private val valueContainerView: LinearLayout by lazy {
        binding.containerValue
    }

    private val valueContainer: LinearLayout
        get() = valueContainerView

    private val thumbnailView: AndesThumbnail by lazy {
        binding.thumbnail
    }
    val thumbnail: AndesThumbnail
        get() = thumbnailView

    private val imageView: ImageContainerView by lazy {
        binding.image
    }

    val image: ImageContainerView
        get() = imageView

    private val thumbnailSecondaryView: AndesThumbnail by lazy {
        binding.thumbnailSecondary
    }
    val thumbnailSecondary: AndesThumbnail
        get() = thumbnailSecondaryView

    private val imageSecondaryView: ImageContainerView by lazy {
        binding.imageSecondary
    }
    val imageSecondary: ImageContainerView
        get() = imageSecondaryView

    private val textCountView: AndesTextView by lazy {
        binding.textCount
    }

    val textCount: AndesTextView
        get() = textCountView

    private val chevronView: ImageView by lazy {
        binding.chevron
    }

    val chevron: ImageView
        get() = chevronView

    private val containerImageView: LinearLayout by lazy {
        binding.containerImage
    }

    val containerImage: LinearLayout
        get() = containerImageView

    private val imageStatusView: ImageContainerView by lazy {
        binding.imageStatus
    }

    val statusImage: ImageContainerView
        get() = imageStatusView

    private val thumbnailStatusView: AndesThumbnail by lazy {
        binding.thumbnailStatus
    }

    val thumbnailStatus: AndesThumbnail
        get() = thumbnailStatusView


    private val containerImageStatusView: LinearLayout by lazy {
        binding.containerImageStatus
    }

    val containerStatusImage: LinearLayout
        get() = containerImageStatusView

    private val badgeView: AndesBadgeView by lazy {
        binding.badge
    }

    val badge: AndesBadgeView
        get() = badgeView

    /**
     * Inflates with attachToRoot set to true, so the layout's children are added to this row;
     * being lazy, inflation happens on the first access to any view property.
     */
    private val binding: CustomRowBinding by lazy {
        CustomRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading binding.root here forces the lazy inflation before the attributes below are
        // applied to the views.
        CustomRowBinding.bind(binding.root)

        // Replaces any incoming layout params with LinearLayout params of match-parent width and
        // wrap-content height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // DEFAULT_STATE (0) is passed as the default style resource; each string attribute is
        // applied only when present, so missing ones leave the view's current text.
        context
            .obtainStyledAttributes(
                attrs,
                R.styleable.CustomRowView,
                defStyleAttr,
                DEFAULT_STATE
            )
            .apply {
                getString(R.styleable.CustomRowView_CustomRowView_title)?.let {
                    title.setCustomText(it)
                }

                getString(R.styleable.CustomRowView_CustomRowView_value)?.let {
                    value.setCustomText(it)
                }

                getString(R.styleable.CustomRowView_CustomRowView_valueDescription)?.let {
                    valueDescription.setCustomText(it)
                }

                getString(R.styleable.CustomRowView_CustomRowView_status)?.let {
                    status.setCustomText(it)
                }

                getString(R.styleable.CustomRowView_CustomRowView_subTitle)?.let {
                    subTitle.setCustomText(it)
                }

                getString(R.styleable.CustomRowView_CustomRowView_subValue)?.let {
                    subValue.setCustomText(it)
                }

                // Releases the TypedArray, so it must stay after every read above.
                recycle()
            }
    }

    // Maps a "TOP"/"BOTTOM" position to its gravity; anything else is centered.
    private fun positionToGravity(position: String?): Int =
        when (position?.uppercase(Locale.ROOT)) {
            "TOP" -> Gravity.TOP
            "BOTTOM" -> Gravity.BOTTOM
            else -> Gravity.CENTER
        }

    /**
     * Shows the container and aligns its content, for example "bottom" gives Gravity.BOTTOM and
     * null or "left" gives Gravity.CENTER.
     */
    fun setAlignmentImage(position: String?, containerView: LinearLayout) {
        containerView.isVisible = true
        containerView.gravity = positionToGravity(position)
    }

    /**
     * Only makes the chevron visible and tints it with the model's resolved colour; its click is
     * wired separately by setContainerLinkEvent.
     */
    fun setChevron(chevronDataModel: ChevronDataModel) {
        chevron.isVisible = true
        chevron.setColorFilter(ViewUtils.resolveColor(context, chevronDataModel.color))
    }

    /**
     * A null model or null position falls back to "TOP", giving Gravity.TOP, while an unknown
     * string gives CENTER; the container gets fresh wrap-content params, so any earlier margins on
     * it are dropped.
     */
    fun setContainerLinkEventParams(chevronModel: ChevronDataModel?) {
        val position = chevronModel?.position ?: "TOP"
        val layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = positionToGravity(position)
        }
        containerLinkEvent.layoutParams = layoutParams
    }

    /**
     * Decides which views show and which single click action the link container gets, from whether
     * the chevron model, its event and the link event exist.
     */
    fun setContainerLinkEvent(
        chevronClick: (() -> Unit)?,
        eventClick: (() -> Unit)?,
        chevronModel: ChevronDataModel?,
        linkModel: LinkModel?
    ) {
        val hasEvent = chevronModel?.event != null
        val hasData = chevronModel != null
        val hasLinkEvent = linkModel?.event != null
        chevronView.isVisible = hasData
        textLinkEventView.isVisible = hasLinkEvent
        containerLinkEventView.isVisible = hasData || hasLinkEvent
        // Branch order decides precedence: a chevron model without an event uses chevronClick even
        // when a link event exists; with both events, the text link is disabled and eventClick is
        // used; with neither a model nor a link event, the container stays hidden.
        if (hasData && !hasEvent) {
            ViewUtils.setClickAction(containerLinkEventView, chevronClick)
        } else if (hasEvent && hasLinkEvent) {
            textLinkEventView.isEnabled = false
            ViewUtils.setClickAction(containerLinkEventView, eventClick)
        } else if (hasEvent) {
            ViewUtils.setClickAction(containerLinkEventView, eventClick)
        } else if (hasLinkEvent) {
            linkModel?.event?.let {
                ViewUtils.setClickAction(containerLinkEventView, it)
            }
        } else {
            containerLinkEventView.isVisible = false
        }
    }

    /**
     * Shows the image and its aligned container, then sets id, type and size before setUpImage,
     * which runs last so it sees those values; a null size falls back to SIZE_32.
     */
    fun setImage(
        name: String,
        position: String?,
        targetImage: ImageContainerView,
        targetContainer: LinearLayout,
        size: String?
    ) {
        targetImage.isVisible = true
        setAlignmentImage(position, targetContainer)
        with(targetImage) {
            imageId = name
            imageType = ImageContainerType.IMAGE
            size?.let { imageSize ->
                setupImageSize(ImageSize.parse(imageSize))
            } ?: setupImageSize(ImageSize.SIZE_32)
            setUpImage()
        }
    }

    /**
     * A null onClick returns without touching the listener or the foreground, so an earlier
     * listener stays in place.
     */
    fun setEvent(onClick: (() -> Unit)? = null) {
        if (onClick != null) {
            if (withRowAnimation) {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    com.quanerex.android.andesui.R.attr.selectableItemBackground,
                    typedValue,
                    true
                )
                // A resource id of 0 means the theme attribute did not resolve to a resource, so
                // the foreground is left unchanged.
                if (typedValue.resourceId != 0) {
                    foreground = AppCompatResources.getDrawable(context, typedValue.resourceId)
                }
                isClickable = true
            }
            setOnClickListener { onClick() }
        }
    }

    /**
     * Formats the count with a plus sign in the default locale, so 3 becomes "+3"; a non-null size
     * makes the label square at that image size in pixels, truncated to an Int, and null keeps its
     * current dimensions.
     */
    fun setCount(count: Int, size: String?) {
        textCount.isVisible = true
        textCount.text = String.format(Locale.getDefault(), "+%d", count)
        size?.let {
            val imageSize = ImageSize.parse(it).getImageSize(context).toInt()
            textCount.height = imageSize
            textCount.width = imageSize
        }
    }

    /**
     * The same padding goes on all four sides: the 16dp dimension when true, otherwise the 0dp
     * dimension.
     */
    fun setWithPadding(withPadding: Boolean) {
        val padding = if (withPadding) {
            resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()
        } else {
            resources.getDimension(R.dimen.credits_ui_components_0dp).toInt()
        }
        setPadding(
            padding,
            padding,
            padding,
            padding,
        )
    }

    /**
     * Each assignment parses the value and sets the same top margin in pixels on the value, value
     * description and sub-value views; the initial empty string is not applied until the property
     * is assigned.
     */
    var separator: String? = ""
        set(value) {
            field = value
            ViewUtils.setTopMargin(
                dpToPx(SeparatorSize.parse(value).value),
                valueView
            )
            ViewUtils.setTopMargin(
                dpToPx(SeparatorSize.parse(value).value),
                valueDescriptionView
            )
            ViewUtils.setTopMargin(
                dpToPx(SeparatorSize.parse(value).value),
                subValueView
            )
        }

    fun setMarginTopValueContainer() {
        // The cast requires MarginLayoutParams on the value container, otherwise it throws
        // ClassCastException; the params are reassigned after editing so the change is applied.
        val layoutParams = valueContainer.layoutParams as ViewGroup.MarginLayoutParams
        // A null or empty separator falls back to dpToPx(10) instead of being parsed.
        if (!separator.isNullOrEmpty()) {
            layoutParams.topMargin =
                dpToPx(SeparatorSize.parse(separator).value)
        } else {
            layoutParams.topMargin = dpToPx(10)
        }
        valueContainer.layoutParams = layoutParams
    }

    /**
     * Bottom-aligns the description for the BODY_S and BODY_XS font sizes and centres it
     * vertically for any other size; its layout params must be LinearLayout.LayoutParams or the
     * cast throws.
     */
    fun setValueDescriptionGravity() {
        val layoutParams = valueDescription.layoutParams as LinearLayout.LayoutParams
        when (valueDescription.customFontSize) {
            FontSize.BODY_S, FontSize.BODY_XS -> {
                layoutParams.gravity = Gravity.BOTTOM
                valueDescription.layoutParams = layoutParams
            }
            else -> {
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                valueDescription.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * Used as the default style resource in obtainStyledAttributes during construction.
         */
        const val DEFAULT_STATE = 0
    }
}
