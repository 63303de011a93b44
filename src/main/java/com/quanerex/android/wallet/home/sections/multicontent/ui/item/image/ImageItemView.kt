/*
 * Shows an image item as a cloud of image chips and keeps the section, component and event data
 * for actionable-component handling. The constructor inflates the layout and sets the binding,
 * which every other method reads. bindItem stores the identifiers, sets the alignment, then adds
 * one chip per non-null image entry and loads its image through OdrImageLoader. The inset setters
 * scale margins and padding by screen density and keep current values for absent sides.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.O
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.sections.LayoutRes
import com.quanerex.android.wallet.home.sections.databinding.ImageItemViewBinding
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.image.ImageModel
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.ChipCloud
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.Gravity
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud.ImageChip

class ImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ActionableComponent {

    val binding: ImageItemViewBinding
    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventData: Map<Any, Any>? = null

    init {
        // The layout is inflated with attachToRoot false and added by hand, so the inflated root
        // is the view passed to bind; binding is assigned only here.
        val view =
            LayoutInflater.from(context).inflate(LayoutRes.wallet_home_multicontent_image_view, this, false)
        addView(view)
        binding = ImageItemViewBinding.bind(view)
    }

    private fun setAlignment(alignment: String?) {
        // A null alignment leaves the current gravity in place; "right" and "center" pick their
        // own gravity, and any other string selects LEFT.
        alignment ?: return
        when (alignment == "right") {
            true -> binding.chipCloud.gravity = Gravity.RIGHT
            else -> {
                if (alignment == "center") {
                    binding.chipCloud.gravity = Gravity.CENTER
                } else {
                    binding.chipCloud.gravity = Gravity.LEFT
                }
            }
        }
    }

    // Uses the given value when present, else the fallback, scaled by the screen density.
    fun scaleByDensity(fallback: Int, value: Int?) =
        binding.root.context.resources.displayMetrics.density.toInt() * (value ?: fallback)

    /**
     * The identifiers are stored before the content is bound. A null entry in images adds no chip,
     * while an entry whose image is null still adds a chip with nothing loaded. The whole list is
     * also assigned to chipCloud.images.
     */
    fun bindItem(item: ImageModel, sectionId: String, componentId: String?, eventData: Map<Any, Any>?) {
        this.sectionId = sectionId
        this.componentId = componentId
        this.eventData = eventData

        setAlignment(item.alignment)
        val chipCloud: ChipCloud = binding.chipCloud
        val images = item.images
        chipCloud.images = images
        if (images != null) {
            for (imageItem in images) {
                val chip = ImageChip(chipCloud.context)
                if (imageItem != null) {
                    val image = imageItem.image
                    if (image != null) {
                        OdrImageLoader.loadImage(image, chip, chip.binding.imageItem)
                    }
                    chipCloud.addView(chip)
                }
            }
        }
    }

    /**
     * Each side takes the given inset, or the chip cloud's current margin when it is null, which
     * is 0 if its layout params carry no margins; the result goes through scaleByDensity.
     */
    fun setExternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        O.d(
            binding.chipCloud,
            scaleByDensity((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, top),
            scaleByDensity((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0, bottom),
            scaleByDensity((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, right),
            scaleByDensity((binding.chipCloud.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, left)
        )
    }

    /**
     * setPadding takes left, top, right, bottom, so the arguments are reordered. With a density of
     * 2.75, toInt gives 2, so right = 8 becomes 16 px.
     */
    fun setInternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        binding.chipCloud.setPadding(
            scaleByDensity(binding.chipCloud.paddingLeft, left),
            scaleByDensity(binding.chipCloud.paddingTop, top),
            scaleByDensity(binding.chipCloud.paddingRight, right),
            scaleByDensity(binding.chipCloud.paddingBottom, bottom)
        )
    }

    companion object {
    }
}
