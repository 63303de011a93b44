/*
 * Declares the key management use case, built from a MasterKeyUseCase and handed to
 * CardReaderSetup.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase

class GetKeyManagementUseCase(masterKeyUseCase: MasterKeyUseCase)
