/*
 * Signals a reviews request with an empty body and carries no cause.
 */
package com.quanerex.android.instore.reviews.commons.exceptions

class EmptyRequestBodyInstoreReviewsException : InstoreReviewsException()
