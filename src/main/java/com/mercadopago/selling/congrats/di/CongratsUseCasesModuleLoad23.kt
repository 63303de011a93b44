/*
 * Creates a CongratsMapper with no constructor arguments and no ServiceLocator lookup.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.mapper.CongratsMapper

internal object CongratsUseCasesModuleLoad23 : () -> CongratsMapper {
    override fun invoke() = CongratsMapper()

}
