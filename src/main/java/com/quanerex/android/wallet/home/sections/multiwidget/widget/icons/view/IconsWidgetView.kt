/*
 * Renders an IconsResponse as a row of thumbnails anchored to the container's top end, with a
 * description text placed before them. onBind reads the bound model, shows or hides the
 * description, sets the container's accessibility text, then adds one AndesThumbnail for each icon
 * that has an image. Each thumbnail is first added to the container and then positioned through a
 * single ConstraintSet that is re-cloned, connected and applied on every pass. Each thumbnail's
 * asset is built with a skeleton ColorDrawable and a suspend loader that fetches the image through
 * the resource provider.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.g
import com.quanerex.android.andesui.thumbnail.assetType.i
import com.quanerex.android.andesui.thumbnail.assetType.k
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.uicomponents.resourceprovider.b
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.WalletHomeColors
import com.quanerex.android.wallet.home.sections.WalletHomeResources
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeIconsWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model.Description
import com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model.Icon
import com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model.IconsResponse

class IconsWidgetView(context: Context) : WidgetView<IconsResponse>(context) {

    companion object {
        /**
         * Passed to m0.g to give both the gap between neighbouring thumbnails and the gap between
         * the description and the last thumbnail added.
         */
        private const val DP_32 = 32
        /**
         * Also assumed when Icon.type is null, so untyped icons take the image branch in both
         * provideAndesThumbnail and mapThumbnailAssetType.
         */
        private const val ASSET_TYPE_IMAGE = "image"
    }

    /**
     * Inflating with this as the root attaches the layout to the view itself, so bind(this) then
     * finds its children; the block runs once, on first access.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_icons_widget, this)
        WalletHomeIconsWidgetBinding.bind(this)
    }

    /**
     * Icons without an image produce no thumbnail and leave previousThumbnail unchanged, so the
     * next icon chains to the last one actually added; for example, three icons whose second has
     * no image give two thumbnails, with the third attached to the first.
     */
    private fun addThumbnails(icons: List<Icon>) {
        val constraintSet = ConstraintSet()
        var previousThumbnail: AndesThumbnail? = null

        icons.forEach { model ->
            val thumbnail = provideAndesThumbnail(model)
            thumbnail?.apply {
                // A missing enabled flag counts as enabled.
                isEnabled = model.isEnabled ?: true
                binding.walletHomeIconsWidgetContainer.addView(this)
                // Re-cloning here picks up the newly added thumbnail and the constraints already
                // applied to earlier ones, so applyTo below keeps them while adding the new links.
                constraintSet.clone(binding.walletHomeIconsWidgetContainer)

                // The first thumbnail is pinned to the parent; every later one is chained to the
                // one before it.
                previousThumbnail?.let { previousAndesThumbnail ->
                    attachCurrentThumbnailToPreviousThumbnail(this, previousAndesThumbnail, constraintSet)
                } ?: attachFirstThumbnailToParent(this, constraintSet)
                constraintSet.applyTo(binding.walletHomeIconsWidgetContainer)
                previousThumbnail = this
            }
        }

        // Runs only if at least one thumbnail was added, so with an empty or image-less list the
        // description keeps its layout constraints.
        previousThumbnail?.let {
            attachLastThumbnailToDescription(it, constraintSet)
        }
    }

    /**
     * Top and bottom are aligned with the previous thumbnail so both share a row, and the current
     * end sits a DP_32-based margin before the previous end, so each new thumbnail lands further
     * toward the start.
     */
    private fun attachCurrentThumbnailToPreviousThumbnail(
        currentThumbnail: AndesThumbnail,
        previousThumbnail: AndesThumbnail,
        constraintSet: ConstraintSet,
    ) {
        constraintSet.connect(
            currentThumbnail.id,
            ConstraintSet.TOP,
            previousThumbnail.id,
            ConstraintSet.TOP,
        )
        constraintSet.connect(
            currentThumbnail.id,
            ConstraintSet.BOTTOM,
            previousThumbnail.id,
            ConstraintSet.BOTTOM,
        )
        constraintSet.connect(
            currentThumbnail.id,
            ConstraintSet.END,
            previousThumbnail.id,
            ConstraintSet.END,
            m0.g(DP_32),
        )
    }

    /**
     * Only the top and end are set; later thumbnails take their row and horizontal position from
     * this one through their own links.
     */
    private fun attachFirstThumbnailToParent(thumbnail: AndesThumbnail, constraintSet: ConstraintSet) {
        constraintSet.connect(thumbnail.id, ConstraintSet.TOP, binding.walletHomeIconsWidgetContainer.id, ConstraintSet.TOP)
        constraintSet.connect(thumbnail.id, ConstraintSet.END, binding.walletHomeIconsWidgetContainer.id, ConstraintSet.END)
    }

    private fun attachLastThumbnailToDescription(thumbnail: AndesThumbnail, constraintSet: ConstraintSet) {
        // Cloned again so the set reflects the layout after the final thumbnail pass before the
        // description link is added.
        constraintSet.clone(binding.walletHomeIconsWidgetContainer)
        constraintSet.connect(
            binding.walletHomeIconsWidgetDescription.id,
            ConstraintSet.END,
            thumbnail.id,
            ConstraintSet.START,
            m0.g(DP_32),
        )
        constraintSet.applyTo(binding.walletHomeIconsWidgetContainer)
    }

    /**
     * A null or "image" type takes the i branch and any other value the g branch; both get the
     * same skeleton drawable and a loader that calls obtainDrawableFromODR with the image id.
     */
    private fun mapThumbnailAssetType(image: String, type: String?): k {
        val skeleton = ColorDrawable(WalletHomeResources.wallet_home_activities_skeleton_circle)
        return if ((type ?: ASSET_TYPE_IMAGE) == ASSET_TYPE_IMAGE) {
            i(skeleton) { obtainDrawableFromODR(image) }
        } else {
            g(skeleton) { obtainDrawableFromODR(image) }
        }
    }

    /**
     * Matching is exact and case-sensitive, so null, "Loud" or any unknown string maps to DEFAULT.
     */
    private fun mapThumbnailHierarchy(source: String?): AndesThumbnailHierarchy =
        when (source ?: "default") {
            "quiet" -> AndesThumbnailHierarchy.QUIET
            "loud" -> AndesThumbnailHierarchy.LOUD
            else -> AndesThumbnailHierarchy.DEFAULT
        }

    // Loads the asset remotely through the resource provider.
    private suspend fun obtainDrawableFromODR(assetId: String): Drawable {
        // A new provider comes from b.e.a on each call; the asset id must be set on it before its
        // b() call yields the request, which is marked REMOTE before being passed to the builder
        // whose result is returned.
        val provider = b.e.a(context)
        provider.d_3 = assetId
        val request = provider.b()
        request.a(ProviderType.REMOTE)
        return com.quanerex.android.uicomponents.resourceprovider.builder.b.a(request)
    }

    /**
     * Null means the icon is skipped by addThumbnails. Both branches use SIZE_40 and the accent
     * color border; non-image types also get shape c.b and a mapped hierarchy, while image types
     * leave those at their defaults.
     */
    private fun provideAndesThumbnail(model: Icon): AndesThumbnail? {
        return when (model.image) {
            null -> null
            else -> {
                if ((model.type ?: ASSET_TYPE_IMAGE) == ASSET_TYPE_IMAGE) {
                    AndesThumbnail(
                        context = context,
                        border = com.quanerex.android.andesui.color.b(WalletHomeColors.andes_accent_color),
                        assetType = mapThumbnailAssetType(model.image, model.type),
                        size = AndesThumbnailSize.SIZE_40,
                    )
                } else {
                    AndesThumbnail(
                        context = context,
                        border = com.quanerex.android.andesui.color.b(WalletHomeColors.andes_accent_color),
                        assetType = mapThumbnailAssetType(model.image, model.type),
                        shape = com.quanerex.android.andesui.thumbnail.shape.c.b,
                        hierarchy = mapThumbnailHierarchy(model.hierarchy),
                        size = AndesThumbnailSize.SIZE_40,
                    )
                }
            }
        }
    }

    /**
     * A null description hides the view with GONE; a present one with null text is still shown,
     * and a null color keeps the current text color.
     */
    private fun setupDescription(description: Description?) {
        val descriptionView = binding.walletHomeIconsWidgetDescription
        if (description != null) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = description.text
            description.color?.let { descriptionView.setTextColor(o6.k(it)) }
        } else {
            descriptionView.visibility = View.GONE
        }
    }

    override fun onBind() {
        // With no model bound nothing changes; a null icons list still sets up description and
        // accessibility text but adds no thumbnails.
        model?.let {
            setupDescription(it.description)
            setupAccessibilityText(it.accessibilityText)
            it.icons?.let { icons -> addThumbnails(icons) }
        }
    }

    private fun setupAccessibilityText(text: String?) {
        // A null text leaves any existing content description in place rather than clearing it.
        if (text != null) {
            binding.walletHomeIconsWidgetContainer.contentDescription = text
        }
    }
}
