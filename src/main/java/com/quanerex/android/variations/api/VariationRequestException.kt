/*
 * Runtime exception for a failed variations request, carrying an optional numeric error code.
 */
package com.quanerex.android.variations.api

class VariationRequestException(
        var errorCode: Int? = null
) : RuntimeException()
