package com.mercadopago.android.moneyin.v2.commons.feedback

import android.graphics.drawable.Drawable
import com.mercadopago.android.moneyin.v2.commons.ui.getDrawableFromOdr

/**
 * Gets the drawable from an OnDemandResource image.
 *
 * @return FeedBack header image
 */
internal suspend fun FeedbackScreenBuilder.feedbackImage1(): Drawable? =
    getDrawableFromOdr(context, screen.header.asset.id)
