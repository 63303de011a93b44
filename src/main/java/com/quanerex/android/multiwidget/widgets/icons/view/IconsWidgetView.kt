/*
 * Renders an icons widget from a bound IconsResponse: onBind shows or hides a description, sets
 * the container's content description, and adds one thumbnail per icon that has an image.
 * Thumbnails go into a ConstraintLayout container one at a time and are chained leftward from the
 * container's top end. After the chain is built, the description's end is tied to the last
 * thumbnail's start. Thumbnail images are fetched remotely through ResourceProvider.
 */
package com.quanerex.android.multiwidget.widgets.icons.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import android.graphics.Color
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.databinding.WalletHomeIconsWidgetBinding
import com.quanerex.android.multiwidget.widgets.icons.model.Description
import com.quanerex.android.multiwidget.widgets.icons.model.Icon
import com.quanerex.android.multiwidget.widgets.icons.model.IconsResponse
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class IconsWidgetView(context: Context) : WidgetView<IconsResponse>(context) {

    // Inflates the icons layout into this view and binds it.
    private val binding by lazy {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.multiwidget_widgets_icons, this)
        WalletHomeIconsWidgetBinding.bind(this)
    }

    /**
     * Icons whose provideAndesThumbnail result is null are skipped and never become
     * lastAddedThumbnail, so the next icon chains to the last one actually added. For three image
     * icons: the first is pinned to the container's top and end, the second ends 32dp inside the
     * first's end, and the third ends 32dp inside the second's.
     */
    private fun addThumbnails(thumbnails: List<Icon>) {
        val constraintSet = ConstraintSet()

        var lastAddedThumbnail: AndesThumbnail? = null
        thumbnails.forEach {
            val thumbnailView = provideAndesThumbnail(it)

            if (thumbnailView != null) {
                thumbnailView.apply {
                    // A null isEnabled in the icon counts as enabled.
                    isEnabled = it.isEnabled ?: true
                    binding.container.addView(thumbnailView)
                }.also {
                    // Cloning after addView puts the new child into the set, so its connections
                    // below apply to an up-to-date copy of the container's constraints.
                    constraintSet.clone(binding.container)
                }

                // Copying the var into a local val lets the null check smart-cast it.
                val previousThumbnail = lastAddedThumbnail
                if (previousThumbnail != null) {
                    attachCurrentThumbnailToPreviousThumbnail(thumbnailView, previousThumbnail, constraintSet)
                } else {
                    attachFirstThumbnailToParent(thumbnailView, constraintSet)
                }

                constraintSet.applyTo(binding.container)
                lastAddedThumbnail = thumbnailView
            }
        }

        // This runs only if at least one thumbnail was added; otherwise the description keeps its
        // layout constraints.
        lastAddedThumbnail?.let {
            attachLastThumbnailToDescription(it, constraintSet)
        }
    }

    private fun attachCurrentThumbnailToPreviousThumbnail(
        currentThumbnail: AndesThumbnail,
        previousThumbnail: AndesThumbnail,
        constraintSet: ConstraintSet
    ) {
        constraintSet.connect(currentThumbnail.id, TOP, previousThumbnail.id, TOP)
        constraintSet.connect(currentThumbnail.id, BOTTOM, previousThumbnail.id, BOTTOM)
        // The end margin is converted from dp to pixels for the device density, shifting each
        // thumbnail 32dp toward the start of the one before.
        constraintSet.connect(currentThumbnail.id, END, previousThumbnail.id, END, dpToPxByDensity(DP_32))
    }

    private fun attachFirstThumbnailToParent(thumbnail: AndesThumbnail, constraintSet: ConstraintSet) {
        constraintSet.connect(thumbnail.id, TOP, binding.container.id, TOP)
        constraintSet.connect(thumbnail.id, END, binding.container.id, END)
    }

    private fun attachLastThumbnailToDescription(
        lastThumbnail: AndesThumbnail,
        constraintSet: ConstraintSet
    ) {
        // The set is re-cloned so it holds the constraints applied by the loop before the
        // description is connected.
        constraintSet.clone(binding.container)
        constraintSet.connect(binding.description.id, END, lastThumbnail.id, START, dpToPxByDensity(DP_32))
        constraintSet.applyTo(binding.container)
    }

    // The placeholder is shown while the asset is loaded remotely.
    private fun mapThumbnailAssetType(assetID: String, assetType: String?): AndesThumbnailAssetType {
        // A null assetType is treated as "image", the same default provideAndesThumbnail uses.
        // Both branches load the drawable lazily through obtainDrawableFromODR.
        return when (assetType ?: ASSET_TYPE_IMAGE) {
            ASSET_TYPE_IMAGE -> AndesThumbnailAssetType.d(ColorDrawable(R.drawable.multiwidget_widgets_skeleton_circle)) { obtainDrawableFromODR(assetID) }
            else -> AndesThumbnailAssetType.b(ColorDrawable(R.drawable.multiwidget_widgets_skeleton_circle)) { obtainDrawableFromODR(assetID) }
        }
    }

    private fun mapThumbnailHierarchy(hierarchy: String?): AndesThumbnailHierarchy {
        // Only "loud" and "quiet" map to their own hierarchy; null and any other string fall back
        // to DEFAULT.
        return when (hierarchy ?: "default") {
            "loud" -> AndesThumbnailHierarchy.LOUD
            "quiet" -> AndesThumbnailHierarchy.QUIET
            else -> AndesThumbnailHierarchy.DEFAULT
        }
    }

    /**
     * Builds a provider for the given resource name, restricts it to the REMOTE provider type and
     * returns the result of execute. Being suspend, it can only run inside the asset type's loader
     * lambda.
     */
    private suspend fun obtainDrawableFromODR(odrID: String) = ResourceProvider.create(context).apply {
        resourceName = odrID
    }.build().let {
        it.setProviderTypes(ProviderType.REMOTE)
        it.execute()
    }

    private fun provideAndesThumbnail(icon: Icon): AndesThumbnail? {
        // Without an image id nothing can be loaded, so no view is created. For type "image",
        // shape and hierarchy are left at the thumbnail's defaults; other types also get a mapped
        // hierarchy.
        return if (icon.image != null) {
            when (icon.type ?: ASSET_TYPE_IMAGE) {
                ASSET_TYPE_IMAGE -> {
                    AndesThumbnail(
                        context = context,
                        color = AndesColor(AndesR.attr.andesColorIconAccent, AndesR.color.andes_accent_color),
                        assetType = mapThumbnailAssetType(icon.image, icon.type),
                        size = AndesThumbnailSize.SIZE_40
                            )
                }
                else -> {
                    AndesThumbnail(
                        context = context,
                        color = AndesColor(AndesR.attr.andesColorIconAccent, AndesR.color.andes_accent_color),
                        assetType = mapThumbnailAssetType(icon.image, icon.type),
                        shape = AndesThumbnailShape.a,
                        hierarchy = mapThumbnailHierarchy(icon.hierarchy),
                        size = AndesThumbnailSize.SIZE_40
                            )
                }
            }
        } else {
            null
        }
    }

    private fun setupAccessibilityText(accessibilityText: String?) {
        // A null text leaves any earlier content description on the container unchanged.
        if (accessibilityText != null) {
            binding.container.contentDescription = accessibilityText
        }
    }

    private fun setupDescription(description: Description?) {
        binding.description.apply {
            if (description != null) {
                visibility = View.VISIBLE
                text = description.text
                // A null color keeps the current text color. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                description.color?.let {
                    setTextColor(Color.parseColor(it))
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onBind() {
        // With a null model nothing is bound. A null icons list leaves the container without
        // thumbnails.
        model?.let {
            setupDescription(it.description)
            setupAccessibilityText(it.accessibilityText)
            it.icons?.let { thumbnails ->
                addThumbnails(thumbnails)
            }
        }
    }

    companion object {
        /**
         * A value in dp, converted with dpToPxByDensity before it is used as a constraint margin.
         */
        private const val DP_32 = 32
        private const val ASSET_TYPE_IMAGE = "image"
    }
}
