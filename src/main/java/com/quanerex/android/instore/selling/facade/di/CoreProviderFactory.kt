/*
 * Constructs a new CoreProviderImpl on each invoke, exposed only through the CoreProvider type.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.core.data.provider.CoreProvider
import com.mercadopago.selling.core.data.provider.CoreProviderImpl

object CoreProviderFactory : () -> CoreProvider {
    override fun invoke(): CoreProvider = CoreProviderImpl()
}
