/*
 * Creates a fresh RatingFormUIMapper each time it is invoked; the constructor takes no arguments,
 * so no holder is read.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.presentation.mapper.RatingFormUIMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideRatingFormUIMapper : Lambda<RatingFormUIMapper>(0), Function0<RatingFormUIMapper> {
    override fun invoke(): RatingFormUIMapper = RatingFormUIMapper()
}
