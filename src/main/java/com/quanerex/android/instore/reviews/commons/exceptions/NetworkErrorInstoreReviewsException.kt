/*
 * Wraps an I/O failure as a reviews exception and keeps it as the cause.
 */
package com.quanerex.android.instore.reviews.commons.exceptions

import java.io.IOException

class NetworkErrorInstoreReviewsException(cause: IOException) : InstoreReviewsException(cause)
