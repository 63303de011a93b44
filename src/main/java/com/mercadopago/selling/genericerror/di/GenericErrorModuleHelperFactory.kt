/*
 * Supplies a new GenericErrorHelper each time it is invoked.
 */
package com.mercadopago.selling.genericerror.di

object GenericErrorModuleHelperFactory : () -> GenericErrorHelper {
    override fun invoke(): GenericErrorHelper = GenericErrorHelper()
}
