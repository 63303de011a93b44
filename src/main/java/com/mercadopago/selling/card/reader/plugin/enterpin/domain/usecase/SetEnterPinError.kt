/*
 * Holds the selling state repository and exposes it through enterPinPluginRepository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.data.domain.repository.SellingStateRepository

class SetEnterPinError (val enterPinPluginRepository: SellingStateRepository)
