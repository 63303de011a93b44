/*
 * Failure track for the generator. It posts to a fixed fail path and adds a message extra only
 * when the message is non-null, and masks nothing.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.AbstractTrack

class FailTrack(val message: String?) : AbstractTrack() {

    override fun getPath(): String {
        return "/barcode_image_generator/fail"
    }

    override fun getExtras(): Map<String, Any> {
        val extras = mutableMapOf<String, Any>()

        message?.let { extras.put("message", it) }

        return extras
    }

    companion object {
    }
}
