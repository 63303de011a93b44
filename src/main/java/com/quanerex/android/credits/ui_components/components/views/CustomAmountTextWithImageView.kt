package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CustomAmountTextViewBinding
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

/**
 * Custom view showing a title, a money amount and an image or thumbnail.
 */
class CustomAmountTextWithImageView : ConstraintLayout {

    companion object {
        /**
         * default spacing used for the paddings.
         */
        const val DEFAULT_SPACING = 0
    }

    /**
     * horizontal spacing between title and moneyAmount.
     */
    private var horizontalSpacing: SeparatorSize? = null

    /**
     * the background color for the container.
     */
    private var backgroundColor = ""

    /**
     * secondary constructor
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Applies the horizontal spacing as paddings depending on which views are visible.
     */
    private fun setupHorizontalSpacing(horizontalSpacing: SeparatorSize) {

        // Visibilities are read at call time, so this must run after the title, amount and image
        // container have been shown or hidden. Later visibility changes do not recompute the
        // paddings.
        val titleSpacing = if (titleView.visibility == View.GONE)
            SeparatorSize.NONE.value else horizontalSpacing.value

        val amountSpacing = if (containerImageView.visibility == View.GONE)
            SeparatorSize.NONE.value else horizontalSpacing.value

        // Only three layouts get padding; any other combination, such as a hidden title, leaves
        // the existing paddings untouched. With a spacing value of 8 and all three views visible,
        // the amount gets padding (8, 0, 8, 0).
        when {
            getTitle().visibility == View.VISIBLE && getAmount().visibility == View.VISIBLE &&
                containerImageView.visibility == View.VISIBLE ->
                getAmount().setPadding(titleSpacing, DEFAULT_SPACING, amountSpacing, DEFAULT_SPACING)
            getTitle().visibility == View.VISIBLE && getAmount().visibility == View.GONE &&
                containerImageView.visibility == View.VISIBLE ->
                getContainerImage().setPadding(titleSpacing, DEFAULT_SPACING, DEFAULT_SPACING, DEFAULT_SPACING)
            getTitle().visibility == View.VISIBLE && getAmount().visibility == View.VISIBLE &&
                containerImageView.visibility == View.GONE ->
                getAmount().setPadding(titleSpacing, DEFAULT_SPACING, DEFAULT_SPACING, DEFAULT_SPACING)
        }
    }

    /**
     * the container of title and amount and images.
     */
    private val containerView: ConstraintLayout by lazy {
        binding.layoutContainer
    }

    /**
     * the title of the component.
     */
    private val titleView: TextView by lazy {
        binding.title
    }

    /**
     * the amount of the component.
     */
    private val amountView: AndesMoneyAmount by lazy {
        binding.amount
    }

    /**
     * the container for the image or the thumbnail
     */
    private val containerImageView: LinearLayout by lazy {
        binding.containerImage
    }

    /**
     * the image that can be shown.
     */
    private val imageView: ImageView by lazy {
        binding.image
    }

    /**
     * the thumbnail that can be shown.
     */
    private val thumbnailView: AndesThumbnail by lazy {
        binding.thumbnail
    }

    /**
     * Bindeo por View Biding de campos
     */
    val binding: CustomAmountTextViewBinding by lazy {
        // Inflates with attachToRoot false and adds the view by hand, because with true inflate
        // returns this layout instead of the inflated root and the binding would bind to the wrong
        // view. Being lazy, the first access to any child view inflates and adds the layout
        // exactly once.
        val view = LayoutInflater.from(context).inflate(
            R.layout.credits_ui_components_custom_amount_textview,
            this,
            false
        )
        addView(view)
        CustomAmountTextViewBinding.bind(view)
    }

    /**
     * Show the thumbnail and its container.
     * @param thumbnail the thumbnail to be shown.
     */
    fun showThumbnail(
        thumbnail: AndesThumbnail
    ) {
        // The image view keeps its current visibility, so the image and the thumbnail can both be
        // visible.
        thumbnail.visibility = View.VISIBLE
        containerImageView.visibility = View.VISIBLE
    }

