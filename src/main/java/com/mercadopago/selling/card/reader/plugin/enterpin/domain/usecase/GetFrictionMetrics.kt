/*
 * Holds the selling state repository and exposes it through pluginRepository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.data.domain.repository.SellingStateRepository

class GetFrictionMetrics(val pluginRepository: SellingStateRepository)
