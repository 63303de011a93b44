/*
 * Gives an AndesThumbnail an asset built from the bundled circle-button drawable and a block that
 * loads the Image through getDrawable. When that drawable cannot be resolved, the function returns
 * early and the thumbnail keeps its current asset.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

internal fun AndesThumbnail.setupImage(
    image: Image
) {
    val placeHolderDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.billpayments_home_circle_button
    ) ?: return

    assetType = AndesThumbnailAssetType.d(placeHolderDrawable) {
        getDrawable(image, this@setupImage.context)
    }
}
