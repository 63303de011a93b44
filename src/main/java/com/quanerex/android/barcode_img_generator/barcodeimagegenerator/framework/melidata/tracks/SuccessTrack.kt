/*
 * Describes the success track, which overrides only the path and leaves extras and masked keys to
 * MelidataTrackBase.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.MelidataTrackBase

class SuccessTrack : MelidataTrackBase() {
    override fun getPath(): String {
        return "/barcode_image_generator/success"
    }

    companion object {
    }
}
