/*
 * Holds the process-card plugin and exposes it through processCardPluginRepository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin

class SetCardData(val processCardPluginRepository: ProcessCardPlugin)
