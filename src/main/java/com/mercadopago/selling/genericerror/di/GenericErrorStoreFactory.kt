/*
 * Returns a new GenericErrorStore on every call and takes no dependencies.
 */
package com.mercadopago.selling.genericerror.di

object GenericErrorStoreFactory : Function0<GenericErrorStore> {
    override fun invoke(): GenericErrorStore {
        return GenericErrorStore()
    }
}
