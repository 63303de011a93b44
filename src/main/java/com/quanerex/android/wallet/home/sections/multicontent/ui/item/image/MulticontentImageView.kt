/*
 * A FrameLayout that shows an ImageModel's images in the chipCloud of an inflated layout, one
 * ImageCloudItemView per non-null image, with each URL loaded through OdrIconLoader. bindItem
 * stores the ActionableComponent ids and event data, sets the alignment and adds the children. The
 * inset setters scale the chipCloud's margins and padding by the display density.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.MulticontentImageCloudBinding
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.image.ImageModel
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.Gravity
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.ImageCloudItemView

internal class MulticontentImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ActionableComponent {

    private val binding: MulticontentImageCloudBinding

    override var sectionId: String? = null

    override var componentId: String? = null

    override var eventData: Map<Any, Any>? = null

    init {
        // Inflating with attachToRoot false returns the layout root itself, which is then added
        // and bound.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.wallet_home_multicontent_image_view, this, false)
        addView(view)
        binding = MulticontentImageCloudBinding.bind(view)
    }

    private fun setAlignment(value: String?) {
        // A null value leaves the current gravity unchanged, and any string other than "right" or
        // "center" gives LEFT.
        when (value) {
            null -> { /* NOOP */
            }
            "right" -> binding.chipCloud.gravity = Gravity.RIGHT
            "center" -> binding.chipCloud.gravity = Gravity.CENTER
            else -> binding.chipCloud.gravity = Gravity.LEFT
        }
    }

    /**
     * The density is cut to an Int before multiplying, so a density of 2.75 becomes 2 and px 8
     * gives 16; when px is null, the default is multiplied the same way.
     */
    fun dpToPx(default: Int, px: Int?) =
        binding.root.context.resources.displayMetrics.density.toInt() * (px ?: default)

    fun bindItem(
        item: ImageModel,
        sectionId: String,
        nestedSectionId: String?,
        eventData: Map<Any, Any>?
    ) {
        this.sectionId = sectionId
        // The nested section id serves as this component's componentId.
        this.componentId = nestedSectionId
        this.eventData = eventData
        setAlignment(item.alignment)
        binding.chipCloud.images = item.images
        item.images?.iterator()?.forEach { image ->
            val chip = ImageCloudItemView(binding.chipCloud.context)
            // A null entry adds no child. An image with no url still adds an empty chip.
            if (image != null) {
                image.url?.let { url ->
                    OdrIconLoader.load(url, chip, chip.binding.imageItem)
                }
                binding.chipCloud.addView(chip)
            }
        }
    }

    fun setExternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        // The arguments go left, top, right, bottom; a missing side falls back to the current
        // margin, or 0 when the params carry no margins.
        setMargins(
            binding.chipCloud,
            dpToPx((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, left),
            dpToPx((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, top),
            dpToPx((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, right),
            dpToPx((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0, bottom)
        )
    }

    fun setInternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        // A null side falls back to the current padding, which is also multiplied by the density.
        binding.chipCloud.setPadding(
            dpToPx(binding.chipCloud.paddingLeft, left),
            dpToPx(binding.chipCloud.paddingTop, top),
            dpToPx(binding.chipCloud.paddingRight, right),
            dpToPx(binding.chipCloud.paddingBottom, bottom)
        )
    }
}
