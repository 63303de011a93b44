/*
 * Creates a fresh ContainerRequestMapper with no dependencies every time the provider is invoked.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.mapper.ContainerRequestMapper

internal object ProvideContainerRequestMapper : () -> ContainerRequestMapper {
    override fun invoke(): ContainerRequestMapper = ContainerRequestMapper()
}
