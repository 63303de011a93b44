/*
 * Renders one in-store row as a ViewSwitcher whose child 0 shows the card content and whose child
 * 1 is shown for invalid models. bindCard drives everything: it picks the child, then for each
 * RowModel field either fills and shows the matching view or hides it, calling the public setters
 * below for image shape, image size and the "closed" dimming. The row is its own RowCallback, so a
 * non-empty link in the model reaches onDeeplink and makes the whole row clickable. All view
 * access goes through the binding created once in init.
 */
package com.quanerex.android.instore_ui_components.core.row

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.databinding.DiscountsPayersRowBinding
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.RowModel
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

/**
 * Base View for rows used on In-store, mostly responsible for rendering.
 */
class RowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), RowCallback {

    /**
     * Bound once in init to the inflated layout, and used for every child view below.
     */
    val binding: DiscountsPayersRowBinding

    val rowHelper: RowCompanion

    /**
     * Assigns a callback instance to listen events
     * @param onClickCallback - instance that will handle the data
     */
    var onClickCallback: RowCallback? = null
        set(value) {
            // Null assignments are ignored, so once set, the callback can be replaced but never
            // cleared.
            value?.let {
                field = it
            }
        }

    init {
        // Inflating with this as root and attached makes the layout's views the switcher's
        // children, which the bind call below then wraps.
        LayoutInflater.from(context).inflate(R.layout.instore_ui_components_core_row_view, this)

        binding = DiscountsPayersRowBinding.bind(this)
        rowHelper = RowCompanion()

        // Posted, so the content child is selected on a later pass of the UI thread rather than
        // during construction.
        post {
            displayedChild = DEFAULT_FLAG
        }
    }

