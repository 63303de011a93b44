/*
 * Declares a use case type that takes a MasterKeyGateway when constructed and has no body.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey

import com.mercadopago.android.isp.point.readers.commons.app.domain.masterKey.MasterKeyGateway

class MasterKeyUseCase(
    readerMasterKeyRepository: MasterKeyGateway
)
