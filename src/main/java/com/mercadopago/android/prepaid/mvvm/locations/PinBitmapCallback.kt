/*
 * Turns one downloaded pin bitmap into two sized copies. It caches them in the owner's pinBitmaps
 * under the point's pinId, with the suffix /SELECTED or /DEFAULT.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.graphics.Bitmap
import com.mercadopago.android.prepaid.common.configuration.PrepaidConfiguration
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.util.BitmapUtils

class PinBitmapCallback(
    private val owner: MapResponseBaseCallback,
    private val prepaidMapPoint: PrepaidMapPoint
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // The selected size is 1.5 times the width of the configured pin resource, truncated by
        // toInt. For a pin resource 40 pixels wide this gives 60.
        var sized = BitmapUtils.scale(
            bitmap,
            (BitmapUtils.decodeResource(PrepaidConfiguration.instance.pinResId).width * 1.5f).toInt()
        )
        owner.pinBitmaps[prepaidMapPoint.pinId + "/SELECTED"] = sized
        // The default copy is scaled from the selected copy, not from the original bitmap, to 1.25
        // times the resource width. For a 40-pixel pin this gives 50.
        sized = BitmapUtils.scale(
            sized,
            (BitmapUtils.decodeResource(PrepaidConfiguration.instance.pinResId).width * 1.25f).toInt()
        )
        owner.pinBitmaps[prepaidMapPoint.pinId + "/DEFAULT"] = sized
    }
}
