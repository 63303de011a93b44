/*
 * Returns a new FeedbackDomainMapper on each call; it needs no dependencies or configuration.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.presentation.delay.mapper.FeedbackDomainMapper

object FeedbackDomainMapperProvider : () -> FeedbackDomainMapper {
    override fun invoke(): FeedbackDomainMapper = FeedbackDomainMapper()
}
