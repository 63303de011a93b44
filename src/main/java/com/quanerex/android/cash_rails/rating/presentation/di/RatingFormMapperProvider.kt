/*
 * Returns a new RatingFormMapper each time, built with no constructor arguments.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.mapper.RatingFormMapper

internal object RatingFormMapperProvider : () -> RatingFormMapper {
    override fun invoke(): RatingFormMapper = RatingFormMapper()
}
