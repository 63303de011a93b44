package com.quanerex.android.mlwebkit.component.errors.throwables

import java.io.IOException

/**
 * The throwable a request that got no usable response (connection failure, unknown error) is
 * reported with.
 */
class WebkitConnectionException(
    description: String? = null,
) : IOException(description)
