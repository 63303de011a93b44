/*
 * Turns an OkHttp HttpUrl into its URL string through toString; this mapping never returns null.
 */
package com.quanerex.android.everest_canvas.core.base.map

import com.quanerex.android.everest_canvas.core.base.request.Options
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, options: Options): String {
        return data.toString()
    }
}
