/*
 * Creates a new NavigationStateMapper with no dependencies on each invoke, so no ServiceLocator
 * lookup is involved.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper

object NavigationStateMapperFactory : () -> NavigationStateMapper {
    override fun invoke(): NavigationStateMapper {
        return NavigationStateMapper()
    }
}
