/*
 * Wraps a ReaderRepository given at construction and exposes it as a read-only property, with no
 * other behavior.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderRepository

class PairedReadersUseCase(
    val pairedReadersRepository: ReaderRepository,
) {
}
