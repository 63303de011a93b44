/*
 * Builds a click-time loader that fetches a thumbnail image and places it into an AndesThumbnail.
 * The work runs in the activity's lifecycleScope, so it is cancelled when that lifecycle ends, and
 * the returned Job lets callers cancel it sooner.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.f as AssetTypeIcon
import com.quanerex.android.andesui.thumbnail.assetType.h as AssetTypeImage
import com.quanerex.android.congrats.model.thumbnail.Thumbnail.ImageType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The loader reads from the context given here, not from the activity passed at call time.
 */
internal fun configureThumbnailImageLoader(
    context: Context,
    thumbnail: AndesThumbnail,
): (ImageType, AppCompatActivity) -> Job = { image, activity ->
    activity.lifecycleScope.launch {
        // A null result leaves the thumbnail unchanged. Icon maps to AssetTypeIcon, while both
        // Image and PseudoIcon map to AssetTypeImage.
        ThumbnailImageLoader.load(image, context)?.let { drawable ->
            thumbnail.setAssetType(
                when (image) {
                    is ImageType.Icon -> AssetTypeIcon(drawable)
                    is ImageType.Image -> AssetTypeImage(drawable)
                    is ImageType.PseudoIcon -> AssetTypeImage(drawable)
                },
            )
        }
    }
}
