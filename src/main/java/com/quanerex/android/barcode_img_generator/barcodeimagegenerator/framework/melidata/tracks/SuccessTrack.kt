package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.AbstractTrack

/**
 * Only the path is overridden, so extras and masked keys come from AbstractTrack.
 */
class SuccessTrack : AbstractTrack() {
    override fun getPath(): String {
        return "/barcode_image_generator/success"
    }

    companion object {
    }
}