    /**
     * Map Vertical Alignment into gravit layout
     *
     * @param verticalAlignment
     */
    fun setAssetAlignment(verticalAlignment: String?) {
        // Matching ignores case; null or any unrecognised value centres the asset.
        when (verticalAlignment?.uppercase(Locale.getDefault())) {
            "TOP" -> containerImageView.setGravity(Gravity.TOP)
            "BOTTOM" -> containerImageView.setGravity(Gravity.BOTTOM)
            else -> containerImageView.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Map size to coded size
     *
     * @param size
     * @param image
     */
    fun setAssetImageSize(size: String?, image: ImageView) {
        // A null size leaves the current layout params in place.
        size?.let {
            val imageSize = ImageSize.from(it)
            val value = imageSize.getImageSize(context).toInt()
            // Replaces the params with new square LinearLayout params, so any earlier margins or
            // weight on the image are dropped.
            image.layoutParams = LinearLayout.LayoutParams(value, value)
        }
    }

    /**
     * Sets the end or start margin of the asset from the given separator size.
     */
    fun setAssetMargin(
        size: String?,
        asset: View,
        marginSet: String
    ) {
        // Throws ClassCastException if the asset's layout params are not MarginLayoutParams.
        val params = asset.layoutParams as ViewGroup.MarginLayoutParams

        // Matching is exact and case-sensitive; any other value changes no margin, but the params
        // are still reassigned.
        when (marginSet) {
            "END" ->
                params.rightMargin = k6.d(SeparatorSize.from(size).value)
            "START" ->
                params.leftMargin = k6.d(SeparatorSize.from(size).value)
        }

        // Reassigning the params makes the view request a new layout with the changed margin.
        asset.layoutParams = params
    }

    /**
     * Sets the container´s background color.
     * @param value the view´s background color.
     */
    fun setBackgroundColor(value: String) {
        this.backgroundColor = value
        containerView.setBackgroundColorByName(value)
    }

    /**
     * Sets the container´s horizontal spacing.
     * @param spacing the view´s horizontal spacing.
     */
    fun setHorizontalSpacing(spacing: SeparatorSize?) {
        horizontalSpacing = spacing
        // A null spacing is stored but keeps whatever paddings were applied before.
        spacing?.let { setupHorizontalSpacing(it) }
    }

    /**
     * Sets the image´s resource.
     * @param image the image´s resource.
     */
    fun setImageResource(image: String?, asset: ImageView) {
        // A null or empty name changes nothing, so an earlier image stays visible.
        if (!image.isNullOrEmpty()) {
            asset.loadDrawableByName(image)
            imageView.visibility = View.VISIBLE
            containerImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Gets the money amount view´s.
     * @return money amount´s view.
     */
    fun getAmount(): AndesMoneyAmount {
        return amountView
    }

    /**
     * Gets the background color.
     * @return [backgroundColor]
     */
    fun getBackgroundColor(): String {
        return backgroundColor
    }

    /**
     * Gets the custom money amount´s container.
     * @return the [container][ConstraintLayout] [View] that contains title, moneyAmount and image.
     */
    fun getContainer(): ConstraintLayout {
        return containerView
    }

    /**
     * Gets image container.
     * @return the [container][LinearLayout] [View] that contains image or thumbnail.
     */
    fun getContainerImage(): LinearLayout {
        return containerImageView
    }

    /**
     * Gets the horizontal spacing between title and amount.
     * @return the [spacing][SeparatorSize].
     */
    fun getHorizontalSpacing(): SeparatorSize? {
        return horizontalSpacing
    }

    /**
     * Gets the image´s view.
     * @return image´s view.
     */
    fun getImage(): ImageView {
        return imageView
    }

    /**
     * Gets the thumbnail
     * @return thumbnail
     */
    fun getThumbnail(): AndesThumbnail {
        return thumbnailView
    }

    /**
     * Gets the title view´s.
     * @return title´s view.
     */
    fun getTitle(): TextView {
        return titleView
    }

    /**
     * set event listener to this component
     */
    fun setEvent(event: () -> Unit) {
        // The click target is only the image container, and each call replaces the previous
        // listener.
        containerImageView.setOnClickListener { event() }
    }
}
