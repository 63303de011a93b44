/*
 * Describes one generation request. It sends the data, the single size as both height and width, a
 * fixed qr type and the origin.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.AbstractTrack

class InitTrack(
    val data: String,
    val size: Int,
    val from: String
) : AbstractTrack() {

    override fun getPath(): String {
        return "/barcode_image_generator/init"
    }

    override fun getExtras(): Map<String, Any> {
        val extras = mutableMapOf<String, Any>(
            "data" to data,
            "height" to size,
            "width" to size,
            "type" to "qr",
            "from" to from
        )

        return extras
    }

    /**
     * Only the data value is masked before sending; size, type and from go out as given.
     */
    override fun getMaskedKeys(): List<String> {
        return listOf("data")
    }

    companion object {
    }
}
