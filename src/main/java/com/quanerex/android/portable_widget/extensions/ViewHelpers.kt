/*
 * Helpers that fill an avatar ImageView or an AndesThumbnail, plus small view utilities. Each
 * loader picks one source through an elvis chain: a non-empty url goes to ImageLoaderProvider with
 * a resource listener, a non-empty imageSource goes to the canvas image loader, and otherwise
 * initials or a placeholder are set directly. The listener and callback classes finish the
 * asynchronous branches. The JvmName exposes these top-level functions to Java as static methods
 * of ViewHelpers.
 */
@file:JvmName("ViewHelpers")

package com.quanerex.android.portable_widget.extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.portable_widget.ui.transition.PortableWidgetTransitionActivity
import com.quanerex.android.portable_widget.ui_v2.animation.CircleOutlineProvider
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.PortableWidgetDrawables
import kotlin.math.min

/**
 * Only the thumbnail and activity are passed, so with no url, image source or initials the last
 * branch sets the placeholder image.
 */
fun loadDefaultThumbnail(thumbnail: AndesThumbnail, activity: PortableWidgetTransitionActivity) =
    loadThumbnail(
        thumbnail,
        activity,
        useDefault = true
    )

// Prefers an on-demand resource, then a remote image, then the initials, then the placeholder.
fun loadAvatar(
    imageView: ImageView,
    context: Context,
    imageSource: String? = null,
    url: String? = null,
    initials: String? = null,
    useDefault: Boolean = false,
    width: Int = context.resources.getDimensionPixelSize(PortableWidgetDimens.ui_2_5m),
    height: Int = context.resources.getDimensionPixelSize(PortableWidgetDimens.ui_2_5m),
) {
    // The placeholder depends on whether the user is logged in, and it is used only when
    // useDefault is true.
    val placeholder = if (AuthenticationFacade.isUserLogged()) {
        PortableWidgetDrawables.portable_widget_avatar_placeholder
    } else {
        PortableWidgetDrawables.portable_widget_avatar_placeholder_anonymous
    }
    // Each later branch runs only when this source is null or empty.
    url?.takeIf { it.isNotEmpty() }?.let {
        // Existing layout params are cast to ConstraintLayout.LayoutParams, so the parent must be
        // a ConstraintLayout. Margins are cleared so the image takes exactly the requested width
        // and height.
        imageView.layoutParams = ((imageView.layoutParams
            ?: ConstraintLayout.LayoutParams(height, width)) as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
            marginStart = 0
            marginEnd = 0
            bottomMargin = 0
            topMargin = 0
        }
        ImageLoaderProvider.create().apply {
            setResourceName(it)
            setListener(
                ImageViewResourceListener(
                    initials,
                    imageView,
                    context
                )
            )
            load()
        }
    } ?: imageSource?.takeIf { it.isNotEmpty() }?.let {
        val builder = CanvasOptions.Builder()
        builder.withCustomization(CanvasImageOptions().withCircle(true))
            .apply {
                // Without useDefault, the canvas load has no placeholder and no error image.
                if (useDefault) {
                    builder.withOnErrorAsset(placeholder)
                    builder.withPlaceHolder(placeholder)
                }
            }

        CanvasManager.getInstance()
            .loadImage(context, it, imageView, builder.build())
    } ?: run {
        // Empty initials count as missing; if useDefault is also false, the image view is left
        // untouched.
        if (initials != null && initials.isNotEmpty()) {
            val bitmapDrawable = TextDrawableFactory.createTextDrawable(
                text = initials,
                context = context,
                textSize = context.resources.getDimension(PortableWidgetDimens.andes_thumbnail_text_size_16),
                textHeight = context.resources.getDimension(PortableWidgetDimens.andes_thumbnail_text_size_16)
                    .toInt(),
                textWidth = context.resources.getDimension(PortableWidgetDimens.andes_thumbnail_text_width_36)
                    .toInt()
            )
            imageView.setImageDrawable(bitmapDrawable)
        } else if (useDefault) {
            imageView.setImageResource(placeholder)
        }
    }
}

// Prefers an on-demand resource, then a remote image, then the initials, then the placeholder.
fun loadThumbnail(
    thumbnail: AndesThumbnail,
    context: Context,
    imageSource: String? = null,
    url: String? = null,
    initials: String? = null,
    useDefault: Boolean = false,
    thumbnailView: CanvasImageView? = null,
) {
    // The loader is initialized with the context before any branch can call create.
    ImageLoaderProvider.initialize(context)
    val placeholder = PortableWidgetDrawables.portable_widget_avatar_placeholder
    url?.takeIf { it.isNotEmpty() }?.let {
        ImageLoaderProvider.create().apply {
            setResourceName(it)
            setListener(
                ThumbnailResourceListener(
                    initials,
                    thumbnail,
                    context
                )
            )
            load()
        }
    } ?: imageSource?.takeIf { it.isNotEmpty() }?.let {
        // Without a thumbnailView the image source is not loaded; the thumbnail gets the initials
        // directly, and this check only requires them to be non-null.
        if (thumbnailView != null) {
            thumbnailView.setImageSource(it)
            thumbnailView.setCustomShape("circular")
            thumbnailView.loadImage(
                ThumbnailCanvasCallback(
                    thumbnailView,
                    thumbnail,
                    initials
                )
            )
        } else if (initials != null) {
            thumbnail.assetType = AndesThumbnailAssetType.TextAssetType(initials)
        }
    } ?: run {
        if (initials != null && initials.isNotEmpty()) {
            thumbnail.assetType = AndesThumbnailAssetType.TextAssetType(initials)
        } else if (useDefault) {
            // The !! throws if the placeholder drawable cannot be resolved.
            thumbnail.assetType = AndesThumbnailAssetType.ImageAssetType(
                ContextCompat.getDrawable(
                    context,
                    placeholder
                )!!
            )
        }
    }
}

fun View.applyCircleOutline() {
    // Makes the view square using the smaller side, for example 48 by 32 becomes 32 by 32. If
    // either side is MATCH_PARENT (-1) or WRAP_CONTENT (-2), that negative constant wins.
    // layoutParams must already be set.
    val roundPx = min(layoutParams.width, layoutParams.height)
    layoutParams.width = roundPx
    layoutParams.height = roundPx
    outlineProvider = CircleOutlineProvider()
    clipToOutline = true
    elevation = 24f
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, unlike INVISIBLE, so siblings can take its space.
 */
fun View.hide() {
    this.visibility = View.GONE
}
