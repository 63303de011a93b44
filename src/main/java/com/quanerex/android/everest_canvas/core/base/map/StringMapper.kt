/*
 * Parses any string with Uri.parse, which does no validation, so this mapper never returns null.
 */
package com.quanerex.android.everest_canvas.core.base.map

import android.net.Uri
import com.quanerex.android.everest_canvas.core.base.request.Options

class StringMapper : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri {
        return Uri.parse(data)
    }
}
