/*
 * Suspending callable that reads the builder's context and header asset id on each call and
 * returns what getDrawableFromOdr gives back.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import com.mercadopago.android.moneyin.v2.recurrence.commons.getDrawableFromOdr

internal class FeedbackImageLoaderOne(private val builder: FeedbackScreenBuilder) {
    suspend operator fun invoke() = getDrawableFromOdr(builder.context, builder.feedbackModel.header.asset.id)
}
