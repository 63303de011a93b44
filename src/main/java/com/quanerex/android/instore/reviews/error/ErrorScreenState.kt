/*
 * Pairs a weakly held ReviewError with the latest review error, which stays null until something
 * assigns it.
 */
package com.quanerex.android.instore.reviews.error

import com.quanerex.android.instore.reviews.commons.exceptions.ErrorModelReviewsException
import java.lang.ref.WeakReference

class ErrorScreenState(val viewRef: WeakReference<ReviewError>) {
    var lastError: ErrorModelReviewsException? = null

    companion object {
    }
}
