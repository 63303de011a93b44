/*
 * Builds a new UpdateReaderRepository on each call, giving it only the Context resolved from the
 * DependencyContainer, with no network or store collaborator passed in.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.UpdateReaderRepository
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UpdateReaderModuleUpdateReaderRepository : () -> UpdateReaderRepository {
    override fun invoke(): UpdateReaderRepository =
        UpdateReaderRepository(DependencyContainer.instance.resolve(Context::class.java))
}
