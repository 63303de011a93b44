package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleableRes
import com.quanerex.android.credits.ui_components.components.databinding.CustomRowBinding
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.ImageSizeFactory
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSizeFactory
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

/**
 * Reusable custom view with a title, a value and a description
 * that is used to present a piece of information.
 *
 */
@Suppress("TooManyFunctions", "LongParameterList")
class CustomRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The title label where the exterior can set a text if they want to.
     * Is initialized by learing the subView.
     */
    val title: TextView by lazy { binding.titleView }

    /**
     * The principal value label where the exterior can set a text if they want to.
     * Is initialized by learing the subView.
     */
    val value: TextView by lazy { binding.valueView }

    /**
     * The Value Description label where the exterior can set a text if they want to.
     * Is initialized by learing the subView.
     */
    val valueDescription: TextView by lazy { binding.valueDescriptionView }

    /**
     * The Value text Link Event label where the exterior can set a text and its listener if they want to.
     * Is initialized by learing the subView.
     */
    val textLinkEvent: TextView by lazy { binding.textLinkEventView }

    /**
     * The Value container Link Event where the exterior can set a text and its listener if they want to.
     * Is initialized by learing the subView.
     */
    val containerLinkEvent: LinearLayout by lazy { binding.containerLinkEvent }

    /**
     * The Status Tag label where the exterior can set a text if they want to.
     * Is initialized by learing the subView.
     */
    val status: TextView by lazy { binding.statusView }

    /**
     * The data to display in second place (under the principal information).
     * Is initialized by learing the subView.
     */
    val subTitle: TextView by lazy { binding.subTitleView }

    /**
     * The customized text (under the secondary information).
     * Is initialized by learing the subView.
     */
    val subValue: TextView by lazy { binding.subValueView }

    /**
     * The subContainer that groups the subTitle and the subValue, makes it easier to
     * set the visibility and get a sharable logic flow.
     * Is initialized by learing the subView.
     */
    private val subContainer: LinearLayout by lazy { binding.subContainerView }

    /**
     * The resources container in the bottom to hide and show the entire view.
     * Is initialized by learing the subView.
     */
    private val linkStatusContainer: LinearLayout by lazy { binding.linkStatusContainer }

    /**
     * The value Container with the principal information and the description  to apply style.
     * Is initialized by learing the subView.
     */
    private val valueContainer: LinearLayout by lazy { binding.valueContainerView }

    /**
     * The andes Thumbnail where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val thumbnail: AndesThumbnail by lazy { binding.thumbnailView }

    /**
     * The image view where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val image: ImageContainerView by lazy { binding.imageView }

    /**
     * The andes Secondary Thumbnail where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val thumbnailSecondary: AndesThumbnail by lazy { binding.thumbnailSecondaryView }

    /**
     * The secondary image view where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val imageSecondary: ImageContainerView by lazy { binding.imageSecondaryView }

    /**
     * The text count.
     * Is initialized by learing the subView.
     */
    val textCount: AndesTextView by lazy { binding.textCountView }

    /**
     * The chevron.
     * Is initialized by learing the subView.
     */
    val chevron: ImageView by lazy { binding.chevronView }

    /**
     * The containerImage
     * Is initialized by learing the subView.
     */
    val containerImage: LinearLayout by lazy { binding.containerImageView }

    /**
     * The status image view where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val statusImage: ImageContainerView by lazy { binding.imageStatusView }

    /**
     * The andes Status Thumbnail view where you can set an image easily using the extensions.
     * Is initialized by learing the subView.
     */
    val thumbnailStatus: AndesThumbnail by lazy { binding.thumbnailStatusView }
    /**
     * The container View of the statusImageView or the AndesThumbnail.
     * Is initialized by learing the subView.
     */
    val containerStatusImage: LinearLayout by lazy { binding.containerImageStatusView }

    /**
     * the badge to show.
     * Is initialized by learing the subView.
     */
    val badge: AndesBadgeView by lazy { binding.badge }

    /**
     * Binding to inflate the layout and have a link to the UI components.
     *
     * @return a binding reference.
     */
    private val binding: CustomRowBinding by lazy {
        val inflater = LayoutInflater.from(context)
        // The row is inflated without attaching, then added by hand, so the layout's root becomes
        // this ConstraintLayout's single child.
        val inflatedView = inflater.inflate(LayoutResources.credits_ui_components_custom_row_layout, this, false)
        addView(inflatedView)
        // Every lazy view property reads this binding, so the first access to any of them inflates
        // the layout; the init block forces this during construction.
        val boundView = CustomRowBinding.bind(inflatedView)
        boundView
    }

    /**
     * Property initializers skip the setter, so the starting empty value applies no spacing to the
     * labels until a value is assigned.
     */
    var separator: String? = ""
        set(value) {
            field = value
            // One size is derived per assignment and applied alike to value, valueDescription and
            // subValue.
            val separatorSize = SeparatorSizeFactory.fromString(value).value
            i6.q(k6.d(separatorSize), this.value)
            i6.q(k6.d(separatorSize), this.valueDescription)
            i6.q(k6.d(separatorSize), this.subValue)
        }

    /**
     * Starts true without touching the views, so the layout's own visibility holds until the first
     * assignment.
     */
    var subContainerVisibility: Boolean = true
        set(value) {
            field = value
            if (value) {
                subContainer.visibility = View.VISIBLE
            } else {
                subContainer.visibility = View.GONE
            }
        }

    /**
     * Like subContainerVisibility, the initial true leaves the layout's visibility unchanged.
     */
    var linkStatusContainerVisibility: Boolean = true
        set(value) {
            field = value
            if (value) {
                linkStatusContainer.visibility = View.VISIBLE
            } else {
                linkStatusContainer.visibility = View.GONE
            }
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            setBackgroundColorByName(value)
        }

    init {
        // Inside apply, layoutParams and the label names refer to this row, since the binding
        // exposes no members with those names.
        CustomRowBinding.bind(binding.root).apply {
            // the component will take the space that the parent allows
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            // A default style resource of zero means only the XML attributes and defStyleAttr are
            // read; the array must be recycled below.
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.CustomRowView, defStyleAttr, ZERO_VALUE)

            // getString returns null for unset attributes, so labels without an attribute keep
            // their layout text.
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_title)?.let {
                title.setCustomText(it)
            }
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_value)?.let {
                value.setCustomText(it)
            }
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_valueDescription)?.let {
                valueDescription.setCustomText(it)
            }
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_status)?.let {
                status.setCustomText(it)
            }
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_subTitle)?.let {
                subTitle.setCustomText(it)
            }
            typedArray.getString(StyleableRes.CustomRowView_CustomRowView_subValue)?.let {
                subValue.setCustomText(it)
            }

            typedArray.recycle()
        }
    }

    /** Set the position of an image inside its container
     *
     * @param position equals top , bottom or center
     * @param containerView LinearLayout as container of the image
     */
    fun setAlignmentImage(position: String?, containerView: LinearLayout) {
        // The container is made visible whatever the position, so calling this also reveals a
        // hidden container.
        containerView.visibility = View.VISIBLE
        val gravity = alignmentToGravity(position)
        containerView.gravity = gravity
    }

    /**
     * Set a chevron.
     *
     * @param chevronDataModel
     */
    fun setChevron(chevronDataModel: ChevronDataModel) {
        chevron.visibility = View.VISIBLE
        chevron.setColorFilter(context.resolveColor(chevronDataModel.color))
    }

    /**
     * Set a container to hande a link or a chevron event
     * from the row model.
     *
     * @param chevronOnClick event to handle when the user use the chevron
     * @param linkOnclick event to handle when the user use the text link
     * @param chevronDataModel with information to create the chevron.
     * @param textLinkModel with information to create the a link.
     */
    fun setContainerLinkEvent(chevronOnClick: (() -> Unit)?, linkOnclick: (() -> Unit)?, chevronDataModel: ChevronDataModel?, textLinkModel: LinkModel?) {
        // A chevron event implies a chevron, so hasChevronEvent is never true while hasChevron is
        // false.
        val hasChevronEvent = chevronDataModel?.event != null
        val hasChevron = chevronDataModel != null
        val hasLinkEvent = textLinkModel?.event != null

        chevron.visibility = if(hasChevron) View.VISIBLE else View.GONE
        textLinkEvent.visibility = if (hasLinkEvent) View.VISIBLE else View.GONE
        // The container hides only when there is neither a link event nor a chevron; a chevron
        // without an event still shows it.
        val containerVisibily = if (!hasLinkEvent && !hasChevron) View.GONE else View.VISIBLE
        containerLinkEvent.visibility = containerVisibily

        when{
            // A chevron without its own event binds chevronOnClick to the whole container.
            hasChevron && !hasChevronEvent -> i6.o(chevronOnClick, containerLinkEvent)
            // With both events, the link text is disabled and the container carries a single
            // handler, so one tap target serves both.
            hasChevronEvent && hasLinkEvent -> {
                // Nothing in this class re-enables the link text once it has been disabled.
                textLinkEvent.isEnabled = false
                i6.o(linkOnclick, containerLinkEvent)
            }

            hasChevronEvent -> i6.o(linkOnclick, containerLinkEvent)

            // With only a link, the model's own event is bound to the container.
            hasLinkEvent -> { textLinkModel?.apply {
                i6.o(event, containerLinkEvent) } }

            else -> containerLinkEvent.visibility = View.GONE
        }
    }

    /**
     * Set a params to the container to set it to the top of center.
     * from the row model.
     *
     * @param chevronDataModel with information to create the chevron.
     */
    fun setContainerLinkEventParams(chevronDataModel: ChevronDataModel?) {
        // A null model or null position falls back to top alignment.
        val chevronPosition = chevronDataModel?.position ?: "TOP"
        // The new params replace the container's previous ones entirely, so any earlier margins or
        // weight are lost.
        val linearLayoutParamsWithGravity =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParamsWithGravity.gravity = alignmentToGravity(chevronPosition)
        containerLinkEvent.layoutParams = linearLayoutParamsWithGravity
    }

    /**
     * Set up the text count to display
     * something like +2
     *
     * @param count
     * @param size
     */
    fun setCount(count: Int, size: String?) {
        textCount.apply {
            visibility = View.VISIBLE
            // The sign is literal, so a count of 2 shows "+2" and a count of -1 shows "+-1";
            // digits follow the default locale.
            text = String.format(Locale.getDefault(), "+%d", count)
            // A null size keeps the view's current height and width; the pixel size is truncated
            // to an int.
            if(size != null) {
                val imageSize = ImageSizeFactory.fromString(size).getImageSize(this@CustomRowView.context).toInt()
                height = imageSize
                width = imageSize
            }
        }
    }

    /**
     * Set an image.
     *
     * @param name
     * @param position
     * @param targetImage
     * @param targetContainer
     * @param size
     */
    fun setImage(name: String, position: String?, targetImage: ImageContainerView, targetContainer: LinearLayout, size: String?) {
        targetImage.visibility = View.VISIBLE
        setAlignmentImage(position, targetContainer)
        targetImage.setImageId(name)
        targetImage.setImageType(ImageContainerType.IMAGE)
        // A null size falls back to SIZE_32; id, type and size must all be set before setUpImage
        // applies them.
        if(size != null)
            targetImage.setupImageSize(ImageSizeFactory.fromString(size))
        else
            targetImage.setupImageSize(ImageSize.SIZE_32)
        targetImage.setUpImage()
    }

    /**
     * set the separator in the margin between the information
     * an the value
     *
     */
    fun setMarginTopValueContainer() {
        // The cast throws if the container's params are not margin params; the margin is only
        // recomputed here, so call this again after changing separator.
        val params = valueContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (!separator.isNullOrEmpty()) {
            val separatorSize = SeparatorSizeFactory.fromString(separator).value
            params.topMargin  = k6.d(separatorSize)
        } else {
            // A null or empty separator uses the fixed fallback k6.d(10).
            params.topMargin  = k6.d(10)
        }
        valueContainer.layoutParams = params
    }

    /**
     * The value description gravity whichever is the text size it resolve to display properly expecting
     * to a custom text gravity to bottom or center every time the text change.
     */
    fun setValueDescriptionGravity() {
        // The cast requires valueDescription to sit inside a LinearLayout; call this again after
        // its font size changes.
        val params = valueDescription.layoutParams as LinearLayout.LayoutParams
        when(valueDescription.customFontSize){
            // Only the two smallest body sizes align to the bottom; every other size, including
            // unset, is centered vertically.
            FontSize.BODY_XS, FontSize.BODY_S -> {
                params.gravity = Gravity.BOTTOM
                valueDescription.layoutParams = params
            }
            else -> {
                params.gravity = Gravity.CENTER_VERTICAL
                valueDescription.layoutParams = params
            }
        }
    }

    /**
     * Sets the padding to the parent view with "withPadding" value
     *
     * @param withPadding valid values: true or false
     */
    fun setWithPadding(withPadding: Boolean) {
        val dimen = if (withPadding)
            resources.getDimension(DimenResources.credits_ui_components_16dp)
        else
            resources.getDimension(DimenResources.credits_ui_components_0dp)
        // The pixel dimension is truncated and applied equally to all four sides; false replaces
        // any existing padding with the 0dp value.
        val pixelSize = dimen.toInt()
        setPadding(pixelSize, pixelSize, pixelSize, pixelSize)
    }

    /**
     *
     * Set onclick event in this View and its children views
     *
     * @param onClickAction Unit ->
     */

    fun setEvent(onClickAction: (() -> Unit)? = null) {
        // Only this view receives the listener; a null action leaves any previous listener in
        // place rather than clearing it.
        onClickAction?.let { setOnClickListener { onClickAction() } }
    }

    companion object {
        /**
         * Matching is case-insensitive; Locale.ROOT keeps the upper-casing independent of the
         * device language. Null or unknown values give CENTER.
         */
        fun alignmentToGravity(alignment: String?): Int =
                when (alignment?.toUpperCase(Locale.ROOT)) {
                    "TOP" -> Gravity.TOP
                    "BOTTOM" -> Gravity.BOTTOM
                    else -> Gravity.CENTER
                }

        const val ZERO_VALUE = 0
    }
}
