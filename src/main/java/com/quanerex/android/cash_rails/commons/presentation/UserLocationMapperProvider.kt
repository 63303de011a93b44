/*
 * Creates a new UserLocationMapper on each call, and the mapper takes no dependencies.
 */
package com.quanerex.android.cash_rails.commons.presentation

import com.quanerex.android.cash_rails.commons.presentation.location.mapper.UserLocationMapper

private object UserLocationMapperProvider : () -> UserLocationMapper {

    override fun invoke() = UserLocationMapper()
}
