/*
 * A deprecated class holding only a private WebkitLogger and no other members. Its deprecation
 * message says its use is now restricted.
 */
package com.quanerex.android.mlwebkit.page.util

import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated(
    message = "This class is deprecated and will be removed in a future release. The " +
        "ImageUriBuilder was migrate to Component Module and now is restricted to use."
)
class ImageUriBuilder(private val logger: WebkitLogger)