    /**
     * Sets only the bottom margin and zeroes the left, top and right margins.
     */
    private fun setMainCharacteristicMarginBottom(margin: Int) {
        val params = binding.mainCharacteristics.root.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, margin)
    }

    /**
     * Binds the card model to the row view.
     * @param cardResponse - The model containing the data to populate the card.
     */
    fun bindCard(cardResponse: RowModel) {
        // An invalid model switches to child 1 and leaves every content view as it was.
        if (!cardResponse.isValid) {
            displayedChild = 1
        } else {
            displayedChild = DEFAULT_FLAG
            val leftImageUrl = cardResponse.leftImage

            // Each optional part is either filled and shown or hidden, so a reused row does not
            // keep content from a previous card.
            with(binding) {
                if (leftImageUrl.isEmpty()) {
                    leftImage.visibility = GONE
                } else {
                    // The circle option set here is replaced later if the model has an imageStyle
                    // of type "SQUARED".
                    CanvasImageLoader.CanvasImageRequest().apply {
                        into(leftImage)
                        options = CanvasImageOptions().withCircle(true)
                        imageSource = leftImageUrl
                        load()
                    }

                    leftImage.visibility = VISIBLE
                }

                val leftImageAccessoryUrl = cardResponse.leftImageAccessory

                if (leftImageAccessoryUrl.isEmpty()) {
                    leftImageAccessory.visibility = GONE
                } else {
                    CanvasImageLoader.CanvasImageRequest().apply {
                        into(binding.leftImageAccessory)
                        imageSource = leftImageAccessoryUrl
                        load()
                    }

                    leftImageAccessory.isVisible = true
                }

                val titleTopModel = cardResponse.mainTitleTop
                if (titleTopModel != null) {
                    mainTitleTop.text = titleTopModel.text

                    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for anything it cannot parse.
                    val themeColor = Color.parseColor(titleTopModel.color)
                    mainTitleTop.setTextColor(themeColor)
                    mainTitleTop.isVisible = true

                    // The content description is applied only when the text is non-null.
                    titleTopModel.text?.let { text ->
                        AccessibilityLabelUtils.applyContentDescription(context, mainTitleTop, text)
                    }
                } else {
                    mainTitleTop.isVisible = false
                }

                cardResponse.secondaryLabel?.let {
                    secondaryLabel.bindPill(it)
                    val textSize = resources.getDimension(R.dimen.instore_ui_components_core_row_secondary_label_text_size)
                    secondaryLabel.textSize = textSize
                    secondaryLabel.isVisible = true
                } ?: run {
                    secondaryLabel.isVisible = false
                }

                val title: String = cardResponse.mainTitle
                if (title.isEmpty()) {
                    mainTitle.isVisible = false
                } else {
                    mainTitle.text = title
                    mainTitle.isVisible = true
                }

                cardResponse.mainLabel?.let {
                    mainLabel.bindPill(it)
                    mainLabel.isVisible = true
                } ?: run {
                    mainLabel.isVisible = false
                }

                cardResponse.mainTitleStatus?.let { status ->
                    if (status.isNotEmpty()) {
                        // "closed" in any letter case dims the title, and any other non-empty
                        // status restores full opacity. A null or empty status leaves the current
                        // alpha unchanged.
                        if (status.equals("closed", ignoreCase = true)) {
                            setTitleToClosedStatus()
                        } else {
                            setDefaultTitleClosedStatus()
                        }
                    }
                }

                val descriptionList = cardResponse.mainDescription
                if (!descriptionList.isNullOrEmpty()) {
                    mainDescription.root.renderMainDescription(
                        charactListComponent = null,
                        mainDescriptionModel = descriptionList
                    )
                } else {
                    // Old child views are removed before hiding, so stale description rows are not
                    // kept.
                    if (mainDescription.root.childCount > 0) {
                        mainDescription.root.removeAllViews()
                    }
                    mainDescription.root.visibility = GONE
                }

                val characteristicList = cardResponse.mainCharacteristics
                if (!characteristicList.isNullOrEmpty()) {
                    mainCharacteristics.root.renderMainDescription(
                        charactListComponent = null,
                        mainDescriptionModel = characteristicList
                    )
                } else {
                    if (mainCharacteristics.root.childCount > 0) {
                        mainCharacteristics.root.removeAllViews()
                    }
                    mainCharacteristics.root.visibility = GONE
                }

                // A non-empty link installs a row-wide click listener through onDeeplink. A null
                // or empty link installs nothing.
                cardResponse.link?.let {
                    if (it.isNotEmpty()) {
                        onDeeplink(it)
                    }
                }

                // For example, "CLOSED" dims the image, while null, "" or "open" all restore full
                // opacity.
                cardResponse.leftImageStatus?.let { status ->
                    when {
                        status.isEmpty() -> setLeftImageToDefaultStatus()
                        status.equals("closed", ignoreCase = true) -> setLeftImageToClosedStatus()
                        else -> setLeftImageToDefaultStatus()
                    }
                } ?: run {
                    setLeftImageToDefaultStatus()
                }

                cardResponse.imageStyle?.let { imageStyleModel ->
                    val type = imageStyleModel.type
                    val value = imageStyleModel.cornerRadius
                    // Only "SQUARED", ignoring case, gives square corners with the given radius;
                    // any other type makes the image a circle. Width and height are applied in
                    // both cases.
                    if (type.equals("SQUARED", ignoreCase = true)) {
                        setSquaredImage(value)
                    } else {
                        setRoundedImage()
                    }

                    setImageWidth(imageStyleModel.width)
                    setImageHeight(imageStyleModel.height)
                }

                cardResponse.pills?.let {
                    // An empty list is skipped. A non-empty list replaces the badges shown at the
                    // top right.
                    if (it.isNotEmpty()) {
                        setRightTopContent(it)
                    }
                }

                cardResponse.discountGrouper.let { grouper ->
                    if (grouper.tagList.isNotEmpty()) {
                        // The click listener is attached before the grouper is bound, and the
                        // container is shown only when the tag list has entries.
                        discountContainer.setOnClickListener(RowClickListener(this@RowView))
                        discountContainer.bindDiscountGrouper(grouper)
                        discountContainer.isVisible = true
                    } else {
                        discountContainer.isVisible = false
                    }
                }
            }
        }
    }

    fun setSquaredImage(cornerRadius: Int) {
        // Converts dp to pixels; for example, 8 dp at density 2.0 gives a radius of 16f px, passed
        // for all four array entries.
        val radiusValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerRadius.toFloat(),
            resources.displayMetrics
        )

        with(binding.leftImage) {
            setCircle(false)
            setRoundedCorners(floatArrayOf(
                radiusValue,
                radiusValue,
                radiusValue,
                radiusValue))
        }
    }

    fun setRoundedImage() {
        binding.leftImage.setCircle(true)
    }

    fun setImageWidth(width: Double) {
        // toInt truncates: 10.5 dp at density 1.5 gives 15.75, which becomes 15 px. The layout
        // params are changed in place, so requestLayout is needed for the new size to take effect.
        val valueInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), resources.displayMetrics).toInt()

        with(binding) {
            leftImage.layoutParams.width = valueInPixels
            leftImage.requestLayout()
        }
    }

    fun setImageHeight(height: Double) {
        val valueInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics).toInt()

        with(binding) {
            leftImage.layoutParams.height = valueInPixels
            leftImage.requestLayout()
        }
    }

    fun setDefaultTitleClosedStatus() {
        // Full opacity for an open title, against 0.7 for a closed one.
        binding.mainTitle.alpha = 1.0F
    }

    fun setTitleToClosedStatus() {
        binding.mainTitle.alpha = 0.7F
    }

    fun setLeftImageToClosedStatus() {
        with(binding) {
            // A closed image is dimmed more strongly than the title, with the accessory slightly
            // less faded than the main image.
            leftImage.alpha = 0.3F
            leftImageAccessory.alpha = 0.4F
        }
    }

    fun setLeftImageToDefaultStatus() {
        with(binding) {
            // Restores full opacity for both images, undoing the closed dimming.
            leftImage.alpha = 1.0F
            leftImageAccessory.alpha = 1.0F
        }
    }

    fun setRightTopContent(badge: List<Badge>) {
        with(binding) {
            rightTopContent.isVisible = true
            // Previous badges are removed first, so rebinding replaces them instead of adding to
            // them.
            rightTopContent.removeAllViews()

            badge.forEachIndexed { index, item ->
                RowBadgeView(context).apply {
                    setBadge(item)

                    // The first badge gets no padding, and each later one gets left padding of
                    // ui_050m to space it from the one before.
                    if (index != 0) {
                        setPadding(resources.getDimensionPixelSize(R.dimen.ui_050m), 0, 0, 0)
                    }
                }.also {
                    rightTopContent.addView(it)
                }
            }
        }
    }

    // RowCallback methods
    override fun trackRow(track: RowTracking) {
    }

    /**
     * A null deeplink is ignored. Otherwise, the listener built by ClickDispatcher replaces any
     * click listener already set on the row.
     */
    override fun onDeeplink(deeplink: String?) {
        deeplink?.let {
            setOnClickListener(
                ClickDispatcher.onDeeplink(
                    this,
                    it
                )
            )
        }
    }

    companion object Companion {
        /**
         * Index of the content child. Index 1 is the child shown for invalid models.
         */
        const val DEFAULT_FLAG = 0
    }
}
