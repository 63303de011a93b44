/*
 * Holds the OfflineDeclinePlugin whose buildOfflineDecline supplies PostOfflineDeclineUseCase with
 * its request input.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase

import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin

class GetOfflineDeclineInput(val offlineDeclinePluginRepository: OfflineDeclinePlugin)
