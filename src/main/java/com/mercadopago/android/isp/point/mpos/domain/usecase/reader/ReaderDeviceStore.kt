/*
 * Holds a LocalRepository as a public property and declares no behaviour.
 */
package com.mercadopago.android.isp.point.mpos.domain.usecase.reader

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository

class ReaderDeviceStore constructor(
    val deviceRepository: LocalRepository
)
